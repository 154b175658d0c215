package app.di;

import android.content.Context;
import app.media.AuthStore;

/**
 * Factory for AuthStore, which needs an Android Context.
 */
public abstract class ProvideAuthStore implements Fb.d_2 {
  public static AuthStore create(ServiceModule service, Context context) {
    // The cast throws if provideDeviceRepository returns another type.
    return (AuthStore) Fb.c_2.d(service.provideDeviceRepository(context));
  }
}
