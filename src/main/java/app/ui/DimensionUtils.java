/*
 * Converts dp to pixels using the system screen density.
 */
package app.ui;

import android.content.res.Resources;

/**
 * Pixel sizes from dp values and the screen width, read from the system display metrics.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        // At density 1.5, 3 dp becomes 4.5, which rounds to 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
