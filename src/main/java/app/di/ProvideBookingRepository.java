/*
 * Assembles a ContainerRepository by forwarding seven dependencies, from the user and permission
 * repositories through the REST API and database, to ServiceModule.provideContainerRepository in
 * the order they arrive. A null from the module makes checkNotNullFromProvides throw
 * NullPointerException; otherwise the result is cast to ContainerRepository.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ads.AdsContainerRepository;
import app.api.RestApi;
import app.auth.UserRepository;
import app.containers.ContainerRepository;
import app.home.HomeFeedRepository;
import app.language.LanguageRepository;
import app.permissions.PermissionRepository;
import com.zenredor.database.GripDatabase;

public abstract class ProvideBookingRepository implements Factory {
  public static ContainerRepository create(
      ServiceModule service,
      UserRepository userRepository,
      PermissionRepository requestConfig,
      HomeFeedRepository homeFeedRepository,
      AdsContainerRepository adsContainerRepository,
      LanguageRepository languageRepository,
      RestApi restApi,
      GripDatabase database) {
    return (ContainerRepository)
        Preconditions.checkNotNullFromProvides(
            service.provideContainerRepository(
                userRepository,
                requestConfig,
                homeFeedRepository,
                adsContainerRepository,
                languageRepository,
                restApi,
                database));
  }
}
