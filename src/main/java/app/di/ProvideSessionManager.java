/*
 * Creates a SessionManager2 by passing the ProfileRepository and RatingSource to
 * ServiceModule.provideSessionRatingUseCase; checkNotNullFromProvides throws NullPointerException
 * if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.session2.ProfileRepository;
import app.session2.SessionManager2;
import feedback.RatingSource;

public abstract class ProvideSessionManager implements Factory {
  public static SessionManager2 create(
      ServiceModule service, ProfileRepository profileRepository, RatingSource ratingSource) {
    return (SessionManager2)
        Preconditions.checkNotNullFromProvides(service.provideSessionRatingUseCase(profileRepository, ratingSource));
  }
}
