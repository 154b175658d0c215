/*
 * Keeps the service object handed over when an Android bound-service connection is made.
 * getService returns null until onServiceConnected runs, and onServiceDisconnected leaves the last
 * reference in place.
 */
package location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import net.pelvevik.android.core.PelveVikService;

import app.location.data.Sample;

public final class CrowdServiceConnection implements ServiceConnection {

    private PelveVikService service;

    public PelveVikService getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast expects a LocalBinder; any other binder type throws ClassCastException.
        CrowdServiceConnection.this.service = ((LocalBinder)binder).getService();
        Log.i(Sample.decodeString(""),
                Sample.decodeString("") + (service != null));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
