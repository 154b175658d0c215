/*
 * Sets up Firebase Performance monitoring for the app. Its constructor gives ConfigResolver the
 * application context, and registers activity lifecycle callbacks plus a cold-start listener with
 * AppStateMonitor. App start tracing runs only when a StartupTime is given, with its
 * background-start check posted to the executor. Gauge collection on SessionManager is started
 * last.
 */
package app.performance.init;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerformanceInitializer {
    public PerformanceInitializer(FirebaseApp firebaseApp, StartupTime config, Executor executor) {
        Context applicationContext = firebaseApp.getApplicationContext();
        ConfigResolver configResolver = ConfigResolver.getInstance();
        configResolver.setApplicationContext(applicationContext);

        AppStateMonitor appStateMonitor = AppStateMonitor.getInstance();
        appStateMonitor.registerActivityLifecycleCallbacks(applicationContext);
        // On cold start, this listener makes sure Performance is created, or logs a warning if it
        // cannot be.
        appStateMonitor.registerForAppColdStart(new FirebaseAppInitListener());

        // A null StartupTime skips start tracing entirely, and the executor is then never used.
        if (config != null) {
            AppStartTrace appStartTrace = AppStartTrace.getInstance();
            appStartTrace.registerActivityLifecycleCallbacks(applicationContext);
            executor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
        }

        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.initializeGaugeCollection();
    }
}
