package app.di;

import app.api.RestApi;
import chat.CacheStore;
import com.zenredor.database.GripDatabase;

/**
 * Factory for CacheStore, built from the REST API and the database.
 */
public abstract class ProvideCacheStore implements Fb.d_2 {
  public static CacheStore create(
      ServiceModule service, RestApi restApi, GripDatabase database) {
    // The order, restApi then database, must match provideChatRepository. The cast throws on
    // another type.
    return (CacheStore) Fb.c_2.d(service.provideChatRepository(restApi, database));
  }
}
