// Stand-in for the OneSignal push SDK's notification click event (see com.onesignal.OneSignal).
package com.onesignal.notifications;

public interface INotificationClickEvent {
    INotification getNotification();
}
