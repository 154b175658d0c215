/*
 * Keeps tracking state as plain in-memory fields. startTracking replaces all three kind flags
 * together and turns tracking on. stopTracking clears only the running flag, so the kind flags
 * keep their last values.
 */
package net.pelvevik.android.core;

import android.content.Context;

/**
 * Holds the SDK's tracking state: which kinds of tracking run, the account's session id and
 * whether the account is active.
 */
final class LocalStorage {
    private final Context context;
    /**
     * All false until startTracking is first called.
     */
    private boolean tracking, beacons, locations, foreground;
    /**
     * Zero until set; the setters store any value as given, without checks.
     */
    private int sessionId;
    private int active;

    LocalStorage(Context context) {
        this.context = context;
    }

    void startTracking(boolean beacons, boolean locations, boolean foreground) {
        this.beacons = beacons;
        this.locations = locations;
        this.foreground = foreground;
        tracking = true;
    }

    void stopTracking() {
        tracking = false;
    }

    void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    void setActive(int active) {
        this.active = active;
    }
}
