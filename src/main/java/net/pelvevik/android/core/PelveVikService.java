/*
 * Runs as a started foreground service. Each start command builds a notification, posts it with
 * startForeground and marks the service running, and onDestroy marks it stopped again. Binding
 * always returns the one binder created with the service. isStopped reports the flag set by these
 * two calls.
 */
package net.pelvevik.android.core;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.location.data.SignalRecord;
import location.LocalBinder;

/**
 * Foreground service that keeps the SDK's providers running, on the notification channel that
 * PelveVikManager.startService creates. Clients bind to it through {@link LocalBinder}.
 */
public final class PelveVikService extends Service {
    private static final int NOTIFICATION_ID = 1;
    private final IBinder binder = new LocalBinder(this);
    /**
     * True until the first start command, so a service that is only bound reports stopped.
     */
    private boolean stopped = true;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new Notification.Builder(this, SignalRecord.decodeString(""))
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .build();
        // Repeated start commands reuse this id, so the shown notification is updated rather than
        // added.
        startForeground(NOTIFICATION_ID, notification);
        stopped = false;
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }
}
