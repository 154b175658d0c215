/*
 * Builds the ads container repository by handing the user repository and API to
 * ServiceModule.provideAdsContainerRepository, with Dagger's not-null check throwing if the module
 * returns null.
 */
package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import app.ads.AdsContainerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsContainerFactory implements Factory {
    public static AdsContainerRepository provideAdsContainer(ServiceModule module, UserRepository userRepository,
            RestApi restApi) {
        return Preconditions.checkNotNullFromProvides(module.provideAdsContainerRepository(userRepository, restApi));
    }
}
