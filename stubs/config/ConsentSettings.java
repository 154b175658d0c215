// Stand-in for the floor-plan SDK's (outside renderer, not served) settings: the consent flag and
// the listeners that hear the plan's events.
package config;

import f4.FestEventListener;
import f4.FplanEventListener;

public class ConsentSettings {
    private final boolean useCache;
    private final boolean allowConsent;
    private boolean globalLocationProvider;
    private FplanEventListener listener;
    private FestEventListener festListener;
    private ConfigHandler configHandler;
    private ConfigHandler fallbackHandler;

    public ConsentSettings(boolean useCache, boolean allowConsent) {
        this.useCache = useCache;
        this.allowConsent = allowConsent;
    }

    public ConsentSettings withGlobalLocationProvider() {
        globalLocationProvider = true;
        return this;
    }

    public ConsentSettings withEventsListener(FplanEventListener listener) {
        this.listener = listener;
        return this;
    }

    public ConsentSettings withFestEventsListener(FestEventListener listener) {
        this.festListener = listener;
        return this;
    }

    public boolean isAllowConsent() {
        return allowConsent;
    }

    public FplanEventListener getListener() {
        return listener;
    }

    public FestEventListener getFestListener() {
        return festListener;
    }

    public ConfigHandler getConfigHandler() {
        return configHandler;
    }

    public ConfigHandler getFallbackHandler() {
        return fallbackHandler;
    }
}
