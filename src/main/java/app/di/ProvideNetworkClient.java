package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import com.zenredor.database.GripDatabase;

/**
 * Factory for UserRepository. Many other factories in this package take its result as input.
 */
public abstract class ProvideNetworkClient implements Fb.d_2 {
  public static UserRepository create(
      ServiceModule service, RestApi restApi, GripDatabase database) {
    // The cast to UserRepository throws ClassCastException if provideUserRepository returns
    // another type.
    return (UserRepository)
        Fb.c_2.d(service.provideUserRepository(restApi, database));
  }
}
