/*
 * Returns an HttpClient created by ServiceModule.provideUserAuthRepository from a Context and the
 * user repository; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.auth.HttpClient;
import app.auth.UserRepository;

public abstract class ProvideHttpClient implements Factory {
  public static HttpClient create(
      ServiceModule service, Context context, UserRepository userRepository) {
    return (HttpClient)
        Preconditions.checkNotNullFromProvides(service.provideUserAuthRepository(context, userRepository));
  }
}
