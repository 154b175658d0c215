/*
 * Builds a CdpBannerAdsTracker by handing the CDP tracking repository, application repository,
 * user repository and event date provider to ServiceModule.provideCdpBannerAdsTracker.
 * checkNotNullFromProvides throws NullPointerException when the module returns null, and the value
 * is then cast.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.CdpBannerAdsTracker;
import app.analytics.CdpTrackingRepository;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

public abstract class ProvideSortUseCase implements Factory {
  public static CdpBannerAdsTracker create(
      ServiceModule service,
      CdpTrackingRepository settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    return (CdpBannerAdsTracker)
        Preconditions.checkNotNullFromProvides(
            service.provideCdpBannerAdsTracker(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
