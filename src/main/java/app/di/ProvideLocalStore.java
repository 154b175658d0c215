/*
 * Builds the ApplicationRepository from the REST API and GripDatabase through
 * ServiceModule.provideApplicationRepository; checkNotNullFromProvides throws NullPointerException
 * if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.application.ApplicationRepository;
import com.zenredor.database.GripDatabase;

public abstract class ProvideLocalStore implements Factory {
  public static ApplicationRepository create(
      ServiceModule service, RestApi restApi, GripDatabase gripDatabase) {
    return (ApplicationRepository)
        Preconditions.checkNotNullFromProvides(service.provideApplicationRepository(restApi, gripDatabase));
  }
}
