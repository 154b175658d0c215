/*
 * Returns a CdpTrackingAppInfoUseCase built by ServiceModule.provideCdpTrackingAppInfoUseCase from
 * the CDP tracking, application and user repositories and the event date provider.
 * checkNotNullFromProvides throws NullPointerException when the module returns null; any other
 * value is cast to the declared type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.CdpTrackingAppInfoUseCase;
import app.analytics.CdpTrackingRepository;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.datefmt.EventDateProvider;

public abstract class ProvideFilterUseCase implements Factory {
  public static CdpTrackingAppInfoUseCase create(
      ServiceModule service,
      CdpTrackingRepository settingsStore,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      EventDateProvider eventDateProvider) {
    return (CdpTrackingAppInfoUseCase)
        Preconditions.checkNotNullFromProvides(
            service.provideCdpTrackingAppInfoUseCase(
                settingsStore, applicationRepository, userRepository, eventDateProvider));
  }
}
