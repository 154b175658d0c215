/*
 * Read-only accessors for a region's label, index, count, point array and bounding rectangle.
 */
package app.region;

import android.graphics.Point;
import android.graphics.Rect;

public interface RegionInfo {
    String getLabel();
    int getIndex();
    int getCount();
    Point[] getPoints();
    Rect getBounds();
}
