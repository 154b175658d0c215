/*
 * Returns a ConnectionApi built by ServiceModule.provideThingRepository from the user repository
 * and REST API, throwing NullPointerException if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import app.connect2.ConnectionApi;

public abstract class ProvideContactRepository implements Factory {
  public static ConnectionApi create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    return (ConnectionApi)
        Preconditions.checkNotNullFromProvides(service.provideThingRepository(userRepository, restApi));
  }
}
