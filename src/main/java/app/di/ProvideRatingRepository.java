/*
 * Creates an EventProgramRepository through ServiceModule.provideEventProgramRepository from the
 * user repository and REST API; checkNotNullFromProvides throws NullPointerException if the module
 * returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import app.sessions.scan.EventProgramRepository;

public abstract class ProvideRatingRepository implements Factory {
  public static EventProgramRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    return (EventProgramRepository)
        Preconditions.checkNotNullFromProvides(service.provideEventProgramRepository(userRepository, restApi));
  }
}
