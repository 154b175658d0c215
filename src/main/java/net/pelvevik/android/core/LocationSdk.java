/*
 * Starts, runs and stops the SDK as one process-wide instance. start validates the request and
 * queues startInternal on a single-thread executor, which builds the token provider, remote API,
 * Room database and PelveVikManager. It then resumes a recent session or registers the device and
 * loads settings, beacons, surfaces and regions, preferring local DAO data over remote config. A
 * load failure goes to reportError, which notifies the listener and queues shutdown on the same
 * executor, so startup, events and teardown run one after another.
 */
package net.pelvevik.android.core;

import androidx.room.Room;
import androidx.room.migration.Migration;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import beacon.db.DaoProvider;

import location.AppLifecycleObserver;
import location.ConnectionListener;
import location.DataCallback;
import location.RequestParams;
import location.LocationSnapshot;
import location.SessionRecord;
import location.TimeSync;

import app.location.data.BeaconList;
import app.location.data.FixList;
import app.location.data.ItemList;
import app.location.data.LocationProvider;
import app.location.data.Report;
import app.location.data.Marker;

import net.pelvevik.android.core.database.AppDatabase;

/**
 * Entry point of the SDK, use LocationSdk.start to create the instance.
 */
public final class LocationSdk {

    // Database migration from version 7 to 8
    private static final Migration migration = new Migration7To8(7,8);
    /**
     * With a single thread, tasks from start, submitEvent and stopSdk run in submission order and
     * never overlap.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set in startInternal and cleared in shutdown; the auth handler and SyncWorker read it
     * through getInstance.
     */
    private static LocationSdk instance;
    /**
     * Set true by startEngine and initSession and false by shutdown; isStarted returns it.
     */
    private static boolean started;

    private final AppLifecycleObserver lifecycleObserver;
    private final Map services;
    private final TimeSync clock;
    private final LocalStorage storage;
    private final String clientId;
    private final int projectId;
    private final String appKey;
    private final Context context;
    private final SdkPreferences prefs;
    private final ConnectionListener listener;
    private final PelveVikManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocationSdk(final Application application, final RequestParams request) {
        context = application.getApplicationContext();
        appKey = request.getTag();
        listener = request.getListener();
        services = request.getExtras();
        projectId = request.getErrorCode();
        clientId = request.getErrorMessage();
        storage = new LocalStorage(context);
        clock = new TimeSync();
        prefs = new SdkPreferences();
        // The request's path and URL become the Cognito username and password.
        DeviceTokenProvider tokenProvider = new DeviceTokenProvider(context, request.getPath(), request.getUrl(), prefs);
        RemoteApi remoteApi = new RemoteApi(context, tokenProvider, request.getTag(), clock, prefs);
        // Room drops and recreates the database for any version change that has no registered
        // migration; only the 7 to 8 step is supplied.
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, LocationSnapshot.unscramble(""))
                .addMigrations(migration)
                .fallbackToDestructiveMigration().build();
        manager = new PelveVikManager(
                remoteApi,
                services,
                new DaoProvider(database),
                new PersistentStore(context, appKey, tokenProvider, prefs),
                prefs,
                application,
                clock,
                storage
        );
        // The second argument is true only when the request carried no error message, which leaves
        // clientId null.
        lifecycleObserver = new AppLifecycleObserver(manager, clientId == null);
    }

    private String getOsVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    private String getDeviceModel() {
        return Build.MODEL.replace(Marker.decodeString(""), LocationSnapshot.unscramble(""));
    }

    private void initSession(final boolean checkPreviousDevice) {
        // A device key that is absent or different clears the stored app and session keys, which
        // forces registerDevice to obtain a new key.
        if (!checkPreviousDevice) {
            prefs.resetAppKey(context);
            prefs.clearSessionKey(context);
            prefs.setDeviceKey(context, appKey);
        }

        // Each step returns true on failure and ends the sequence here, after reportError has
        // already queued shutdown.
        if (registerDevice()) return;
        if (startEngine()) return;

        storage.startTracking(hasBeaconService(), hasCacheEntry(), true);
        started = true;
        listener.onReady();
    }

    /**
     * Returns true when startup must not go on. A null request or listener aborts silently because
     * there is no one to notify, while other missing values are reported through onError. For
     * example, a request with a tag but a null path yields "Token must not be null".
     */
    private static boolean validateConfig(final Application application,
                                          final RequestParams request) {
        final ConnectionListener listener = (request != null) ?
                request.getListener() : null;

        if (request == null) {
            return true;
        }
        if (listener == null) {
            return true;
        }
        if (application == null) {
            listener.onError("Application must not be null");
            return true;
        }
        if (request.getTag() == null) {
            listener.onError("App key must not be null");
            return true;
        }
        if (request.getPath() == null) {
            listener.onError("Token must not be null");
            return true;
        }
        if (request.getUrl() == null) {
            listener.onError("Secret must not be null");
            return true;
        }
        return false;
    }

    private String getVersionName() {
        return "1.5.1";
    }

    private boolean registerDevice() {
        // A stored key is reused; only when none exists is the device registered remotely with its
        // API level, version name and model, and the new key saved.
        String key = prefs.getAppKey(context);
        if (key == null) {
            key = manager.getRemoteConfig().registerDevice(getOsVersion(), getVersionName(), getDeviceModel());
            if (key == null) {
                reportError("Failed to register device");
                return true;
            }
            prefs.setAppKey(context, key);
        }
        return false;
    }

    private boolean startEngine() {
        // The loaders run in the order settings, beacons, surfaces, and the first failure skips
        // the rest and makes startEngine return true. Regions load last, and a missing region list
        // is not treated as an error.
        if (!loadSettings() && !loadBeacons() && !loadSurfaces()) {
            loadRegions();
            // Returns false only if posting throws; the observer itself is added later on the main
            // thread.
            if (!instance.scheduleUnregisterObserver()) {
                listener.onError("Unable to add application observer");
                return true;
            }
            started = true;
            return false;
        }
        return true;
    }

    private boolean isRecentlyValidated() {
        final long currentTime = clock.currentTime();
        SessionRecord config = prefs.getConfig(context);
        // Valid only when the stored config is active and its timestamp lies within the last
        // MIN_UPDATE_TIME up to now.
        return config.getActive()
                && isWithin(config.getTimestamp(), currentTime - Constants.MIN_UPDATE_TIME, currentTime);
    }

    private void resumeSession() {
        // Tracking starts here before startEngine, whereas initSession starts it only after
        // loading succeeds.
        storage.startTracking(hasBeaconService(), hasCacheEntry(), true);
        if (startEngine()) return;
        listener.onReady();
    }

    private void shutdown() {
        if (instance != null) {
            manager.resetAll();

            // Every value in services must be a LocationProvider, or the cast throws
            // ClassCastException.
            for (Object service : services.values()) {
                LocationProvider provider = (LocationProvider) service;
                provider.stop();
                provider.start();
            }

            instance.storage.stopTracking();
            manager.getStore().clear();
            manager.stopService();
            // Clearing the instance lets a later start build a new one; started is reset even when
            // there was no instance.
            instance = null;
        }
        started = false;
    }

    public static void start(Application application, RequestParams request) {
        // A true result rejects the request on the caller's thread, so only valid requests reach
        // the executor.
        if (!validateConfig(application, request)) {
            executor.submit(() -> startInternal(application, request));
        }
    }

    private static void startInternal(Application application, RequestParams request) {
        // This check runs on the executor thread, so two start calls are handled in order, and the
        // second gets an error through its own listener.
        if (instance == null) {
            instance = new LocationSdk(application, request);
            instance.resumeOrRegister();
        } else {
            request.getListener().onError("Acme Positioning has already started");
        }
    }

    private void dispatchEvent(final String action, final String target) {
        manager.recordThrottled(action, target);
    }

    private void unregisterObserver() {
        // Lifecycle observers must be added on the main thread, hence the post through
        // mainHandler.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    private void registerObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    private boolean scheduleUnregisterObserver() {
        try {
            mainHandler.post(this::unregisterObserver);
            return true;
        } catch (Exception e) {
            Log.e(Marker.decodeString(""), LocationSnapshot.unscramble(""));
            return false;
        }
    }

    private void loadRegions() {
        List zoneList =
                manager.getDataStore().getSettingsDao().findByName(appKey);
        if(zoneList == null || zoneList.isEmpty()){
            zoneList = manager.getRemoteConfig().getZones();
            if(zoneList==null || zoneList.isEmpty()){
                return;
            }
            manager.postTrace(zoneList);
        }
        manager.handleMessage(new BeaconList(zoneList));
    }

    private boolean loadSettings() {
        Report settings = manager.getDataStore().getPlaceDao().get(appKey);
        // Settings fetched remotely are saved with postRecord before handleMessage; if neither the
        // cache nor the remote config has them, startup fails.
        if (settings == null) {
            settings = manager.getRemoteConfig().getSettings();
            if (settings == null) {
                reportError("Failed to load settings");
                return true;
            }
            manager.postRecord(settings);
            manager.handleMessage(settings);
        } else {
            manager.handleMessage(settings);
        }
        return false;
    }

    private boolean loadBeacons() {
        // Beacons are only required when the beacon service is configured; without it this returns
        // false and loads nothing.
        if (hasBeaconService()) {
            List beacons =
                    manager.getDataStore().getBeaconDao().findByName(appKey);
            if (beacons != null && !beacons.isEmpty()) {
                manager.handleMessage(new ItemList(beacons));
            } else {
                beacons = manager.getRemoteConfig().getBeacons();
                if (beacons == null || beacons.isEmpty()) {
                    reportError("Failed to load beacons");
                    return true;
                }

                ItemList data = new ItemList(beacons);
                manager.postEvent(data);
                manager.handleMessage(data);
            }
        }
        return false;
    }

    private boolean loadSurfaces() {
        // Cached surfaces are passed straight on; an empty cache triggers a remote fetch whose
        // result is posted with postLocations.
        List surfaces = manager.getDataStore().getDeviceDao().findByName(appKey);
        if (surfaces == null || surfaces.isEmpty()) {
            surfaces = manager.getRemoteConfig().getDevices();
            if (surfaces == null || surfaces.isEmpty()) {
                reportError("Failed to load surfaces");
                return true;
            }
            manager.postLocations(surfaces);
            manager.handleMessage(new FixList(surfaces));
        }
        manager.handleMessage(new FixList(surfaces));
        return false;
    }

    private boolean hasBeaconService() {
        // The keys of the services map decide which optional loading and freshness checks apply.
        return services.containsKey(Marker.decodeString(""));
    }

    private boolean hasCacheEntry() {
        return services.containsKey(LocationSnapshot.unscramble(""));
    }

    void resumeOrRegister() {
        String deviceKey = prefs.getDeviceKey(context);
        // checkPreviousDevice is true only when the stored device key equals this appKey.
        boolean checkPreviousDevice = deviceKey != null && deviceKey.equals(appKey);

        if (checkPreviousDevice && isSetupComplete()) {
            resumeSession();
        } else {
            initSession(checkPreviousDevice);
        }
    }

    private boolean isSetupComplete() {
        // The first two checks are joined with a single &, so isSettingsFresh is evaluated even
        // when isRecentlyValidated is false; the rest short-circuit.
        return isRecentlyValidated()
                & isSettingsFresh()
                && isBeaconListFresh()
                && isDeviceInfoFresh()
                && isConfigFresh();
    }

    protected boolean isBeaconListFresh() {
        // Without the beacon service this check always passes.
        if (!hasBeaconService()) return true;
        final long currentTime = clock.currentTime();
        return isWithin(
                prefs.getLastUpdateTime(context),
                currentTime - Constants.MIN_UPDATE_TIME,
                currentTime
        );
    }

    protected boolean isDeviceInfoFresh() {
        if (!hasCacheEntry()) return true;
        final long currentTime = clock.currentTime();
        return isWithin(
                prefs.getLastRequestTime(context),
                currentTime - Constants.MIN_UPDATE_TIME,
                currentTime
        );
    }

    protected boolean isConfigFresh() {
        if (!hasCacheEntry()) return true;
        final long currentTime = clock.currentTime();
        return isWithin(
                prefs.getLastSyncTime(context),
                currentTime - Constants.MIN_UPDATE_TIME,
                currentTime
        );
    }

    protected boolean isSettingsFresh() {
        final long currentTime = clock.currentTime();
        return isWithin(
                prefs.getLastReportTime(context),
                currentTime - Constants.MIN_UPDATE_TIME,
                currentTime
        );
    }

    private boolean isWithin(final Long lastUpdate, long minimum, long now) {
        // A null time means nothing was recorded, which counts as stale. Both bounds are
        // inclusive. With now = 100,000,000, the minimum is 56,800,000, so a time of 50,000,000
        // fails, and so does any time after now.
        if (lastUpdate == null) return false;
        return lastUpdate >= minimum && lastUpdate <= now;
    }

    public boolean isStarted() {
        return started;
    }

    public static LocationSdk getInstance() {
        return instance;
    }

    public void addCallback(DataCallback cb) {
        manager.setListener(cb);
    }

    public void submitEvent(final String action, final String target) {
        // Queued on the executor, so it runs after any pending startup work.
        executor.submit(() -> dispatchEvent(action, target));
    }

    public void flushQueue() {
        manager.pauseModules();
    }

    protected void reportError(final String message) {
        Log.e(Marker.decodeString(""), message);
        // The listener is notified before stopSdk queues shutdown; the callers return true right
        // after.
        listener.onError(message);
        stopSdk();
    }

    public void stopSdk() {
        try {
            // Removal runs on the main thread while shutdown runs on the executor, with no
            // ordering between the two.
            mainHandler.post(this::registerObserver);
        } catch (Exception e) {
            Log.e(Marker.decodeString(""), LocationSnapshot.unscramble(""), e);
        }
        executor.submit(this::shutdown);
    }

    public void releaseResources() {
        manager.resumeModules();
    }

    int getProjectId() {
        return projectId;
    }

    String getClientId() {
        return clientId;
    }

    public void refresh() {
        manager.clearListener();
    }

    protected PelveVikManager getManager() {
        return manager;
    }

    public boolean isReady() {
        return manager.isPaused();
    }

    private static final class Constants {
        /**
         * 43,200,000 ms is 12 hours, the window used by every freshness check.
         */
        private static final long MIN_UPDATE_TIME = 43200000L;
    }

}
