/*
 * Creates an ApplicationUseCase by handing the application, user and contact-sharing repositories
 * plus AppConfig, in that order, to ServiceModule.provideApplicationUseCase. A null from the
 * module fails in checkNotNullFromProvides with NullPointerException before the cast.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.application.ApplicationRepository;
import app.auth.UserRepository;
import app.contactsharing.ContactSharingRepository;
import application.ApplicationUseCase;
import com.zenredor.data.AppConfig;

public abstract class ProvideFeedRepository implements Factory {
  public static ApplicationUseCase create(
      ServiceModule service,
      ApplicationRepository applicationRepository,
      UserRepository userRepository,
      ContactSharingRepository contactSharingRepository,
      AppConfig appConfig) {
    return (ApplicationUseCase)
        Preconditions.checkNotNullFromProvides(
            service.provideApplicationUseCase(
                applicationRepository, userRepository, contactSharingRepository, appConfig));
  }
}
