/*
 * Binds a sort-list screen whose RelativeLayout root holds a toolbar with a back button and a
 * title, a RecyclerView of sort items, and a show-results button. inflate builds the layout and
 * passes its root to bind. bind finds each required child by id in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first absent view.
 * The binding keeps no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class SortListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * backButton and toolbarBackButton are separate views, an ImageView and a LinearLayout, found
     * under different ids.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button showResultsButton;

    /**
     * Typed as RecyclerView; a view with this id but of another class fails at its assignment in
     * bind with ClassCastException.
     */
    @NonNull
    public final RecyclerView sortItemsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarBackButton;

    @NonNull
    public final TextView toolbarTitle;

    private SortListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backButton,
            @NonNull Button showResultsButton,
            @NonNull RecyclerView sortItemsRecyclerView,
            @NonNull Toolbar toolbar,
            @NonNull LinearLayout toolbarBackButton,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.showResultsButton = showResultsButton;
        this.sortItemsRecyclerView = sortItemsRecyclerView;
        this.toolbar = toolbar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent when attachToParent is true, because attaching is done through
     * parent.addView.
     */
    @NonNull
    public static SortListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate only takes layout params from parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_sort_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Checks run in this order: backButton, showResultsButton, sortItemsRecyclerView, toolbar,
        // toolbarBackButton, toolbarTitle. The first null skips the rest and leaves id pointing at
        // that view.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.showResultsButton;
            Button showResultsButton = ViewBindings.findChildViewById(rootView, id);
            if (showResultsButton == null) {
                break missingId;
            }

            id = R.id.sortItemsRecyclerView;
            RecyclerView sortItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sortItemsRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Declared as the AndroidX appcompat Toolbar, so a view with this id of another
            // Toolbar class fails at this assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBackButton;
            LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButton == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all children are found.
            return new SortListBinding((RelativeLayout) rootView, backButton, showResultsButton,
                    sortItemsRecyclerView, toolbar, toolbarBackButton, toolbarTitle);
        }
        // getResourceName converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
