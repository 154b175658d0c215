/*
 * Returns a BarcodeRepository created by ServiceModule.provideBarcodeRepository from the user
 * repository and REST API; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.auth.UserRepository;
import app.barcode.BarcodeRepository;

public abstract class ProvideSearchRepository implements Factory {
  public static BarcodeRepository create(
      ServiceModule service, UserRepository userRepository, RestApi restApi) {
    return (BarcodeRepository)
        Preconditions.checkNotNullFromProvides(service.provideBarcodeRepository(userRepository, restApi));
  }
}
