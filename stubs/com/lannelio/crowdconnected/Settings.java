// Stand-in for the indoor-positioning provider's settings (outside service, not served): the keys,
// the mode, the foreground-service notification and the user aliases, kept as given.
package com.lannelio.crowdconnected;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Settings {
    public final String appKey;
    public final String token;
    public final String secret;
    public final Mode mode;
    public final Map<String, String> aliases = new LinkedHashMap<>();
    public String notificationText;
    public int notificationIcon;

    public Settings(String appKey, String token, String secret, Mode mode) {
        this.appKey = appKey;
        this.token = token;
        this.secret = secret;
        this.mode = mode;
    }

    public void setServiceNotificationInfo(String text, int icon) {
        notificationText = text;
        notificationIcon = icon;
    }

    public void addAlias(String key, String value) {
        aliases.put(key, value);
    }
}
