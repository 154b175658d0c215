package app.di;

import app.meetings.GalleryConfig;
import chat.CacheStore;
import chat.ChatFeed;

/**
 * Factory for ChatFeed, built from CacheStore and GalleryConfig.
 */
public abstract class ProvideSyncUseCase implements Fb.d_2 {
  public static ChatFeed create(
      ServiceModule service, CacheStore cacheStore, GalleryConfig galleryConfig) {
    // The cast throws if provideChatUseCase returns another type. Arguments keep the declared
    // order.
    return (ChatFeed)
        Fb.c_2.d(service.provideChatUseCase(cacheStore, galleryConfig));
  }
}
