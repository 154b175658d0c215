/*
 * Obtains an AuthStore from ServiceModule.provideDeviceRepository using the given Context, and
 * fails with NullPointerException if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.media.AuthStore;

public abstract class ProvideAuthStore implements Factory {
  public static AuthStore create(ServiceModule service, Context context) {
    return (AuthStore) Preconditions.checkNotNullFromProvides(service.provideDeviceRepository(context));
  }
}
