// Stand-in for the floor-plan SDK's global location provider (outside library, not served): keeps
// the provider the app hands it and starts it (see CrowdConnectedProvider).
package com.lannelio.common;

import com.lannelio.crowdconnected.CrowdConnectedProvider;

public final class GlobalLocationProvider {
    private static CrowdConnectedProvider provider;

    private GlobalLocationProvider() {
    }

    public static void init(CrowdConnectedProvider locationProvider) {
        provider = locationProvider;
    }

    public static void start() {
        if (provider != null) {
            provider.start();
        }
    }
}
