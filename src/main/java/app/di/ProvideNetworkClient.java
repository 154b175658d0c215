/*
 * Creates the UserRepository from the REST API and GripDatabase through
 * ServiceModule.provideUserRepository; a null result throws NullPointerException in
 * checkNotNullFromProvides.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import com.zenredor.database.GripDatabase;

public abstract class ProvideNetworkClient implements Factory {
  public static UserRepository create(
      ServiceModule service, RestApi restApi, GripDatabase database) {
    return (UserRepository)
        Preconditions.checkNotNullFromProvides(service.provideUserRepository(restApi, database));
  }
}
