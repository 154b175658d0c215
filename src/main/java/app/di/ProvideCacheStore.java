package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import chat.CacheStore;
import com.zenredor.database.GripDatabase;

/**
 * Factory for CacheStore, built from the REST API and the database.
 */
public abstract class ProvideCacheStore implements Factory {
  public static CacheStore create(
      ServiceModule service, RestApi restApi, GripDatabase database) {
    // The order, restApi then database, must match provideChatRepository. The cast throws on
    // another type.
    return (CacheStore) Preconditions.checkNotNullFromProvides(service.provideChatRepository(restApi, database));
  }
}
