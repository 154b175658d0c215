/*
 * Produces a SyncCoordinator from the SearchRepository through ServiceModule.provideGroupUseCase,
 * and rejects a null result with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.SearchRepository;
import search.SyncCoordinator;

public abstract class ProvideSyncCoordinator implements Factory {
  public static SyncCoordinator create(
      ServiceModule service, SearchRepository searchRepository) {
    return (SyncCoordinator)
        Preconditions.checkNotNullFromProvides(service.provideGroupUseCase(searchRepository));
  }
}
