// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which this build can't use:
// push delivery needs the OneSignal service. It keeps what the app hands it (app id, log level,
// click listeners) and delivers nothing; openNotification stands for the user tapping a delivered
// notification.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotificationClickListener;
import com.onesignal.notifications.INotificationsManager;
import com.onesignal.user.IUserManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class OneSignal {
    private static final List<INotificationClickListener> clickListeners = new ArrayList<>();
    private static LogLevel logLevel = LogLevel.WARN;
    private static String appId;
    private static String externalId;

    /**
     * Only records the level; this stub writes no log at any level.
     */
    private static final IDebugManager debug = level -> logLevel = level;
    private static final INotificationsManager notifications = clickListeners::add;
    private static final IUserManager user = () -> "";

    private OneSignal() {
    }

    public static IDebugManager getDebug() {
        return debug;
    }

    public static INotificationsManager getNotifications() {
        return notifications;
    }

    public static IUserManager getUser() {
        return user;
    }

    /** A delivered notification with this additional data is tapped: the click listeners hear it. */
    public static void openNotification(JSONObject additionalData) {
        for (INotificationClickListener listener : new ArrayList<>(clickListeners)) {
            listener.onClick(() -> () -> additionalData);
        }
    }

    /**
     * Only records the id, while OneSignal also starts its services and subscribes the device for
     * push.
     */
    public static void initWithContext(Context context, String id) {
        appId = id;
    }

    /** Keeps the user's external id (the push service would tie the device to it). */
    public static void login(String id) {
        externalId = id;
    }
}
