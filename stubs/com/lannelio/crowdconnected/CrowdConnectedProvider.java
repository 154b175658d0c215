// Stand-in for the indoor-positioning location provider (outside service, not served): holds the
// application and settings it was built with; it reports no positions.
package com.lannelio.crowdconnected;

import android.app.Application;

public final class CrowdConnectedProvider {
    public final Application application;
    public final Settings settings;

    public CrowdConnectedProvider(Application application, Settings settings) {
        this.application = application;
        this.settings = settings;
    }
}
