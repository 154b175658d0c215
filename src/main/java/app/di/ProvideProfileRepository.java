/*
 * Returns a ProfileRepository made by ServiceModule.provideSessionRepository from the user
 * repository and REST API, and rejects a null result with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import app.session2.ProfileRepository;

public abstract class ProvideProfileRepository implements Factory {
  public static ProfileRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    return (ProfileRepository)
        Preconditions.checkNotNullFromProvides(service.provideSessionRepository(userRepository, restApi));
  }
}
