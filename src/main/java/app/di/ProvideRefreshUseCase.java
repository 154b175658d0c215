/*
 * Produces a CdpScreenViewTracker by forwarding the CDP tracking repository, application
 * repository, user repository and event date provider to
 * ServiceModule.provideCdpScreenViewTracker. A null return makes checkNotNullFromProvides throw
 * NullPointerException; otherwise the value is cast to the declared type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.CdpScreenViewTracker;
import app.analytics.CdpTrackingRepository;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

public abstract class ProvideRefreshUseCase implements Factory {
  public static CdpScreenViewTracker create(
      ServiceModule service,
      CdpTrackingRepository settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    return (CdpScreenViewTracker)
        Preconditions.checkNotNullFromProvides(
            service.provideCdpScreenViewTracker(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
