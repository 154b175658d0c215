/*
 * Binds one row of the item_notification_list layout: a RelativeLayout holding date and text
 * labels, an icon, an arrow, a separator and an included card icon. inflate builds the row, and
 * bind resolves six ids, wrapping the included card in a CardIconBinding before constructing the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final CardIconBinding notificationImage;

  @NonNull
  public final TextView notificationText;

  /**
   * Kept as a plain View because bind does not cast it; any view type with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  private ItemNotificationListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView notificationDate, @NonNull ImageView notificationIcon,
      @NonNull CardIconBinding notificationImage, @NonNull TextView notificationText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.notificationDate = notificationDate;
    this.notificationIcon = notificationIcon;
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; the attachToParent branch adds it afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      // Looked up as a plain View because it is the root of an included layout;
      // CardIconBinding.bind receives it only once it is known to be non-null.
      View notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }
      CardIconBinding binding_notificationImage = CardIconBinding.bind(notificationImage);

      id = R.id.notificationText;
      TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast fails with ClassCastException if the
      // row root is not a RelativeLayout.
      return new ItemNotificationListBinding((RelativeLayout) rootView, arrow, notificationDate,
          notificationIcon, binding_notificationImage, notificationText, separator);
    }
    // For a row missing only separator, id is R.id.separator and the message ends in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
