package app.di;

import app.api.RestApi;
import app.application.ApplicationRepository;
import com.zenredor.database.GripDatabase;

/**
 * Factory for ApplicationRepository, built from the REST API and the local GripDatabase.
 */
public abstract class ProvideLocalStore implements Fb.d_2 {
  public static ApplicationRepository create(
      ServiceModule service, RestApi restApi, GripDatabase gripDatabase) {
    // The argument order, restApi then gripDatabase, must match provideApplicationRepository. The
    // cast fails if another type is returned.
    return (ApplicationRepository)
        Fb.c_2.d(service.provideApplicationRepository(restApi, gripDatabase));
  }
}
