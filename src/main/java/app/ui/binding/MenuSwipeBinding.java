/*
 * Holds typed references to every required view of the fragment_menu_swipe layout, so callers
 * reach them without repeated id lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each child by id, wraps the two included sub-layouts in their
 * own bindings, and hands everything to the private constructor. Every field is final and set
 * once, so a binding always reflects the one view tree it was built from. If any required child is
 * absent, binding stops with a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import events.grip.lbr1036.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class MenuSwipeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and returned by getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final TextView handshakeDescription;

  @NonNull
  public final ImageView handshakeImage;

  @NonNull
  public final LinearLayout handshakeLayout;

  @NonNull
  public final TextView handshakeTitle;

  @NonNull
  public final TextView loadingCardsSponsored;

  @NonNull
  public final TextView loadingCardsTitle;

  /**
   * Binding of an included layout rather than a raw view. NoConnectionBinding.bind resolved its
   * inner children while this binding was being built.
   */
  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  @NonNull
  public final FrameLayout noMoreSwipeOverlay;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final GifImageView spinnerAnimationView;

  /**
   * Wraps the included sponsor view in a CardIconBinding, so its inner views are reached through
   * that object's fields.
   */
  @NonNull
  public final CardIconBinding sponsorImage;

  /**
   * Card-swiping container from the flingswipe library, resolved by the swipeFilingView id.
   */
  @NonNull
  public final SwipeFlingAdapterView swipeFilingView;

  @NonNull
  public final TextView swipeToolbarTitle;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowLl;

  @NonNull
  public final Toolbar topFragmentToolbar;

  /**
   * Stores each reference without checks. bind is the only caller and has already rejected nulls,
   * and its argument order must match this parameter list exactly.
   */
  private MenuSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull TextView handshakeDescription,
      @NonNull ImageView handshakeImage, @NonNull LinearLayout handshakeLayout,
      @NonNull TextView handshakeTitle, @NonNull TextView loadingCardsSponsored,
      @NonNull TextView loadingCardsTitle, @NonNull NoConnectionBinding noConnectionContainer,
      @NonNull FrameLayout noMoreSwipeOverlay, @NonNull LinearLayout parentView,
      @NonNull GifImageView spinnerAnimationView, @NonNull CardIconBinding sponsorImage,
      @NonNull SwipeFlingAdapterView swipeFilingView, @NonNull TextView swipeToolbarTitle,
      @NonNull ImageView toolbarBackArrow, @NonNull LinearLayout toolbarBackArrowLl,
      @NonNull Toolbar topFragmentToolbar) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.handshakeDescription = handshakeDescription;
    this.handshakeImage = handshakeImage;
    this.handshakeLayout = handshakeLayout;
    this.handshakeTitle = handshakeTitle;
    this.loadingCardsSponsored = loadingCardsSponsored;
    this.loadingCardsTitle = loadingCardsTitle;
    this.noConnectionContainer = noConnectionContainer;
    this.noMoreSwipeOverlay = noMoreSwipeOverlay;
    this.parentView = parentView;
    this.spinnerAnimationView = spinnerAnimationView;
    this.sponsorImage = sponsorImage;
    this.swipeFilingView = swipeFilingView;
    this.swipeToolbarTitle = swipeToolbarTitle;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowLl = toolbarBackArrowLl;
    this.topFragmentToolbar = topFragmentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself, then adds
    // it to the parent directly. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_menu_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as an externally supplied view, so both paths
    // fail the same way on a missing child.
    return bind(root);
  }

  @NonNull
  public static MenuSwipeBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when the block is left early it still holds the id of
    // the first view not found.
    int id;
    // Labeled block. Each failed lookup breaks out to the error path below, while a full pass
    // returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.handshakeDescription;
      TextView handshakeDescription = ViewBindings.findChildViewById(rootView, id);
      if (handshakeDescription == null) {
        break missingId;
      }

      id = R.id.handshakeImage;
      ImageView handshakeImage = ViewBindings.findChildViewById(rootView, id);
      if (handshakeImage == null) {
        break missingId;
      }

      id = R.id.handshakeLayout;
      LinearLayout handshakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handshakeLayout == null) {
        break missingId;
      }

      id = R.id.handshakeTitle;
      TextView handshakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (handshakeTitle == null) {
        break missingId;
      }

      id = R.id.loadingCardsSponsored;
      TextView loadingCardsSponsored = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardsSponsored == null) {
        break missingId;
      }

      id = R.id.loadingCardsTitle;
      TextView loadingCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardsTitle == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      // Included layouts are fetched as plain View and then bound by their own class. That class's
      // bind may throw for a child missing inside the include before the later ids here are
      // checked.
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.noMoreSwipeOverlay;
      FrameLayout noMoreSwipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noMoreSwipeOverlay == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.spinnerAnimationView;
      GifImageView spinnerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimationView == null) {
        break missingId;
      }

      id = R.id.sponsorImage;
      View sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }
      CardIconBinding binding_sponsorImage = CardIconBinding.bind(sponsorImage);

      id = R.id.swipeFilingView;
      SwipeFlingAdapterView swipeFilingView = ViewBindings.findChildViewById(rootView, id);
      if (swipeFilingView == null) {
        break missingId;
      }

      id = R.id.swipeToolbarTitle;
      TextView swipeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (swipeToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrowLl;
      LinearLayout toolbarBackArrowLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowLl == null) {
        break missingId;
      }

      id = R.id.topFragmentToolbar;
      Toolbar topFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topFragmentToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root has another type ends
      // in ClassCastException after all lookups have succeeded.
      return new MenuSwipeBinding((ConstraintLayout) rootView, animationLayout, handshakeDescription,
          handshakeImage, handshakeLayout, handshakeTitle, loadingCardsSponsored, loadingCardsTitle,
          binding_noConnectionContainer, noMoreSwipeOverlay, parentView, spinnerAnimationView,
          binding_sponsorImage, swipeFilingView, swipeToolbarTitle, toolbarBackArrow,
          toolbarBackArrowLl, topFragmentToolbar);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a raw number. For example, if handshakeTitle is the first one absent, the message ends with
    // a name of the form package:id/handshakeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
