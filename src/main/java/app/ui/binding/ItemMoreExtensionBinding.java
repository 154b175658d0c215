/*
 * Binds one item row whose root is a LinearLayout. inflate builds the view tree and bind collects
 * five children; one of them is a sub-tree wrapped in its own CardImageBinding rather than exposed
 * as a raw view. Lookups run in a fixed order and stop at the first missing id, which is named in
 * a NullPointerException. The resulting holder is immutable, and getRoot returns the same root
 * each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ItemMoreExtensionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView extensionItemArrow;

    public final ConstraintLayout itemCommunityContainer;

    public final CardImageBinding itemCommunityIv;

    public final TextView itemCommunityTv;

    public final View separator;

    private ItemMoreExtensionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView extensionItemArrow,
            @NonNull ConstraintLayout itemCommunityContainer,
            @NonNull CardImageBinding itemCommunityIv, @NonNull TextView itemCommunityTv,
            @NonNull View separator) {
        this.rootView = rootView;
        this.extensionItemArrow = extensionItemArrow;
        this.itemCommunityContainer = itemCommunityContainer;
        this.itemCommunityIv = itemCommunityIv;
        this.itemCommunityTv = itemCommunityTv;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used only for layout params unless attachToParent is true. In that case parent
     * must be non-null, because it receives the root through addView before binding.
     */
    @NonNull
    public static ItemMoreExtensionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_extension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreExtensionBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.extensionItemArrow;
            ImageView extensionItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (extensionItemArrow == null) {
                break missingId;
            }

            id = R.id.itemCommunityContainer;
            ConstraintLayout itemCommunityContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemCommunityContainer == null) {
                break missingId;
            }

            id = R.id.itemCommunityIv;
            // Looked up as a plain View and then handed to CardImageBinding.bind, which binds the
            // children inside it.
            View itemCommunityIv = ViewBindings.findChildViewById(rootView, id);
            if (itemCommunityIv == null) {
                break missingId;
            }
            // This nested bind runs before the title and separator lookups, so if it throws, those
            // later ids are never checked.
            CardImageBinding binding_itemCommunityIv = CardImageBinding.bind(itemCommunityIv);

            id = R.id.itemCommunityTv;
            TextView itemCommunityTv = ViewBindings.findChildViewById(rootView, id);
            if (itemCommunityTv == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The field gets the nested binding, not the view; ClassCastException results if
            // rootView is not a LinearLayout.
            return new ItemMoreExtensionBinding((LinearLayout) rootView, extensionItemArrow, itemCommunityContainer, binding_itemCommunityIv, itemCommunityTv, separator);
        }
        // id names the failed lookup, for example R.id.separator when only the separator is
        // missing, and is resolved to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
