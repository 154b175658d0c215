/*
 * Produces a CdpTracker by forwarding the CDP tracking repository, application repository, user
 * repository and event date provider to ServiceModule.provideCdpTracker. If the module returns
 * null, checkNotNullFromProvides throws NullPointerException; otherwise the value is cast to
 * CdpTracker.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.CdpTracker;
import app.analytics.CdpTrackingRepository;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

public abstract class ProvideMapUseCase implements Factory {
  public static CdpTracker create(
      ServiceModule service,
      CdpTrackingRepository settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    return (CdpTracker)
        Preconditions.checkNotNullFromProvides(
            service.provideCdpTracker(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
