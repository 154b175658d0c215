package tracking;

import android.content.Context;

import app.location.data.BeaconList;
import app.location.data.Coordinate;
import app.location.data.Estimate;
import app.location.data.Event;
import app.location.data.FixList;
import app.location.data.Report;

import events.EventType;
import events.Listener;
import events.Subscription;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import location.LocationReading;
import location.TimeSync;

import net.pelvevik.android.core.PelveVikManager;

public final class LocationProvider implements app.location.data.LocationProvider {
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    PelveVikManager coreSink;
    private LocationTracker tracker;
    private boolean started;
    private List fences = Collections.emptyList(); // of Geofences
    private Coordinate sourceConfig;
    private Report lastListenerConfig;

    @Override
    public void start() {
    }

    private Listener createListener() {
        return new RefreshListener(this);
    }

    private boolean isUsable(Report config) {
        return config != null && config.getArchived() != null && config.getArchived()
                && config.getRating() != null && config.getPriority() != null;
    }

    private boolean hasChanged(Report old, Report clue) {
        return !isUsable(old)
                || !clue.getRating().equals(old.getRating())
                || !clue.getPriority().equals(old.getPriority());
    }

    @Override
    public void deliverResults(Event event, boolean history) {
        if (event instanceof Report) {
            Report crumb = (Report) event;
            if (tracker != null && started) {
                if (!isUsable(crumb)) {
                    tracker.reset();
                } else if (hasChanged(lastListenerConfig, crumb)) {
                    tracker.setListener(crumb);
                    if (!fences.isEmpty()) {
                        tracker.start();  // re-start with new config
                    }
                }
            }
            lastListenerConfig = crumb;
        } else if (event instanceof FixList) {
            List items = ((FixList) event).getItems();
            for (Object o : items) {
                Coordinate source = (Coordinate) o;
                if (LocationTracker.decode("").equalsIgnoreCase(source.getDescription())) {
                    sourceConfig = source;
                    if (tracker != null && started) {
                        tracker.setConfig(source);
                    }
                }
            }
        } else if (event instanceof BeaconList) {
            List geofences = ((BeaconList) event).getBeacons();
            if (tracker != null && started) {
                tracker.setGeofences(geofences);
                if (geofences.isEmpty()) {
                    tracker.reset();
                } else if (isUsable(lastListenerConfig) && fences.isEmpty()) {
                    tracker.start();
                }
            }
            fences = geofences;
        }
    }

    @Override
    public void pause() {
        if (started && tracker != null) {
            tracker.resume();
        }
    }

    @Override
    public String describe(Context context, TimeSync clock, PelveVikManager sink) {
        coreSink = sink;
        started = true;
        tracker = new LocationTracker(context, clock, sink.getStore(), sink);

        if (lastListenerConfig != null) {
            if (isUsable(lastListenerConfig)) {
                tracker.setListener(lastListenerConfig);
            }
        }
        if (fences != null) {
            tracker.setGeofences(fences);
        }
        if (sourceConfig != null) {
            tracker.setConfig(sourceConfig);
        }

        if (isUsable(lastListenerConfig) && !fences.isEmpty()) {
            tracker.start();
        }

        sink.getStore().subscribe(new Subscription(Strings.decode(""), EventType.all(), createListener()));

        return null;
    }

    @Override
    public Estimate getEstimate() {
        if (tracker != null) {
            LocationReading reading = tracker.getLastFix();
            if (reading != null) {
                Estimate estimate = new Estimate();
                estimate.setMetrics(reading.getLatitude(), reading.getLongitude(), reading.getTimestamp());
                return estimate;
            }
        }
        return null;
    }

    @Override
    public void clear() {
        if (started && tracker != null
                && isUsable(lastListenerConfig) && !fences.isEmpty()) {
            tracker.restart();
        }
    }

    @Override
    public void flush() {
        if (started && tracker != null) {
            tracker.pause();
        }
    }

    @Override
    public String getName() {
        return LocationTracker.decode("");
    }

    @Override
    public void stop() {
        started = false;
        if (tracker != null) {
            tracker.reset();
        }
    }
}
