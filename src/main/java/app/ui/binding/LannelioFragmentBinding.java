/*
 * Binds the fragment_lannelio layout: a ConstraintLayout root holding an FplanView and a toolbar
 * with a title, back arrow and close button, plus a LinearLayout for each of the arrow and the
 * button. inflate creates the tree and hands its root to bind, which resolves seven children in a
 * fixed order and builds the holder only when all are found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannelio.fplan.FplanView;

import events.grip.lbr1036.R;

/**
 * Holds the map view and toolbar parts of fragment_lannelio; every listed view is required and none
 * may be null after bind.
 */
public final class LannelioFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FplanView fplanView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final ImageView toolbarCloseButton;

  @NonNull
  public final LinearLayout toolbarCloseButtonLl;

  @NonNull
  public final TextView toolbarTitle;

  private LannelioFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FplanView fplanView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer, @NonNull ImageView toolbarCloseButton,
      @NonNull LinearLayout toolbarCloseButtonLl, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fplanView = fplanView;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarCloseButtonLl = toolbarCloseButtonLl;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LannelioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; attaching by hand afterwards
    // lets bind always receive the layout root.
    View root = inflater.inflate(R.layout.fragment_lannelio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LannelioFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with two views absent only the
      // earlier one, say fplanView before toolbar, is reported.
      id = R.id.fplanView;
      // Each cast assumes the layout declares that view type; a different widget under the same ID
      // ends in a ClassCastException rather than the missing-view error.
      FplanView fplanView = (FplanView) ViewBindings.findChildViewById(rootView, id);
      if (fplanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow;
      ImageView toolbarBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_back_arrow_container;
      LinearLayout toolbarBackArrowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button_ll;
      LinearLayout toolbarCloseButtonLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonLl == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root cast requires the
      // layout root to be a ConstraintLayout.
      return new LannelioFragmentBinding((ConstraintLayout) rootView, fplanView, toolbar,
          toolbarBackArrow, toolbarBackArrowContainer, toolbarCloseButton, toolbarCloseButtonLl,
          toolbarTitle);
    }
    // id still holds the ID that failed, e.g. R.id.toolbar_title if only the title is absent, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
