/*
 * Obtains the application callback from ServiceModule.provideApplicationCallback, and Dagger's
 * precondition throws if the module returns null.
 */
package app.di;

import app.callback.ApplicationCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApplicationCallbackFactory implements Factory {
    public static ApplicationCallback provideApplicationCallback(ServiceModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApplicationCallback());
    }
}
