package app.di;

import app.analytics.CdpBannerAdsTracker;
import app.analytics.SettingsStore;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

/**
 * Factory for CdpBannerAdsTracker. It uses the same four inputs as the sibling tracker factories.
 */
public abstract class ProvideSortUseCase implements Fb.d_2 {
  public static CdpBannerAdsTracker create(
      ServiceModule service,
      SettingsStore settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    // The dependencies are forwarded in declared order. Casting to CdpBannerAdsTracker throws
    // ClassCastException on a mismatch.
    return (CdpBannerAdsTracker)
        Fb.c_2.d(
            service.provideCalendarEventRepository(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
