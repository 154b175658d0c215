package app.floorplan2;

import Mc.t_2;

import android.app.Application;

import app.container.ChatTheme;
import app.container.MessageStore;

import e4.l_2;
import e4.m_2;
import e4.o_2;

import java.util.Collection;

import zc.r_2;

public final class NotificationSender {
    public static final NotificationSender INSTANCE = new NotificationSender();

    private NotificationSender() {}

    /**
     * Starts location tracking with a notification only when every looked-up value is present and
     * tracking is enabled for the theme.
     */
    public static final void sendNotification(Application application, ChatTheme chatTheme, String userId, String notificationText, int i) {
        t_2.f(notificationText, "notificationText");


        Iterable iterable = (Iterable) r_2.n(application, chatTheme, userId);

        // nothing is started unless every argument is present
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (item == null) {
                    return;
                }
            }
        }

        // Fails at once if chatTheme is null, though the check above should already have returned.
        t_2.c(chatTheme);

        if (MessageStore.isLocationTrackingEnabled(chatTheme)) {

            o_2 settings = new o_2(chatTheme.getLocationAppKey(), chatTheme.getLocationToken(), chatTheme.getLocationSecret(), m_2.IPS_AND_GPS);
            settings.j(notificationText, i);

            // Both user ids are attached as extra values before the tracker is set up and started.
            settings.i("onesignal_user_id", H9.b_2.e().getOnesignalId());
            settings.i("grip_user_id", String.valueOf(userId));
            d4.a_2.b(new l_2(application, settings));
            d4.a_2.c();
        }
    }

}
