package app.di2;

/**
 * Root component; it carries every application-level injector interface so one graph serves them
 * all.
 */
public abstract class AppComponent
        implements app.splash.SplashInjector,
                   app.login.LoginInjector,
                   app.main.MainViewModelListener,
                   app.sync.SyncInjector,
                   xb.a_2,
                   Bb.a_2.a_3,
                   Cb.f_2.a_2,
                   Eb.a_2 {
}
