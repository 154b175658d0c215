/*
 * Returns the TimeZoneUseCase from ServiceModule.provideTimeZoneUseCase, which takes no inputs,
 * and throws NullPointerException on null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datefmt.TimeZoneUseCase;

public abstract class ProvideTokenStore implements Factory {
  public static TimeZoneUseCase create(ServiceModule service) {
    return (TimeZoneUseCase) Preconditions.checkNotNullFromProvides(service.provideTimeZoneUseCase());
  }
}
