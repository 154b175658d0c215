// Stand-in for the floor-plan SDK's global location provider (outside positioning service, not
// served): keeps the provider the app hands it and whether it was started.
package com.lannelio.common;

public final class GlobalLocationProvider {
    private static Object provider;
    private static boolean started;

    private GlobalLocationProvider() {
    }

    public static void init(Object locationProvider) {
        provider = locationProvider;
    }

    public static void start() {
        started = provider != null;
    }

    public static Object getProvider() {
        return provider;
    }

    public static boolean isStarted() {
        return started;
    }
}
