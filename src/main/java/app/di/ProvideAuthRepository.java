/*
 * Returns the EventDateProvider from ServiceModule.provideCalendarUseCase, throwing
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datefmt.EventDateProvider;

public abstract class ProvideAuthRepository implements Factory {
  public static EventDateProvider create(ServiceModule service) {
    return (EventDateProvider) Preconditions.checkNotNullFromProvides(service.provideCalendarUseCase());
  }
}
