/*
 * Creates a ChatRepository by handing the REST API and database to
 * ServiceModule.provideChatRepository; checkNotNullFromProvides throws NullPointerException if the
 * result is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import chat.ChatRepository;
import com.zenredor.database.GripDatabase;

public abstract class ProvideCacheStore implements Factory {
  public static ChatRepository create(
      ServiceModule service, RestApi restApi, GripDatabase database) {
    return (ChatRepository) Preconditions.checkNotNullFromProvides(service.provideChatRepository(restApi, database));
  }
}
