/*
 * Gives typed access to the title of one feedback tag view. inflate builds the view detached and
 * adds it to parent only when asked, and bind finds the title or throws with the missing resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * View binding of extended_feedback_item (one extended-feedback tag of the rating dialog).
 */
public final class ExtendedFeedbackItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;

    private ExtendedFeedbackItemBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    public static ExtendedFeedbackItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.extended_feedback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExtendedFeedbackItemBinding bind(View view) {
        // The generic findChildViewById takes its type from the assignment, so a different view
        // type at this id fails with ClassCastException rather than with the missing-view error.
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        }
        return new ExtendedFeedbackItemBinding((LinearLayout) view, title);
    }
}
