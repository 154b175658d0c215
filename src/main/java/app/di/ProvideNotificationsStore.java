package app.di;

import app.notifications.NotificationsStore;

/**
 * Factory for NotificationsStore. It has no inputs besides the module.
 */
public abstract class ProvideNotificationsStore implements Fb.d_2 {
  public static NotificationsStore create(ServiceModule service) {
    // The cast throws if provideChatFilterUseCase returns another type.
    return (NotificationsStore) Fb.c_2.d(service.provideChatFilterUseCase());
  }
}
