package app.di;

import app.datefmt.EventDateProvider;

/**
 * Factory for EventDateProvider. It has no inputs besides the module.
 */
public abstract class ProvideAuthRepository implements Fb.d_2 {
  public static EventDateProvider create(ServiceModule service) {
    // The cast throws if provideCalendarUseCase returns another type.
    return (EventDateProvider) Fb.c_2.d(service.provideCalendarUseCase());
  }
}
