/*
 * Only adds a helper on top of HiltFragment, which supplies the injection. A null view also shows
 * nothing, and messages stay for the long snackbar duration.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * SwipeFragment's base: its Hilt base (HiltFragment), with messages shown in a snackbar.
 */
public abstract class BaseFragment extends HiltFragment {

    /** Shows a message in a snackbar on the given view; nothing for a null message. */
    public void showSnackbar(View view, String message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
