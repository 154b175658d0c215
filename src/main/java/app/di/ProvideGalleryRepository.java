/*
 * Obtains a GalleryRepository from ServiceModule.provideMeetingListRepository using the
 * GalleryConfig, and rejects a null result with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.meetings.GalleryConfig;
import app.meetings.GalleryRepository;

public abstract class ProvideGalleryRepository implements Factory {
  public static GalleryRepository create(ServiceModule service, GalleryConfig galleryConfig) {
    return (GalleryRepository)
        Preconditions.checkNotNullFromProvides(service.provideMeetingListRepository(galleryConfig));
  }
}
