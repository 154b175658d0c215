/*
 * Binds the profile list row: a ConstraintLayout root with an arrow icon, separator, user name,
 * headline and a nested card icon binding for the picture. inflate builds the tree and passes it
 * to bind, which looks up each child in order and throws for the first absent id. contentLayout is
 * not looked up but is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView userHeadline;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CardIconBinding userPicture;

  private ListItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull View separator, @NonNull TextView userHeadline, @NonNull TextView userName,
      @NonNull CardIconBinding userPicture) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.userHeadline = userHeadline;
    this.userName = userName;
    this.userPicture = userPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false then addView keeps parent-derived layout params while bind gets the new root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Taken by cast after arrowIcon is found, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point instead of the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.userHeadline;
      TextView userHeadline = ViewBindings.findChildViewById(rootView, id);
      if (userHeadline == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPicture;
      // userPicture is the last id checked; it is found as a plain View so its absence reports
      // this id before its content is bound.
      View userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }
      // Any exception from CardIconBinding.bind propagates unchanged rather than through the
      // message below.
      CardIconBinding binding_userPicture = CardIconBinding.bind(userPicture);

      return new ListItemProfileBinding((ConstraintLayout) rootView, arrowIcon, contentLayout,
          separator, userHeadline, userName, binding_userPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
