// Stand-in for the OneSignal push SDK's debug settings (see com.onesignal.OneSignal).
package com.onesignal.debug;

public interface IDebugManager {
    void setLogLevel(LogLevel level);
}
