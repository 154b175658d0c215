/*
 * Ties the service to the app's foreground state. onStart enables it and, on a background thread,
 * restores a session saved within a day. onStop disables it and decides whether to stop the
 * modules, the service, or both. Blocking checks run on one single-thread executor, so they run
 * one at a time in the order they were submitted.
 */
package location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import net.pelvevik.android.core.PelveVikManager;
import tracking.Strings;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    private final PelveVikManager service;
    private final boolean keepAlive;
    private final ExecutorService executor;

    /**
     * Null until checkPreviousSession restores a recent session; it is written on the executor
     * thread and read in onStop.
     */
    private Boolean lastActive;
    /**
     * Set on every onStart. A later module timestamp keeps tryStopIfIdle and one onStop branch
     * from stopping anything.
     */
    private long lastStartTime;

    public AppLifecycleObserver(PelveVikManager service, boolean keepAlive) {
        this.executor = Executors.newSingleThreadExecutor();
        this.service = service;
        this.keepAlive = keepAlive;
    }

    private void tryStopIfIdle() {
        if (service.getModuleTimestamp() > lastStartTime) {
            return;
        }
        if (service.isInsideGeofence()) {
            return;
        }
        stopAll();
    }

    private void checkPreviousSession() {
        SessionRecord sessionRecord = service.loadConfig();
        if (sessionRecord == null) return;

        long now = service.getClock()
                .currentTime();

        // Only a session saved within the last 24 hours is restored
        if (now - sessionRecord.getTimestamp() < 86_400_000L) {
            lastActive = sessionRecord.getActive();

            if (sessionRecord.getActive()) {
                // The service starts only when keepAlive is off and the service isn't flagged;
                // modules start in either case.
                if (!keepAlive && !service.isFlagged()) {
                    service.startService();
                }
                service.startModules();
            }
        }
    }

    private void stopAll() {
        service.stopModules();
        service.stopService();
    }

    private void stopIfIdle() {
        if (service.isInsideGeofence()) return;
        stopAll();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        service.setEnabled(true);
        lastStartTime = System.currentTimeMillis();
        executor.execute(this::checkPreviousSession);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        service.setEnabled(false);

        // With keepAlive the service keeps running and only the modules stop.
        if (keepAlive) {
            service.stopModules();
            return;
        }

        if (service.isFlagged()) {
            stopAll();

        } else if (lastActive != null && !lastActive) {
            stopAll();

        } else {
            if (service.hasModule(Strings.decode("")) && !service.hasModule(Strings.decode(""))) {
                if (!(service.getModuleTimestamp() > lastStartTime)) stopAll();

            } else if (!service.hasModule(Strings.decode("")) && service.hasModule(Strings.decode(""))) {
                executor.execute(this::stopIfIdle);

            } else if (service.hasModule(Strings.decode("")) && service.hasModule(Strings.decode(""))) {
                executor.execute(this::tryStopIfIdle);
            }
        }
    }
}
