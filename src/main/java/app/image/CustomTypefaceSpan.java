/*
 * Swaps the typeface that text is drawn and measured with. Bold or italic that the paint's old
 * typeface had and the new one lacks is faked on the paint. Both update methods go through the
 * shared StyleApplier, so measured width matches the drawn text.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public static final StyleApplier Companion = new StyleApplier(null);
    public static final int SPAN_MASK = 8;
    private final Typeface newTypeface;

    public static final class StyleApplier {
        public StyleApplier(DefaultConstructorMarker marker) {
            this();
        }

        private StyleApplier() {
        }

        public static final void apply(StyleApplier styleApplier, Paint paint, Typeface typeface) {
            styleApplier.applyStyle(paint, typeface);
        }

        // Fakes bold/italic that the paint had but the new typeface lacks
        private final void applyStyle(Paint paint, Typeface typeface) {
            Typeface typeface2 = paint.getTypeface();
            // Keeps the style bits that are set on the old typeface but clear on the new one. For
            // example, an old BOLD_ITALIC (3) and a new ITALIC (2) give 3 & ~2 = 1, so only bold
            // is faked. A paint with no typeface counts as 0, and nothing is faked.
            int style = (typeface2 != null ? typeface2.getStyle() : 0) & (typeface.getStyle() ^ (-1));
            if ((style & 1) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((style & 2) != 0) {
                // A negative skew slants the glyphs to the right, which stands in for the missing
                // italic.
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(typeface);
        }
    }

    public CustomTypefaceSpan(String str, Typeface newType) {
        super(str);
        // A null typeface is rejected here, so later draw and measure calls can rely on
        // newTypeface.
        Intrinsics.checkNotNullParameter(newType, "newType");
        this.newTypeface = newType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        StyleApplier.apply(Companion, ds, this.newTypeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        StyleApplier.apply(Companion, paint, this.newTypeface);
    }
}
