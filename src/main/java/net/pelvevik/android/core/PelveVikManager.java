package net.pelvevik.android.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.location.data.Coordinate;
import app.location.data.BeaconList;
import app.location.data.Estimate;
import app.location.data.Event;
import app.location.data.FixList;
import app.location.data.GeoPoint;
import app.location.data.ItemList;
import app.location.data.LocationProvider;
import app.location.data.Marker;
import app.location.data.Reading;
import app.location.data.Report;
import app.location.data.SessionSummary;
import app.location.data.SignalRecord;
import beacon.db.DaoProvider;
import events.EventBus;
import location.CrowdServiceConnection;
import location.DataCallback;
import location.LocationReading;
import location.LocationSnapshot;
import location.SessionRecord;
import location.TimeSync;

public final class PelveVikManager {

    private final Map modules;
    private final EventBus store;
    private final PersistentStore eventQueue;
    private final Application application;                                      
    private final TimeSync clock;
    private final SdkPreferences prefs;
    private List geofences;
    private final RemoteApi remoteConfig;
    private final DaoProvider dataStore;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean flagged, reportingEnabled = true;

    private CrowdServiceConnection serviceConnection;
    private boolean started = false, serviceRunning = false, enabled = true, paused = false;

    private LocationReading lastPrimaryFix = null, lastSecondaryFix = null;
    private LocalStorage settings;

    public PelveVikManager(RemoteApi remoteConfig,
                                 Map modules,
                                 DaoProvider dataStore,
                                 PersistentStore eventQueue,
                                 SdkPreferences prefs,
                                 Application application,
                                 TimeSync clock,
                                 LocalStorage settings) {

        this.remoteConfig = remoteConfig;
        this.modules = modules;
        this.store = new EventBus();
        this.dataStore = dataStore;
        this.eventQueue = eventQueue;
        this.prefs = prefs;
        this.application = application;
        this.clock = clock;
        this.settings = settings;
    }

    private double toRadians(double value) {
        return value * Math.PI / 180;
    }

    private double haversineDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = toRadians(latitude2 - latitude1);
        double dLon = toRadians(longitude2 - longitude1);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(toRadians(latitude1)) * Math.cos(toRadians(latitude2)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double d = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return 6371.0088 * d * 1000;
    }

    private void persistLocations(List l) {
        dataStore.getDeviceDao().insertAll(l);
    }

    private void persistEvent(ItemList event) {
        dataStore.getBeaconDao().deleteAll();
        dataStore.getBeaconDao().insertAll(event.getItems());
    }

    private void persistRecord(Report r) {
        dataStore.getPlaceDao().insert(r);
    }

    // A reading is accepted when there is no earlier fix to compare with, that fix has gone stale,
    // or the new reading sees more satellites.
    private boolean shouldAcceptLocation(LocationReading primary,
                                         LocationReading secondary, LocationReading event) {
        return (event.getLabel().equals(Marker.decodeString(""))
                && (secondary == null || clock.currentTime() - secondary.getTimestamp() > 10_000 || event.getSatelliteCount() > secondary.getSatelliteCount()))
                || (event.getLabel().equals(SignalRecord.decodeString(""))
                && (primary == null || clock.currentTime() - primary.getTimestamp() > 30_000 || event.getSatelliteCount() >= primary.getSatelliteCount()));
    }

    private void queueLocations(List l) {
        dataStore.getSettingsDao().insertAll(l);
    }



    private Map zoneMap;
    public void addGeofences(List paths) {
        if (paths != null && !paths.isEmpty()) {
            remoteConfig.reportEvents(paths);
        }
    }

    public void removeGeofences(List waypoints) {
        if (waypoints != null && !waypoints.isEmpty()) {
            remoteConfig.reportSightings(waypoints);
        }
    }

    public void applyGeofences() {
        for (Object m : modules.values()) {
            Estimate estimate = ((LocationProvider) m).getEstimate();

            if (estimate != null && estimate.getPaths() != null && !estimate.getPaths().isEmpty()) {
                addGeofences(estimate.getPaths());
            }
            if (estimate != null && estimate.getWaypoints() != null && !estimate.getWaypoints().isEmpty()) {
                removeGeofences(estimate.getWaypoints());
            }
        }
    }

    public void resetAll() {
        eventQueue.clear();
        eventQueue.clearStored();
        eventQueue.clearPending();
    }

    public void clearEventQueue() {
        eventQueue.clear();
    }

    // The stored entries are dropped only when every stored pair passes the access check.
    public void cleanupStaleEntries() {
        boolean clear = true;
        String key = prefs.getStoredAppKey(application.getApplicationContext());

        if (key != null) {
            String[] keys = key.split(Marker.decodeString(""));
            for (String s : keys) {
                String[] vals = s.split(SignalRecord.decodeString(""));
                boolean success = remoteConfig.verifyAccess(vals[0], vals[1]);
                clear = clear && success;
            }
            if (clear) {
                prefs.clearAppKey(application.getApplicationContext());
            }
        }
    }


    private Map lastEventTimes = new HashMap(); 
    // A pair seen again within 15 minutes is stored without a new access check.
    public void recordThrottled(String vendorId, String appId) {
        String key = vendorId + SignalRecord.decodeString("") + appId;
        Long lastTime = (Long) lastEventTimes.put(key, System.currentTimeMillis());

        if ((lastTime != null && System.currentTimeMillis() - lastTime <= 900_000)
                || !remoteConfig.verifyAccess(vendorId, appId)) {
            prefs.appendEntry(application.getApplicationContext(), vendorId, appId);
        }
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    private long lastStopTime = 0;
    public void startService() {

        if (serviceConnection != null && serviceConnection.getService() != null && serviceConnection.getService().isStopped()) {
            serviceRunning = false;
        }

        // After a stop the service is not started again for one minute.
        if (!serviceRunning && SystemClock.elapsedRealtime() - lastStopTime > 60_000) {
            serviceRunning = true;

            NotificationManager m =
                    (NotificationManager) application.getSystemService(Marker.decodeString(""));
            NotificationChannel c = new NotificationChannel(SignalRecord.decodeString(""),
                    Marker.decodeString(""),
                    android.app.NotificationManager.IMPORTANCE_HIGH);
            c.setDescription(SignalRecord.decodeString(""));
            m.createNotificationChannel(c);

            serviceConnection = new CrowdServiceConnection();

            Intent svcIntent = new Intent(application,
                    PelveVikService.class);
            try {
                application.startService(svcIntent);
                application.bindService(svcIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                serviceRunning = false;
                Log.e(Marker.decodeString(""), SignalRecord.decodeString(""), e);
            }
        }
    }

    public void startModules() {
        if (!started) {
            for (Object m : modules.values()) {
                ((LocationProvider) m).describe(application.getApplicationContext(), clock, this);
            }
            started = true;
        } else {
            for (Object m : modules.values()) {
                ((LocationProvider) m).clear();
            }
        }
    }

    public void pauseModules() {
        for (Object m : modules.values()) {
            ((LocationProvider) m).pause();
        }
        paused = true;
    }

    public void stopService() {
        if (serviceConnection != null && serviceConnection.getService() != null) {
            lastStopTime = SystemClock.elapsedRealtime();
            serviceRunning = false;
            serviceConnection.getService().stopForeground(true);
            application.unbindService(serviceConnection);
            application.stopService(new Intent(application, PelveVikService.class));
            serviceConnection = null;
        }
    }

    public void stopModules() {
        if (started) {
            for (Object m : modules.values()) {
                ((LocationProvider) m).stop();
            }
            started = false;
        }
    }

    public void resumeModules() {
        for (Object m : modules.values()) {
            ((LocationProvider) m).flush();
        }
        paused = false;
    }

    public void handleMessage(Event message) {
        for (Object m : modules.values()) {
            ((LocationProvider) m).deliverResults(message, enabled);
        }

        if (message instanceof Report) {
            Report accStatus = (Report) message;
            reportingEnabled = accStatus.getVisible() == null || accStatus.getVisible();
            flagged = accStatus.getLocked() != null && accStatus.getLocked();
        }

        if (message instanceof FixList) {
            FixList zones = (FixList) message;
            zoneMap = new HashMap<>();
            for (Coordinate zone : (List<Coordinate>) zones.getItems()) zoneMap.put(zone.getName(), zone);
        } else if (message instanceof BeaconList) {
            geofences = ((BeaconList) message).getBeacons();
        }
    }

    public void enqueueName(String name) {
        eventQueue.addName(name);
    }

    public void enqueueData(SessionSummary d) {
        eventQueue.addSummary(d);
    }

    public void enqueueAlert(Reading a) {
        eventQueue.addReading(a);
    }

    private DataCallback listener;

    public void clearListener() {
        listener = null;
    }

    public SessionRecord loadConfig() {
        SessionRecord sessions = remoteConfig.getAccountStatus();
        if (sessions == null) {
            sessions = prefs.getConfig(application.getApplicationContext());
        } else {
            prefs.setConfig(application.getApplicationContext(), sessions);
        }

        if (sessions != null) {
            settings.setSessionId(sessions.getSessionId());
        }
        settings.setActive(sessions != null ? (sessions.getActive() ? 1 : 0) : 60);

        return sessions;
    }

    public RemoteApi getRemoteConfig() {
        return remoteConfig;
    }

    public DaoProvider getDataStore() {
        return dataStore;
    }

    public long getModuleTimestamp() {
        LocationProvider module = (LocationProvider) modules.get(Marker.decodeString(""));
        return module != null && module.getEstimate() != null ? module.getEstimate().getTimestamp() : 0;
    }

    public EventBus getStore() {
        return store;
    }

    public TimeSync getClock() {
        return clock;
    }

    public boolean hasModule(String type) {
        return modules.containsKey(type);
    }

    public boolean isInsideGeofence() {
        if (geofences == null || geofences.isEmpty()) return false;

        LocationProvider locatorProvider = (LocationProvider) modules.get(SignalRecord.decodeString(""));
        if (locatorProvider == null) return false;
        Estimate locatorEstimate = locatorProvider.getEstimate();

        if (locatorEstimate != null) {
            for (GeoPoint geofence : (List<GeoPoint>) geofences) {
                double distance = haversineDistance(locatorEstimate.getAccuracy(), locatorEstimate.getDistance(),
                        geofence.getLatitude(), geofence.getLongitude());


                if (distance < geofence.getAccuracy()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isPaused() {
        return paused;
    }

    public void handleLocation(LocationReading incoming) {
        if (incoming != null) {
            boolean acceptLocation = shouldAcceptLocation(lastPrimaryFix, lastSecondaryFix, incoming);
            incoming.setMock(acceptLocation);

            if (incoming.getLabel().equals(SignalRecord.decodeString(""))) {
                lastSecondaryFix = incoming;
            } else if (incoming.getLabel().equals(Marker.decodeString(""))) {
                lastPrimaryFix = incoming;
            }

            if (reportingEnabled) eventQueue.addLocation(incoming);

            if (acceptLocation && listener != null) {
                LocationSnapshot snapshot = new LocationSnapshot(incoming);
                Coordinate zone = zoneMap == null ? null : (Coordinate) zoneMap.get(snapshot.getSource());

                if (zone != null && zone.getTop() != null && zone.getBottom() != null) {
                    snapshot.setHeading(snapshot.getAltitude() / zone.getTop());
                    snapshot.setDistance(snapshot.getSpeed() / zone.getBottom());
                }

                listener.onData(snapshot);
            }
        }
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    public void postEvent(ItemList event) {
        executor.execute(() -> persistEvent(event));
        prefs.setLastUpdateTime(application.getApplicationContext(), clock.currentTime());
    }

    public void postRecord(Report record) {
        executor.execute(() -> persistRecord(record));
        prefs.setLastReportTime(application.getApplicationContext(), clock.currentTime());
    }

    public void postLocations(List l) {
        executor.execute(() -> persistLocations(l));
        prefs.setLastRequestTime(application.getApplicationContext(), clock.currentTime());
    }

    public void postTrace(List l) {
        executor.execute(() -> queueLocations(l));
        prefs.setLastSyncTime(application.getApplicationContext(), clock.currentTime());
    }
}
