/*
 * On app cold start, creates the Performance instance through getInstance. An
 * IllegalStateException from that call is logged as a warning instead of propagating, so startup
 * continues without metrics.
 */
package app.performance.init;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.logging.AndroidLogger;

public final class FirebaseAppInitListener implements AppStateMonitor.AppColdStartCallback {

    private static final AndroidLogger logger = AndroidLogger.getInstance();

    @Override
    public void onAppColdStart() {
        try {
            Performance.getInstance();
        } catch (IllegalStateException e) {
            logger.warn("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", e);
        }
    }
}
