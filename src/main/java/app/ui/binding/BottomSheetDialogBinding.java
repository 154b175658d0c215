/*
 * Holds typed references to the views of a bottom-sheet dialog layout: a ConstraintLayout root
 * with a close image, title and description texts, and two buttons. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up each child by id and builds the object only
 * if all of them are present; otherwise it throws and names the first one that is absent. The
 * fields are final and set once, so a binding always reflects the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class BottomSheetDialogBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final TextView title;

    private BottomSheetDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView description,
            @NonNull Button leftButton,
            @NonNull Button rightButton,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.description = description;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; callers must add it to a parent themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attaching, so the parent only supplies layout params and
        // attaching happens below through addView. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.grip_bottom_sheet_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in a fixed order: closeButton, description, leftButton, rightButton, title.
        // The first null result jumps past the return with id still set to that view's id. For
        // example, a layout without a description ends here with id equal to R.id.description.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.leftButton;
            Button leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.rightButton;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after every child was found; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new BottomSheetDialogBinding((ConstraintLayout) rootView, closeButton,
                    description, leftButton, rightButton, title);
        }
        // Reached only through a break; turns the numeric id into its resource name so the message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
