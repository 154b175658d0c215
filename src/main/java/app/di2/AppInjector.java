/*
 * Single entry point BaseApplication uses to inject the App instance once.
 */
package app.di2;

import com.zenredor.App;

public interface AppInjector {
    void inject(App app);
}
