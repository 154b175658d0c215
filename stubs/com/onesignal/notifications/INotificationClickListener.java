// Stand-in for the OneSignal push SDK's notification click callback (see com.onesignal.OneSignal).
package com.onesignal.notifications;

public interface INotificationClickListener {
    void onClick(INotificationClickEvent event);
}
