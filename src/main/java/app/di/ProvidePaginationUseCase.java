/*
 * Builds a CdpTrackingNavItemUseCase by passing the CDP tracking repository, application
 * repository, user repository and event date provider to
 * ServiceModule.provideCdpTrackingNavItemUseCase. checkNotNullFromProvides throws
 * NullPointerException if the module returns null, and the value is then cast.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.CdpTrackingNavItemUseCase;
import app.analytics.CdpTrackingRepository;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

public abstract class ProvidePaginationUseCase implements Factory {
  public static CdpTrackingNavItemUseCase create(
      ServiceModule service,
      CdpTrackingRepository settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    return (CdpTrackingNavItemUseCase)
        Preconditions.checkNotNullFromProvides(
            service.provideCdpTrackingNavItemUseCase(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
