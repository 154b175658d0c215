package app.di;

import search.SearchRepository;
import search.SyncCoordinator;

/**
 * Factory for SyncCoordinator. It depends only on an already built SearchRepository.
 */
public abstract class ProvideSyncCoordinator implements Fb.d_2 {
  public static SyncCoordinator create(
      ServiceModule service, SearchRepository searchRepository) {
    // The cast throws ClassCastException if the returned type differs.
    return (SyncCoordinator)
        Fb.c_2.d(service.provideGroupUseCase(searchRepository));
  }
}
