/*
 * Wraps a tag_item row: a LinearLayout root and its single required name TextView. inflate creates
 * the row and optionally adds it to parent, then bind looks up text_name and throws a
 * NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Binds a team-member row of the @mention suggestions (layout tag_item).
 */
public final class TagItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set only from bind after its null check, so it is never null on a constructed binding.
     */
    public final TextView textName;

    private TagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textName) {
        this.rootView = rootView;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null whenever attachToParent is true, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagItemBinding bind(@NonNull View rootView) {
        int id = R.id.text_name;
        TextView textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout for this cast to succeed.
        return new TagItemBinding((LinearLayout) rootView, textName);
    }
}
