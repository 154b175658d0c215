/*
 * Forwards the callback, the settings and the network info to ServiceModule.provideRestApi to
 * create the RestApi. Dagger's check turns a null return into a NullPointerException instead of an
 * injected null.
 */
package app.di;

import app.api.AppSettings;
import app.api.NetworkInfo;
import app.api.RestApi;
import app.callback.ApplicationCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RestApiFactory implements Factory {
    public static RestApi provideRestApi(ServiceModule module, ApplicationCallback applicationCallback,
            AppSettings dataProvider, NetworkInfo networkInfo) {
        return Preconditions.checkNotNullFromProvides(module.provideRestApi(applicationCallback, dataProvider, networkInfo));
    }
}
