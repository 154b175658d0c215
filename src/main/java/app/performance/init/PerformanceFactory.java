/*
 * Dagger factory that builds a new Performance on every get, with no caching. Each of the seven
 * providers is read once per call, and its value is cast and passed by position to the Performance
 * constructor. The field and parameter names do not match what is passed: the second and fourth
 * values are firebase inject Providers, and the third is a FirebaseInstallationsApi. The mapping
 * is therefore set by argument order alone. create and newPerformance are static entry points: the
 * first wraps providers, the second builds directly from values.
 */
package app.performance.init;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceFactory implements Factory {

    /**
     * Raw javax providers; each is read on every get, so scoping depends on what they return.
     */
    private final Provider firebaseAppProvider;
    private final Provider contextProvider;
    private final Provider performanceProvider;
    private final Provider logSourceProvider;
    private final Provider remoteConfigProvider;
    private final Provider configProvider;
    private final Provider sessionProvider;

    public PerformanceFactory(Provider firebaseAppProvider, Provider contextProvider, Provider performanceProvider, Provider logSourceProvider, Provider remoteConfigProvider, Provider configProvider, Provider sessionProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.contextProvider = contextProvider;
        this.performanceProvider = performanceProvider;
        this.logSourceProvider = logSourceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Only forwards to the constructor; it adds no checks or caching.
     */
    public static PerformanceFactory create(Provider firebaseAppProvider, Provider contextProvider, Provider performanceProvider, Provider logSourceProvider, Provider remoteConfigProvider, Provider configProvider, Provider sessionProvider) {
        return new PerformanceFactory(firebaseAppProvider, contextProvider, performanceProvider, logSourceProvider, remoteConfigProvider, configProvider, sessionProvider);
    }

    /**
     * Builds directly from resolved values, without providers.
     */
    public static Performance newPerformance(FirebaseApp firebaseApp, com.google.firebase.inject.Provider applicationProcessState, FirebaseInstallationsApi transportFactory, com.google.firebase.inject.Provider applicationLifecycle, RemoteConfigManager remoteConfigManager, ConfigResolver config, SessionManager sessionManager) {
        return new Performance(firebaseApp, applicationProcessState, transportFactory, applicationLifecycle, remoteConfigManager, config, sessionManager);
    }

    @Override
    public Performance get() {
        // Each value is cast to its position's type, so a provider that returns the wrong type
        // fails with ClassCastException here; the order must match the Performance constructor.
        return newPerformance(
                (FirebaseApp) this.firebaseAppProvider.get(),
                (com.google.firebase.inject.Provider) this.contextProvider.get(),
                (FirebaseInstallationsApi) this.performanceProvider.get(),
                (com.google.firebase.inject.Provider) this.logSourceProvider.get(),
                (RemoteConfigManager) this.remoteConfigProvider.get(),
                (ConfigResolver) this.configProvider.get(),
                (SessionManager) this.sessionProvider.get()
        );
    }
}
