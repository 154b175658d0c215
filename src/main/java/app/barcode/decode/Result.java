/*
 * Holds one decoded value: its text, raw bytes and bit count, the points where it was found, its
 * format, a creation time and an optional metadata map. Text, bytes, format and time are fixed at
 * construction. Points and metadata can grow afterwards through addResultPoints, putMetadata and
 * putAllMetadata. The shorter constructors fill in the current clock time and derive the bit count
 * from the bytes.
 */
package app.barcode.decode;

import java.util.EnumMap;
import java.util.Map;

public final class Result {
  private final String text;
  private final byte[] rawBytes;
  private final int bitCount;
  private ResultPoint[] resultPoints;
  private final BarcodeFormat format;
  private Map resultMetadata;
  private final long timestamp;

  public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
    this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
  }

  public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
    // The bit count is eight per raw byte when not given: 3 raw bytes give 24 bits, and null bytes
    // give 0.
    this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length , resultPoints, format, timestamp); 
  }
  
  public Result(String text, byte[] rawBytes, int bitCount, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.bitCount = bitCount;
    this.resultPoints = resultPoints;
    this.format = format;
    this.resultMetadata = null;
    this.timestamp = timestamp;
  }

  public BarcodeFormat getFormat() {
    return format;
  }

  public byte[] getRawBytes() {
    return rawBytes;
  }

  public Map getResultMetadata() {
    return resultMetadata;
  }

  public ResultPoint[] getResultPoints() {
    return resultPoints;
  }

  public String getText() {
    return text;
  }

  public void putAllMetadata(Map metadata) {
    if (metadata != null) {
      // When no map exists yet, the caller's map itself is kept rather than copied, so later
      // putMetadata calls write into that same map; a null argument changes nothing.
      if (resultMetadata == null) {
        resultMetadata = metadata;
      } else {
        resultMetadata.putAll(metadata);
      }
    }
  }

  public void putMetadata(ResultMetadataType type, Object value) {
    if (resultMetadata == null) {
      resultMetadata = new EnumMap(ResultMetadataType.class);
    }
    resultMetadata.put(type, value);
  }

  /**
   * A null current array is replaced by newPoints as given, even if that is null. Otherwise a null
   * or empty newPoints changes nothing. In any other case a new array holds the old points
   * followed by the new ones, so 2 old and 3 new give 5.
   */
  public void addResultPoints(ResultPoint[] newPoints) {
    ResultPoint[] oldPoints = resultPoints;
    if (oldPoints == null) {
      resultPoints = newPoints;
    } else if (newPoints != null && newPoints.length > 0) {
      ResultPoint[] allPoints = new ResultPoint[oldPoints.length + newPoints.length];
      System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
      System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
      resultPoints = allPoints;
    }
  }

  @Override
  public String toString() {
    return text;
  }
}
