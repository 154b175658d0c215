package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import app.messages.MessageRepository;

/**
 * Factory for MessageRepository, built from the user repository and the REST API.
 */
public abstract class ProvideMessageRepository implements Fb.d_2 {
  public static MessageRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The cast to MessageRepository throws if provideSwipeRepository returns another type.
    return (MessageRepository)
        Fb.c_2.d(service.provideSwipeRepository(userRepository, restApi));
  }
}
