/*
 * Creates a new, empty EditorBoundsInfo.Builder on each call.
 */
package app.ui.handwriting;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBounds {
    public static EditorBoundsInfo.Builder createBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
