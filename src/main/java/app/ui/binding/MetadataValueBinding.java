/*
 * Wraps a layout whose root is itself a TextView, so there are no child lookups: the same view is
 * stored as both rootView and text. inflate creates the layout and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.grip.lbr1036.R;

public final class MetadataValueBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private MetadataValueBinding(
            @NonNull TextView rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MetadataValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_metadata_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetadataValueBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check bind makes before the casts; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView; text and rootView end up
        // referring to the same object.
        TextView text = (TextView) rootView;

        return new MetadataValueBinding((TextView) rootView, text);
    }
}
