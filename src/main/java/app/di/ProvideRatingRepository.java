package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import app.sessions.scan.EventProgramRepository;

/**
 * Factory for EventProgramRepository, built from the user repository and the REST API.
 */
public abstract class ProvideRatingRepository implements Fb.d_2 {
  public static EventProgramRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The cast throws if provideEventProgramRepository returns another type.
    return (EventProgramRepository)
        Fb.c_2.d(service.provideEventProgramRepository(userRepository, restApi));
  }
}
