package app.di;

import app.barcode.BarcodeRepository;
import app.barcode.BarcodeTracker;

/**
 * Factory for BarcodeTracker, layered on top of BarcodeRepository.
 */
public abstract class ProvideSearchUseCase implements Fb.d_2 {
  public static BarcodeTracker create(
      ServiceModule service, BarcodeRepository barcodeRepository) {
    // The cast throws ClassCastException if the returned type differs.
    return (BarcodeTracker)
        Fb.c_2.d(service.provideBarcodeUseCase(barcodeRepository));
  }
}
