/*
 * Binds the expanded feed card layout, rooted at a CardView, to typed fields. inflate inflates
 * R.layout.item_userfeed_expanded and hands the root to bind. bind checks seven children in a
 * fixed order and builds nested bindings for the included parts: three FeedItemBinding sections
 * and one CardIconBinding icon. Callers reach a section's inner views through its binding, for
 * example expandedSection2.textTitle, rather than through this class. The first absent child ends
 * bind with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ExpandedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout blockTitleContainer;

  /**
   * Each section field is a separate FeedItemBinding bound to its own section view, so its inner
   * fields point only into that section.
   */
  @NonNull
  public final FeedItemBinding expandedSection1;

  @NonNull
  public final FeedItemBinding expandedSection2;

  @NonNull
  public final FeedItemBinding expandedSection3;

  @NonNull
  public final CardIconBinding imageItem;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAll;

  private ExpandedItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout blockTitleContainer, @NonNull FeedItemBinding expandedSection1,
      @NonNull FeedItemBinding expandedSection2, @NonNull FeedItemBinding expandedSection3,
      @NonNull CardIconBinding imageItem, @NonNull TextView textTitle,
      @NonNull TextView textViewAll) {
    this.rootView = rootView;
    this.blockTitleContainer = blockTitleContainer;
    this.expandedSection1 = expandedSection1;
    this.expandedSection2 = expandedSection2;
    this.expandedSection3 = expandedSection3;
    this.imageItem = imageItem;
    this.textTitle = textTitle;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate pattern: the parent supplies layout params, and the root is attached
    // only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_userfeed_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.blockTitleContainer;
      ConstraintLayout blockTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockTitleContainer == null) {
        break missingId;
      }

      id = R.id.expandedSection1;
      View expandedSection1 = ViewBindings.findChildViewById(rootView, id);
      if (expandedSection1 == null) {
        break missingId;
      }
      // FeedItemBinding.bind runs before the next lookup, so a view missing inside section 1
      // throws from this call, naming the inner id, before sections 2 and 3 are looked at.
      FeedItemBinding binding_expandedSection1 = FeedItemBinding.bind(expandedSection1);

      id = R.id.expandedSection2;
      View expandedSection2 = ViewBindings.findChildViewById(rootView, id);
      if (expandedSection2 == null) {
        break missingId;
      }
      FeedItemBinding binding_expandedSection2 = FeedItemBinding.bind(expandedSection2);

      id = R.id.expandedSection3;
      View expandedSection3 = ViewBindings.findChildViewById(rootView, id);
      if (expandedSection3 == null) {
        break missingId;
      }
      FeedItemBinding binding_expandedSection3 = FeedItemBinding.bind(expandedSection3);

      id = R.id.imageItem;
      View imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }
      CardIconBinding binding_imageItem = CardIconBinding.bind(imageItem);

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; getRoot returns this same object.
      return new ExpandedItemBinding((CardView) rootView, blockTitleContainer,
          binding_expandedSection1, binding_expandedSection2, binding_expandedSection3,
          binding_imageItem, textTitle, textViewAll);
    }
    // Example: if expandedSection3 is absent, id still holds R.id.expandedSection3 when the break
    // lands here, so the message ends with that id's resource name, in the form
    // package:id/expandedSection3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
