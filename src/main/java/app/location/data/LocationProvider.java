package app.location.data;

import android.content.Context;

import location.TimeSync;
import net.pelvevik.android.core.PelveVikManager;

public interface LocationProvider {
	String getName();
	Estimate getEstimate();
	String describe(Context context, TimeSync clock, PelveVikManager manager);
	void start();
	void pause();
	void stop();
	void clear();
	void flush();
	void deliverResults(Event context, boolean success);
}
