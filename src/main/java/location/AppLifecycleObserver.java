package location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import net.pelvevik.android.core.c_2;
import net.pelvevik.android.core.h_2;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    private final c_2 service;
    private final boolean keepAlive;
    private final ExecutorService executor;

    private Boolean lastActive;
    private long lastStartTime;

    public AppLifecycleObserver(c_2 service, boolean keepAlive) {
        this.executor = Executors.newSingleThreadExecutor();
        this.service = service;
        this.keepAlive = keepAlive;
    }

    private void tryStopIfIdle() {
        if (service.m() > lastStartTime) {
            return;
        }
        if (service.q()) {
            return;
        }
        stopAll();
    }

    private void checkPreviousSession() {
        SessionRecord sessionRecord = service.j();
        if (sessionRecord == null) return;

        long now = service.o()
                .currentTime();

        // Only a session saved within the last 24 hours is restored
        if (now - sessionRecord.getTimestamp() < 86_400_000L) {
            lastActive = sessionRecord.getActive();

            if (sessionRecord.getActive()) {
                if (!keepAlive && !service.s()) {
                    service.I();
                }
                service.J();
            }
        }
    }

    private void stopAll() {
        service.M();
        service.L();
    }

    private void stopIfIdle() {
        if (service.q()) return;
        stopAll();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        service.H(true);
        lastStartTime = System.currentTimeMillis();
        executor.execute(this::checkPreviousSession);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        service.H(false);

        if (keepAlive) {
            service.M();
            return;
        }

        if (service.s()) {
            stopAll();

        } else if (lastActive != null && !lastActive) {
            stopAll();

        } else {
            if (service.p(h_2.g("")) && !service.p(h_2.g(""))) {
                if (!(service.m() > lastStartTime)) stopAll();

            } else if (!service.p(h_2.g("")) && service.p(h_2.g(""))) {
                executor.execute(this::stopIfIdle);

            } else if (service.p(h_2.g("")) && service.p(h_2.g(""))) {
                executor.execute(this::tryStopIfIdle);
            }
        }
    }
}
