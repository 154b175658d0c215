// Stand-in for the OneSignal push SDK's notifications manager (see com.onesignal.OneSignal).
package com.onesignal.notifications;

public interface INotificationsManager {
    /**
     * Only click listeners here; OneSignal's manager also asks notification permission and removes
     * listeners.
     */
    void addClickListener(INotificationClickListener listener);
}
