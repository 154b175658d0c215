// Stand-in for the OneSignal push SDK's user manager (see com.onesignal.OneSignal): the push
// service assigns no id here, so the OneSignal id is empty.
package com.onesignal.user;

public interface IUserManager {
    /**
     * Only the id; OneSignal's user manager also handles tags, aliases, email and SMS.
     */
    String getOnesignalId();
}
