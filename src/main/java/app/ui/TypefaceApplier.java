/*
 * Applies one typeface to any number of text views. The whole call does nothing when the typeface
 * is null, and null views are skipped.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier {
    public static final TypefaceApplier INSTANCE = new TypefaceApplier();

    private TypefaceApplier() {
    }

    public static final void applyTypeface(Typeface typeface, TextView... textViewList) {
        Intrinsics.checkNotNullParameter(textViewList, "textViewList");
        if (typeface != null) {
            for (TextView textView : textViewList) {
                if (textView != null) {
                    textView.setTypeface(typeface);
                    // The flag is ORed in, so paint flags already set on the view are kept.
                    textView.setPaintFlags(textView.getPaintFlags() | 128);
                }
            }
        }
    }
}
