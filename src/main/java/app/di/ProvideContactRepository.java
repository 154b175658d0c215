package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import app.connect2.ConnectionApi;

/**
 * Factory for ConnectionApi, built from the user repository and the REST API.
 */
public abstract class ProvideContactRepository implements Fb.d_2 {
  public static ConnectionApi create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The cast to ConnectionApi throws if provideThingRepository returns another type.
    return (ConnectionApi)
        Fb.c_2.d(service.provideThingRepository(userRepository, restApi));
  }
}
