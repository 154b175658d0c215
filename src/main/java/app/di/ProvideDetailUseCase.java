package app.di;

import app.analytics.DetailUseCase;
import app.analytics.SettingsStore;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

/**
 * Factory for DetailUseCase, built from settings, application, user and event-date dependencies.
 */
public abstract class ProvideDetailUseCase implements Fb.d_2 {
  public static DetailUseCase create(
      ServiceModule service,
      SettingsStore settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    // The order of the four arguments must match provideCalendarWriteRepository. A cast mismatch
    // throws ClassCastException.
    return (DetailUseCase)
        Fb.c_2.d(
            service.provideCalendarWriteRepository(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
