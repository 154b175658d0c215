package app.di;

import app.messages.MessageRepository;
import app.messages.MessageUseCase;

/**
 * Factory for MessageUseCase, layered on top of MessageRepository.
 */
public abstract class ProvideMessageUseCase implements Fb.d_2 {
  public static MessageUseCase create(
      ServiceModule service, MessageRepository messageRepository) {
    // The cast throws ClassCastException if provideSwipeUseCase returns another type.
    return (MessageUseCase)
        Fb.c_2.d(service.provideSwipeUseCase(messageRepository));
  }
}
