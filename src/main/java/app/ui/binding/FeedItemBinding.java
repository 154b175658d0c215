/*
 * Holds typed references to the views of one feed entry, including an included icon that has its
 * own binding. There is no inflate, so a caller must pass an already inflated view to bind, as
 * ExpandedItemBinding does for each of its three sections. bind looks up eleven children under
 * that view in a fixed order and builds a CardIconBinding for the included icon. It constructs the
 * binding only once every child is found; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.ui.uicomponents.WrapWidthTextView;

import events.grip.lbr1036.R;

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * colorBar and divider are held as plain View, so without a cast callers can use only View
   * methods on them, such as visibility or background.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageForward;

  /**
   * The included icon is exposed as its own binding; its children are found relative to the
   * included view, not to this root.
   */
  @NonNull
  public final CardIconBinding imageItem;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSubtitle;

  /**
   * textTitle is typed as WrapWidthTextView, so the cast in bind throws ClassCastException if the
   * view under this id is not a WrapWidthTextView.
   */
  @NonNull
  public final WrapWidthTextView textTitle;

  @NonNull
  public final LinearLayout textWrapper;

  private FeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View colorBar,
      @NonNull View divider, @NonNull ImageView imageAvatar, @NonNull ImageView imageForward,
      @NonNull CardIconBinding imageItem, @NonNull FrameLayout imageWrapper,
      @NonNull TextView textDescription, @NonNull TextView textLocation,
      @NonNull TextView textSubtitle, @NonNull WrapWidthTextView textTitle,
      @NonNull LinearLayout textWrapper) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.divider = divider;
    this.imageAvatar = imageAvatar;
    this.imageForward = imageForward;
    this.imageItem = imageItem;
    this.imageWrapper = imageWrapper;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point, and the given view must be the section root, a ConstraintLayout,
   * or the final cast fails.
   */
  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.colorBar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageForward;
      ImageView imageForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imageItem;
      View imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }
      // A null lookup result breaks out before this line, so CardIconBinding.bind only ever
      // receives an included view that exists.
      CardIconBinding binding_imageItem = CardIconBinding.bind(imageItem);

      id = R.id.imageWrapper;
      FrameLayout imageWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      WrapWidthTextView textTitle = (WrapWidthTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWrapper;
      LinearLayout textWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      return new FeedItemBinding((ConstraintLayout) rootView, colorBar, divider, imageAvatar,
          imageForward, binding_imageItem, imageWrapper, textDescription, textLocation,
          textSubtitle, textTitle, textWrapper);
    }
    // With eleven checks in order, the earliest missing id is the one reported; if both
    // imageAvatar and textTitle are missing, only imageAvatar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
