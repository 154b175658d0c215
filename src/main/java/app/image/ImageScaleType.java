package app.image;

import Fc.a_2;
import Fc.b_2;

/**
 * NONE is also what ImageLoader uses when a scale type is null.
 */
public enum ImageScaleType {
    NONE,
    CIRCLE,
    ROUND_CORNERS,
    ROUND_CORNERS_BIG,
    TOP_ROUND_CORNERS,
    CENTER_CROP,
    FIT_CENTER;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
