/*
 * Builds a BarcodeTracker from the BarcodeRepository through ServiceModule.provideBarcodeUseCase;
 * checkNotNullFromProvides throws NullPointerException on null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.barcode.BarcodeRepository;
import app.barcode.BarcodeTracker;

public abstract class ProvideSearchUseCase implements Factory {
  public static BarcodeTracker create(
      ServiceModule service, BarcodeRepository barcodeRepository) {
    return (BarcodeTracker)
        Preconditions.checkNotNullFromProvides(service.provideBarcodeUseCase(barcodeRepository));
  }
}
