package app.qr.detect;

import N7.b_2;

import java.util.List;

/**
 * Bit matrix the search ran on, with the point groups found in it.
 */
public final class DetectionResult {

  private final b_2 matrix;
  private final List       points;

  public DetectionResult(b_2 bits, List points) {
    this.matrix     = bits;
    this.points    = points;
  }

  public b_2 getMatrix() {
    return matrix;
  }

  public List getPoints() {
    return points;
  }
}
