package app.di;

import app.datefmt.DateFormatter;
import app.datefmt.TimeDateUseCase;
import app.datefmt.TimeZoneUseCase;

/**
 * Factory for TimeDateUseCase. It combines the time-zone use case with the DateFormatter.
 */
public abstract class ProvideAccountRepository implements Fb.d_2 {
  public static TimeDateUseCase create(
      ServiceModule service,
      TimeZoneUseCase timeZoneUseCase,
      DateFormatter timeDateRepository) {
    // The order, time zone first and formatter second, must match provideTimeZoneUseCase. A cast
    // mismatch throws.
    return (TimeDateUseCase)
        Fb.c_2.d(service.provideTimeZoneUseCase(timeZoneUseCase, timeDateRepository));
  }
}
