package app.di;

import app.analytics.CdpTrackingNavItemUseCase;
import app.analytics.SettingsStore;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

/**
 * Factory for CdpTrackingNavItemUseCase, built from settings, application, user and event-date
 * dependencies.
 */
public abstract class ProvidePaginationUseCase implements Fb.d_2 {
  public static CdpTrackingNavItemUseCase create(
      ServiceModule service,
      SettingsStore settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    // The four inputs are passed in declared order. Casting to CdpTrackingNavItemUseCase throws
    // ClassCastException on another type.
    return (CdpTrackingNavItemUseCase)
        Fb.c_2.d(
            service.provideCalendarReadRepository(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
