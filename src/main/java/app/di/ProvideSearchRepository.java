package app.di;

import app.api.RestApi;
import app.auth.UserRepository;
import app.barcode.BarcodeRepository;

/**
 * Factory for BarcodeRepository, built from the user repository and the REST API.
 */
public abstract class ProvideSearchRepository implements Fb.d_2 {
  public static BarcodeRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    // The cast to BarcodeRepository throws if provideBarcodeRepository returns another type.
    return (BarcodeRepository)
        Fb.c_2.d(service.provideBarcodeRepository(userRepository, restApi));
  }
}
