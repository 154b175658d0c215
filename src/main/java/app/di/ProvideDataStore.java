/*
 * Fetches AppPreferences from ServiceModule.provideUserStore, which takes no inputs, and rejects a
 * null result with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenredor.data.AppPreferences;

public abstract class ProvideDataStore implements Factory {
  public static AppPreferences create(ServiceModule service) {
    return (AppPreferences) Preconditions.checkNotNullFromProvides(service.provideUserStore());
  }
}
