/*
 * Wraps a ConstraintLayout row in typed references to its icon, two text views, a nested
 * CardIconBinding and a separator. inflate builds R.layout.item_thing_relationship and passes it
 * to bind. bind checks each required child in a fixed order and constructs the wrapper only when
 * all are found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemThingRelationshipBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView headlineText;

    public final TextView nameText;

    /**
     * Not looked up by id: bind casts the bound view itself, so this is the same object that
     * getRoot returns.
     */
    public final ConstraintLayout itemLayout;

    public final CardIconBinding representImage;

    public final View separatorLine;

    private ItemThingRelationshipBinding(ConstraintLayout rootView,
            ImageView icon, TextView headlineText,
            TextView nameText, ConstraintLayout itemLayout,
            CardIconBinding representImage, View separatorLine) {
        this.rootView = rootView;
        this.icon = icon;
        this.headlineText = headlineText;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.representImage = representImage;
        this.separatorLine = separatorLine;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemThingRelationshipBinding bind(View view) {
        int id;
        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.itemRelationHeadlineTv;
            TextView headlineText = (TextView) ViewBindings.findChildViewById(view, R.id.itemRelationHeadlineTv);
            if (headlineText != null) {
                id = R.id.itemRelationNameTv;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.itemRelationNameTv);
                if (nameText != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException
                    // instead of the missing-view error.
                    ConstraintLayout itemLayout = (ConstraintLayout) view;
                    id = R.id.itemRepresentIv;
                    View representImage = ViewBindings.findChildViewById(view, R.id.itemRepresentIv);
                    if (representImage != null) {
                        // Any exception from the nested bind propagates directly, before the
                        // separator is checked.
                        CardIconBinding binding_representImage = CardIconBinding.bind(representImage);
                        id = R.id.separateLineRelationInner;
                        View separatorLine = ViewBindings.findChildViewById(view, R.id.separateLineRelationInner);
                        if (separatorLine != null) {
                            return new ItemThingRelationshipBinding((ConstraintLayout) view, icon, headlineText, nameText, itemLayout, binding_representImage, separatorLine);
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null, and id still holds that lookup's id. For example,
        // it is R.id.itemRelationNameTv when the icon and headline exist but the name view is
        // absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemThingRelationshipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so that root only supplies layout params. When attachToRoot is true,
        // root must be non-null for addView to work.
        View view = inflater.inflate(R.layout.item_thing_relationship, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
