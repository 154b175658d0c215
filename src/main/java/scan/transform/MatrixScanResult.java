/*
 * Wraps a RegionInfo, mapping its bounds and points through an optional Matrix once in the
 * constructor, then exposing those mapped values plus its label, index and count.
 */
package scan.transform;

import geometry.GeometryUtils;
import util.Checks;
import app.region.RegionInfo;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

public class MatrixScanResult{
  private final RegionInfo result;
  private final Rect boundingBox;
  private final Point[] resultPoints;

  public MatrixScanResult(RegionInfo regionInfo,Matrix matrix){
    this.result = (RegionInfo)Checks.checkNotNull(regionInfo);
    Rect rect = regionInfo.getBounds();
    // A null bounds or null matrix skips the mapping; the same rect reference is stored
    // regardless.
    if(rect != null && matrix != null){
      GeometryUtils.transformRect(rect,matrix);
    }

    this.boundingBox = rect;
    Point[] points = regionInfo.getPoints();
    if(points != null && matrix != null){
      GeometryUtils.transformPoints(points,matrix);
    }

    this.resultPoints = points;
  }

  public Rect getBoundingBox(){
    return this.boundingBox;
  }

  public Point[] getResultPoints(){
    return this.resultPoints;
  }

  public String getText(){
    return this.result.getLabel();
  }

  /**
   * Negative indices pass through unchanged; for example 16 returns 16.
   */
  public int getFormat(){
    var format = this.result.getIndex();
    // Zero and values above 4096 are reported as -1
    if(format <= 4096){
      if(format == 0){
        format = -1;
      }
    } else{
      format = -1;
    }

    return format;
  }

  public int getRotation(){
    return this.result.getCount();
  }
}
