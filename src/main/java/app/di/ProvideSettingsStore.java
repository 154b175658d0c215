/*
 * Returns the CdpTrackingRepository built by ServiceModule.provideCdpTrackingRepository from the
 * REST API, throwing NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.CdpTrackingRepository;
import app.api.RestApi;

public abstract class ProvideSettingsStore implements Factory {
  public static CdpTrackingRepository create(ServiceModule service, RestApi restApi) {
    return (CdpTrackingRepository) Preconditions.checkNotNullFromProvides(service.provideCdpTrackingRepository(restApi));
  }
}
