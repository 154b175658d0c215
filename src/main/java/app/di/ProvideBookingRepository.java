package app.di;

import app.ads.AdsContainerRepository;
import app.api.RestApi;
import app.auth.UserRepository;
import app.containers.ContainerRepository;
import app.homefeed.HomeFeedRepository;
import app.language.LanguageRepository;
import app.request.RequestConfig;
import com.zenredor.database.GripDatabase;

/**
 * Factory for ContainerRepository, which takes seven dependencies. Several later factories, such
 * as ProvideContactUseCase, ProvideEventBus and ProvideCheckoutUseCase, consume its result.
 */
public abstract class ProvideBookingRepository implements Fb.d_2 {
  public static ContainerRepository create(
      ServiceModule service,
      UserRepository userRepository,
      RequestConfig requestConfig,
      HomeFeedRepository homeFeedRepository,
      AdsContainerRepository adsContainerRepository,
      LanguageRepository languageRepository,
      RestApi restApi,
      GripDatabase database) {
    // All seven arguments must stay in the exact order provideHomeContainerRepository declares.
    // restApi and database come last here, unlike most other factories. The cast throws on a
    // mismatch.
    return (ContainerRepository)
        Fb.c_2.d(
            service.provideHomeContainerRepository(
                userRepository,
                requestConfig,
                homeFeedRepository,
                adsContainerRepository,
                languageRepository,
                restApi,
                database));
  }
}
