/*
 * Factory that builds a styled TextView from a Context, holding the styling values that
 * HtmlTextKt.htmlText remembered for the AndroidView.
 */
package app.connection;

import android.content.Context;
import android.graphics.Typeface;

import Lc.Function1;

/**
 * Holds only the construction-time styling; the HTML text itself is set by htmlText's separate
 * update lambda, so a text change does not rebuild the view.
 */
public final class HtmlTextFactory implements Function1 {
    public final String description;
    public final int linkColor;
    public final int textColor;
    public final float textSize;
    public final Typeface typeface;

    public HtmlTextFactory(int textColor, int linkColor, float textSize, Typeface typeface, String description) {
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.textSize = textSize;
        this.typeface = typeface;
        this.description = description;
    }

    /**
     * The argument must be a Context, or the cast throws. Building is delegated to
     * HtmlTextKt.createTextView with the stored values in constructor order.
     */
    public final Object invoke(Object p0) {
        return HtmlTextKt.createTextView(this.textColor, this.linkColor, this.textSize, this.typeface, this.description, (Context) p0);
    }
}
