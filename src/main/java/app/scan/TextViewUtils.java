package app.scan;

import Vc.l_2;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewUtils {
    /**
     * Hides the view when text is null or matches l_2.W, and shows it for any other text.
     */
    public static final void setTextOrHide(TextView textView, String text) {
        Mc.t_2.f(textView, "<this>");
        textView.setText(text);
        textView.setVisibility((text == null || l_2.W(text)) ? View.GONE : View.VISIBLE);
    }

}
