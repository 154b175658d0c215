/*
 * Wires a ConnectionSettingsApi from the container repository, the ConnectionApi and the leads
 * repository through ServiceModule.provideThingUseCase. checkNotNullFromProvides throws
 * NullPointerException on a null result, and the value is then cast.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.connect2.ConnectionApi;
import app.connect2.ConnectionSettingsApi;
import app.containers.ContainerRepository;
import app.team.LeadsRepository;

public abstract class ProvideContactUseCase implements Factory {
  public static ConnectionSettingsApi create(
      ServiceModule service,
      ContainerRepository containerRepository,
      ConnectionApi connectionApi,
      LeadsRepository leadsRepository) {
    return (ConnectionSettingsApi)
        Preconditions.checkNotNullFromProvides(
            service.provideThingUseCase(containerRepository, connectionApi, leadsRepository));
  }
}
