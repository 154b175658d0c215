/*
 * Binds the activity_launcher_main layout under a RelativeLayout root, which includes a toolbar, a
 * loading label, a sponsor image and a GifImageView. inflate builds the layout and may attach it.
 * bind then looks up the required children and names the first absent id in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

import pl.droidsonroids.gif.GifImageView;

public final class LauncherMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root; bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final GifImageView spinnerAnimationView;

  @NonNull
  public final ImageView sponsorImageIv;

  @NonNull
  public final Toolbar toolbar;

  private LauncherMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout animationLayout, @NonNull TextView loadingText,
      @NonNull GifImageView spinnerAnimationView, @NonNull ImageView sponsorImageIv,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.container = container;
    this.animationLayout = animationLayout;
    this.loadingText = loadingText;
    this.spinnerAnimationView = spinnerAnimationView;
    this.sponsorImageIv = sponsorImageIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LauncherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root cast comes first and needs no id. A root that is not a RelativeLayout throws
      // ClassCastException before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.spinnerAnimationView;
      // The view found under spinnerAnimationView must be a GifImageView, or this assignment
      // throws ClassCastException.
      GifImageView spinnerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimationView == null) {
        break missingId;
      }

      id = R.id.sponsorImageIv;
      ImageView sponsorImageIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImageIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the AppCompat Toolbar, so a platform android.widget.Toolbar under this id
      // fails the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LauncherMainBinding((RelativeLayout) rootView, container, animationLayout,
          loadingText, spinnerAnimationView, sponsorImageIv, toolbar);
    }
    // Reached only by a break. id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
