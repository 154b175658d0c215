/*
 * Builds a DetailUseCase by passing the CDP tracking repository, application repository, user
 * repository and event date provider to ServiceModule.provideCdpEventTracker. A null result throws
 * NullPointerException in checkNotNullFromProvides; otherwise the value is cast to DetailUseCase.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.DetailUseCase;
import app.analytics.CdpTrackingRepository;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

public abstract class ProvideDetailUseCase implements Factory {
  public static DetailUseCase create(
      ServiceModule service,
      CdpTrackingRepository settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    return (DetailUseCase)
        Preconditions.checkNotNullFromProvides(
            service.provideCdpEventTracker(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
