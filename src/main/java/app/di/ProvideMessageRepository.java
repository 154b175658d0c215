/*
 * Returns a MessageRepository made by ServiceModule.provideSwipeRepository from the user
 * repository and REST API, throwing NullPointerException if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import app.matches.MessageRepository;

public abstract class ProvideMessageRepository implements Factory {
  public static MessageRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    return (MessageRepository)
        Preconditions.checkNotNullFromProvides(service.provideSwipeRepository(userRepository, restApi));
  }
}
