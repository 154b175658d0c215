/*
 * Wraps an existing error-with-retry view tree whose root is a LinearLayout, giving typed access
 * to its message text, progress bar and retry button. bind finds the three children by id in that
 * order and throws a NullPointerException naming the first missing one. There is no inflate
 * method, so callers bind a tree they inflated or included elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ErrorRetryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView errorMsg;

    public final ProgressBar progressBar;

    public final Button retryButton;

    private ErrorRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
            @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorRetryBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retry_button;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless rootView is a LinearLayout.
            return new ErrorRetryBinding((LinearLayout) rootView, errorMsg, progressBar, retryButton);
        }
        // If progress_bar is absent, id still equals R.id.progress_bar here, so its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
