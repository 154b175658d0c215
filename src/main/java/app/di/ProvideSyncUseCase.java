/*
 * Builds a ChatFeed from the ChatRepository and GalleryConfig through
 * ServiceModule.provideChatUseCase; a null result throws NullPointerException in
 * checkNotNullFromProvides.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.meetings.GalleryConfig;
import chat.ChatRepository;
import chat.ChatFeed;

public abstract class ProvideSyncUseCase implements Factory {
  public static ChatFeed create(
      ServiceModule service, ChatRepository cacheStore, GalleryConfig galleryConfig) {
    return (ChatFeed)
        Preconditions.checkNotNullFromProvides(service.provideChatUseCase(cacheStore, galleryConfig));
  }
}
