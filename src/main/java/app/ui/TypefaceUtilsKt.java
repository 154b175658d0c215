/*
 * Sets one non-null typeface on each given text view and ORs an extra paint flag into its existing
 * flags. Unlike TypefaceApplier, this helper does not filter out null views.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TypefaceUtilsKt {
    public static final void applyTypeface(Typeface typeface, TextView... textViewList) {
        Intrinsics.checkNotNullParameter(typeface, "<this>");
        Intrinsics.checkNotNullParameter(textViewList, "textViewList");
        for (TextView textView : textViewList) {
            textView.setTypeface(typeface);
            textView.setPaintFlags(textView.getPaintFlags() | 128);
        }
    }
}
