/*
 * Binds the SSO login dialog layout, rooted in a ConstraintLayout, to seven required views: a
 * WebView, a FrameLayout, three ImageViews and two TextViews. inflate creates the tree from
 * login_sso_dialog, and bind resolves the seven children by id in a fixed order. If an id is not
 * found, bind throws a NullPointerException naming the first such id. The holder keeps the views
 * in final public fields, and getRoot returns the root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class LoginSsoDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView activityMainLoadingEdgeIv;

  public final FrameLayout activityMainLoadingFl;

  public final WebView fragmentLoginWv;

  public final ImageView loadingDotIv;

  public final TextView loadingTitleLine1Tv;

  public final TextView loadingTitleTv;

  public final ImageView logoImage;

  private LoginSsoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMainLoadingEdgeIv, @NonNull FrameLayout activityMainLoadingFl,
      @NonNull WebView fragmentLoginWv, @NonNull ImageView loadingDotIv,
      @NonNull TextView loadingTitleLine1Tv, @NonNull TextView loadingTitleTv,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.activityMainLoadingEdgeIv = activityMainLoadingEdgeIv;
    this.activityMainLoadingFl = activityMainLoadingFl;
    this.fragmentLoginWv = fragmentLoginWv;
    this.loadingDotIv = loadingDotIv;
    this.loadingTitleLine1Tv = loadingTitleLine1Tv;
    this.loadingTitleTv = loadingTitleTv;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Otherwise
   * parent only informs the root's layout params and may be null.
   */
  @NonNull
  public static LoginSsoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_sso_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a root with a missing child is left in parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * The chain stops at the first null: if fragmentLoginWv and logoImage are both absent, the
   * message names fragmentLoginWv because it is checked third.
   */
  @NonNull
  public static LoginSsoDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activityMainLoadingEdgeIv;
      ImageView activityMainLoadingEdgeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLoadingEdgeIv == null) {
        break missingId;
      }

      id = R.id.activityMainLoadingFl;
      FrameLayout activityMainLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLoadingFl == null) {
        break missingId;
      }

      id = R.id.fragmentLoginWv;
      // Typed as WebView, so a view of another class under this id throws ClassCastException here
      // instead of the missing-view exception.
      WebView fragmentLoginWv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginWv == null) {
        break missingId;
      }

      id = R.id.loadingDotIv;
      ImageView loadingDotIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotIv == null) {
        break missingId;
      }

      id = R.id.loadingTitleLine1Tv;
      TextView loadingTitleLine1Tv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitleLine1Tv == null) {
        break missingId;
      }

      id = R.id.loadingTitleTv;
      TextView loadingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitleTv == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The two TextViews and three ImageViews share
      // types, so argument order must follow the constructor exactly.
      return new LoginSsoDialogBinding((ConstraintLayout) rootView, activityMainLoadingEdgeIv,
          activityMainLoadingFl, fragmentLoginWv, loadingDotIv, loadingTitleLine1Tv,
          loadingTitleTv, logoImage);
    }
    // id holds the failed lookup, which getResourceName resolves to its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
