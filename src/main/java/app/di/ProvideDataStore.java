package app.di;

import com.zenredor.data.AppPreferences;

/**
 * Factory for AppPreferences. It takes no inputs beyond the module.
 */
public abstract class ProvideDataStore implements Fb.d_2 {
  public static AppPreferences create(ServiceModule service) {
    // This cast fails if provideUserStore returns another type.
    return (AppPreferences) Fb.c_2.d(service.provideUserStore());
  }
}
