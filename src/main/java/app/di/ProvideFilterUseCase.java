package app.di;

import app.analytics.CdpTrackingAppInfoUseCase;
import app.analytics.SettingsStore;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

/**
 * Factory for CdpTrackingAppInfoUseCase. It is built from settings, application, user and
 * event-date dependencies.
 */
public abstract class ProvideFilterUseCase implements Fb.d_2 {
  public static CdpTrackingAppInfoUseCase create(
      ServiceModule service,
      SettingsStore settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    // Arguments keep the order provideCalendarSyncRepository declares. The cast fails if the
    // returned object is another type.
    return (CdpTrackingAppInfoUseCase)
        Fb.c_2.d(
            service.provideCalendarSyncRepository(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
