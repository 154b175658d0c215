/*
 * Callback handed a candidate ResultPoint through foundPossibleResultPoint.
 */
package app.barcode.decode;

public interface ResultPointCallback {
  void foundPossibleResultPoint(ResultPoint point);
}
