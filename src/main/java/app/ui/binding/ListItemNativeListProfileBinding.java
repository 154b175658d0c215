/*
 * Binds the native list profile row: a ConstraintLayout root with a name, headline, meeting
 * location, featured badge, arrow icon, separator and a nested card icon binding for the profile
 * picture. inflate builds the tree and calls bind. bind looks up seven ids in order, delegates the
 * icon view to CardIconBinding.bind and throws for the first id it cannot find; otherwise the
 * private constructor stores the results.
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

public final class ListItemNativeListProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView featuredBadge;

  /**
   * A nested binding object for the icon sub-layout, not a view; its fields come from
   * CardIconBinding.bind.
   */
  @NonNull
  public final CardIconBinding profileIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView userHeadline;

  @NonNull
  public final TextView userMeetingLocation;

  @NonNull
  public final TextView userName;

  private ListItemNativeListProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView featuredBadge,
      @NonNull CardIconBinding profileIcon, @NonNull View separator,
      @NonNull TextView userHeadline, @NonNull TextView userMeetingLocation,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.featuredBadge = featuredBadge;
    this.profileIcon = profileIcon;
    this.separator = separator;
    this.userHeadline = userHeadline;
    this.userMeetingLocation = userMeetingLocation;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNativeListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a manual addView keeps parent-derived layout params and returns the new
    // root to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_native_list_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNativeListProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.featuredBadge;
      TextView featuredBadge = ViewBindings.findChildViewById(rootView, id);
      if (featuredBadge == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      // Found as a plain View first so an absent icon container is reported under profileIcon
      // before its content is bound.
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      // Anything thrown by CardIconBinding.bind leaves this method directly, skipping the message
      // below, and separator and the later ids are then never checked.
      CardIconBinding binding_profileIcon = CardIconBinding.bind(profileIcon);

      id = R.id.separator;
      // Typed as View, so presence is the only check for the separator.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.userHeadline;
      TextView userHeadline = ViewBindings.findChildViewById(rootView, id);
      if (userHeadline == null) {
        break missingId;
      }

      id = R.id.userMeetingLocation;
      TextView userMeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (userMeetingLocation == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Receives the nested CardIconBinding, not the raw view found under profileIcon.
      return new ListItemNativeListProfileBinding((ConstraintLayout) rootView, arrowIcon,
          featuredBadge, binding_profileIcon, separator, userHeadline, userMeetingLocation,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
