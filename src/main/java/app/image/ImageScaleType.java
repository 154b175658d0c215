/*
 * Names the crop or corner-rounding transform ImageLoader applies. NONE, like any unmatched value,
 * falls through to centerInside.
 */
package app.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageScaleType {
    NONE,
    CIRCLE,
    ROUND_CORNERS,
    ROUND_CORNERS_BIG,
    TOP_ROUND_CORNERS,
    CENTER_CROP,
    FIT_CENTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
