/*
 * hasTextChanged reports whether the text held by a TextView's Layout differs, as a plain string,
 * from the view's current text.
 */
package app.eventprogram.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;
import android.widget.TextView;

public abstract class TextViewUtils {
    public static final boolean hasTextChanged(TextView textView) {
        return compareLayoutText(textView);
    }

    // True when the text held by the layout differs from the TextView's own text.
    private static final boolean compareLayoutText(TextView textView) {
        Layout layout = textView.getLayout();
        // With no layout there is nothing to compare, so the text counts as unchanged.
        if (layout == null) {
            return false;
        }
        if (layout.getText() != null) {
            if (textView.getText() != null) {
                // Both sides are compared as strings, so the same characters with different spans
                // count as unchanged.
                return !Intrinsics.areEqual(textView.getLayout().getText().toString(), textView.getText().toString());
            }
            return false;
        }
        return false;
    }
}
