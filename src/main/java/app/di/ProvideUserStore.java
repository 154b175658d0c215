package app.di;

import app.datefmt.DateFormatter;

/**
 * Factory for DateFormatter. It has no inputs besides the module.
 */
public abstract class ProvideUserStore implements Fb.d_2 {
  public static DateFormatter create(ServiceModule service) {
    // The cast throws if provideTimeDateRepository returns another type.
    return (DateFormatter) Fb.c_2.d(service.provideTimeDateRepository());
  }
}
