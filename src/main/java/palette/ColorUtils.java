/*
 * Delegates to Color.parseColor, which throws IllegalArgumentException for unrecognised strings.
 */
package palette;

import android.graphics.Color;

/** Colour strings to colour ints. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int toColorInt(String color) {
        return Color.parseColor(color);
    }
}
