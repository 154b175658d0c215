/*
 * Sets a text view's text and removes the view from layout (GONE) when that text is null, empty or
 * whitespace only.
 */
package app.scan;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewUtils {
    public static final void setTextOrHide(TextView textView, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setText(text);
        textView.setVisibility((text == null || StringsKt.isBlank(text)) ? View.GONE : View.VISIBLE);
    }

}
