/*
 * Binds a selected-metadata item whose LinearLayout root contains a cross icon and a text view.
 * inflate creates the layout and passes the root to bind. bind resolves crossIcon, then text1, by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class MetadataSelectedItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final TextView text1;

    private MetadataSelectedItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView crossIcon,
            @NonNull TextView text1) {
        this.rootView = rootView;
        this.crossIcon = crossIcon;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is true; in
     * that case parent must be non-null or addView throws.
     */
    @NonNull
    public static MetadataSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root receives layout params from it, while attaching is left
        // to the addView call below.
        View root = inflater.inflate(R.layout.layout_metadata_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetadataSelectedItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // crossIcon is looked up before text1, so its id is the one reported when both are absent.
        missingId: {
            id = R.id.crossIcon;
            ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after both children are found; a root of another
            // type throws ClassCastException.
            return new MetadataSelectedItemBinding((LinearLayout) rootView, crossIcon, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
