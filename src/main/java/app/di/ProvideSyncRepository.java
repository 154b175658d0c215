package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import search.SearchRepository;

/**
 * Factory for a SearchRepository; the method's only work is to delegate to ServiceModule.
 */
public abstract class ProvideSyncRepository implements Factory {
  public static SearchRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The value from checkNotNullFromProvides is cast, so any other runtime type throws ClassCastException here.
    return (SearchRepository)
        Preconditions.checkNotNullFromProvides(service.provideGroupRepository(userRepository, restApi));
  }
}
