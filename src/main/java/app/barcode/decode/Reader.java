/*
 * Declares decode, which turns contents, a format, two ints and hints into a BitMatrix.
 */
package app.barcode.decode;

import common.BitMatrix;

import java.util.Map;

public interface Reader {

  BitMatrix decode(String contents, BarcodeFormat format, int y0, int y1, Map hints)
      throws ReaderException;
}
