/*
 * Supplies an EventProgramFilterRepository built by
 * ServiceModule.provideEventProgramFilterRepository from the user repository and REST API; a null
 * result throws NullPointerException through checkNotNullFromProvides.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import app.filter.EventProgramFilterRepository;

public abstract class ProvidePreferencesStore implements Factory {
  public static EventProgramFilterRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    return (EventProgramFilterRepository)
        Preconditions.checkNotNullFromProvides(service.provideEventProgramFilterRepository(userRepository, restApi));
  }
}
