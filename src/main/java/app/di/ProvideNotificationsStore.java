/*
 * Returns the FilterUseCaseImpl from ServiceModule.provideTempFilterUseCase, which takes no
 * inputs, and fails with NullPointerException on null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.filter.FilterUseCaseImpl;

public abstract class ProvideNotificationsStore implements Factory {
  public static FilterUseCaseImpl create(ServiceModule service) {
    return (FilterUseCaseImpl) Preconditions.checkNotNullFromProvides(service.provideTempFilterUseCase());
  }
}
