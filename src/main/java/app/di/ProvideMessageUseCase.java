/*
 * Builds a MessageUseCase from a MessageRepository through ServiceModule.provideSwipeUseCase;
 * checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.matches.MessageRepository;
import app.matches.MessageUseCase;

public abstract class ProvideMessageUseCase implements Factory {
  public static MessageUseCase create(
      ServiceModule service, MessageRepository messageRepository) {
    return (MessageUseCase)
        Preconditions.checkNotNullFromProvides(service.provideSwipeUseCase(messageRepository));
  }
}
