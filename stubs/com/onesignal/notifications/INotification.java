// Stand-in for the OneSignal push SDK's received notification (see com.onesignal.OneSignal).
package com.onesignal.notifications;

import org.json.JSONObject;

public interface INotification {
    /**
     * Only the additional data; OneSignal's notification also carries title, body and id.
     */
    JSONObject getAdditionalData();
}
