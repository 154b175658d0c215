/*
 * Lazily builds the application's root dependency component through Hilt's
 * ApplicationComponentManager and injects the App instance into it once, at the start of onCreate.
 */
package app.di2;

import android.app.Application;

import com.zenredor.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application
        implements GeneratedComponentManager<Object> {
    private boolean injected = false;

    /**
     * The supplier runs only when generatedComponent is first called, and the manager keeps that
     * one component afterwards.
     */
    private final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // The component gets this application as its context through
                    // ApplicationContextModule.
                    return AppComponent2.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
                }
            });

    public final ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a second call, even one made during injection, does
            // nothing.
            injected = true;
            ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are ready for anything the
        // superclass or later code does; this object must really be an App or the cast fails.
        injectOnce();
        super.onCreate();
    }
}
