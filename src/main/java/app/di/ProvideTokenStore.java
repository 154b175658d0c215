package app.di;

import app.datefmt.TimeZoneUseCase;

/**
 * Factory for TimeZoneUseCase. It has no inputs besides the module.
 */
public abstract class ProvideTokenStore implements Fb.d_2 {
  public static TimeZoneUseCase create(ServiceModule service) {
    // The cast throws if provideTimeZoneRepository returns another type.
    return (TimeZoneUseCase) Fb.c_2.d(service.provideTimeZoneRepository());
  }
}
