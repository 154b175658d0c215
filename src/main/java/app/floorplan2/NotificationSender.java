/*
 * Starts location tracking for a user when the chat theme enables it. It first checks that the
 * application, theme and user id are all present. It then builds provider settings from the
 * theme's keys and the notification text, tags them with two user aliases, and installs and starts
 * the global location provider.
 */
package app.floorplan2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.container.ChatTheme;
import app.container.MessageStore;

import com.lannelio.common.GlobalLocationProvider;
import com.lannelio.crowdconnected.CrowdConnectedProvider;
import com.lannelio.crowdconnected.Mode;
import com.lannelio.crowdconnected.Settings;
import com.onesignal.OneSignal;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class NotificationSender {
    public static final NotificationSender INSTANCE = new NotificationSender();

    private NotificationSender() {}

    public static final void sendNotification(Application application, ChatTheme chatTheme, String userId, String notificationText, int i) {
        // notificationText is the only parameter rejected outright when null; a null in any of the
        // other three just makes the call return quietly.
        Intrinsics.checkNotNullParameter(notificationText, "notificationText");


        Iterable iterable = (Iterable) CollectionsKt.listOf(application, chatTheme, userId);

        // nothing is started unless every argument is present
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (item == null) {
                    return;
                }
            }
        }

        Intrinsics.checkNotNull(chatTheme);

        if (MessageStore.isLocationTrackingEnabled(chatTheme)) {

            Settings settings = new Settings(chatTheme.getCrowdConnectKey(), chatTheme.getCrowdConnectToken(), chatTheme.getCrowdConnectSecret(), Mode.IPS_AND_GPS);
            settings.setServiceNotificationInfo(notificationText, i);

            settings.addAlias("onesignal_user_id", OneSignal.getUser().getOnesignalId());
            settings.addAlias("grip_user_id", String.valueOf(userId));
            // The provider is installed before start is called, and when tracking is disabled
            // neither step happens.
            GlobalLocationProvider.init(new CrowdConnectedProvider(application, settings));
            GlobalLocationProvider.start();
        }
    }

}
