package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import app.filter.EventProgramFilterRepository;

/**
 * Factory for EventProgramFilterRepository, built from the user repository and the REST API.
 */
public abstract class ProvidePreferencesStore implements Fb.d_2 {
  public static EventProgramFilterRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The cast to EventProgramFilterRepository throws if provideRecentsRepository returns another
    // type.
    return (EventProgramFilterRepository)
        Fb.c_2.d(service.provideRecentsRepository(userRepository, restApi));
  }
}
