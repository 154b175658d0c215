/*
 * Fetches the DateFormatter from ServiceModule.provideTimeDateRepository, which takes no inputs,
 * and throws NullPointerException on null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datefmt.DateFormatter;

public abstract class ProvideUserStore implements Factory {
  public static DateFormatter create(ServiceModule service) {
    return (DateFormatter) Preconditions.checkNotNullFromProvides(service.provideTimeDateRepository());
  }
}
