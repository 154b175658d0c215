/*
 * Builds a TimeDateUseCase by passing the time-zone use case and date formatter to
 * ServiceModule.provideTimeDateUseCase; Dagger's checkNotNullFromProvides throws
 * NullPointerException if the result is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.datefmt.DateFormatter;
import app.datefmt.TimeDateUseCase;
import app.datefmt.TimeZoneUseCase;

public abstract class ProvideAccountRepository implements Factory {
  public static TimeDateUseCase create(
      ServiceModule service,
      TimeZoneUseCase timeZoneUseCase,
      DateFormatter timeDateRepository) {
    return (TimeDateUseCase)
        Preconditions.checkNotNullFromProvides(service.provideTimeDateUseCase(timeZoneUseCase, timeDateRepository));
  }
}
