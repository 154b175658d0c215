package app.di;

import app.meetings.GalleryConfig;
import app.meetings.GalleryRepository;

/**
 * Factory for GalleryRepository. Its only dependency is GalleryConfig.
 */
public abstract class ProvideGalleryRepository implements Fb.d_2 {
  public static GalleryRepository create(ServiceModule service, GalleryConfig galleryConfig) {
    // The cast throws if provideMeetingListRepository returns another type.
    return (GalleryRepository)
        Fb.c_2.d(service.provideMeetingListRepository(galleryConfig));
  }
}
