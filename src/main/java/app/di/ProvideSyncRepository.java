package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import search.SearchRepository;

/**
 * Factory for a SearchRepository; the method's only work is to delegate to ServiceModule.
 */
public abstract class ProvideSyncRepository implements Fb.d_2 {
  public static SearchRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The value from Fb.c_2.d is cast, so any other runtime type throws ClassCastException here.
    return (SearchRepository)
        Fb.c_2.d(service.provideGroupRepository(userRepository, restApi));
  }
}
