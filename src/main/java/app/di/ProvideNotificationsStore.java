package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.notifications.NotificationsStore;

/**
 * Factory for NotificationsStore. It has no inputs besides the module.
 */
public abstract class ProvideNotificationsStore implements Factory {
  public static NotificationsStore create(ServiceModule service) {
    // The cast throws if provideChatFilterUseCase returns another type.
    return (NotificationsStore) Preconditions.checkNotNullFromProvides(service.provideTempFilterUseCase());
  }
}
