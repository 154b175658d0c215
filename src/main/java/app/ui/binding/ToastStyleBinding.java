/*
 * Binds the toast_style layout, whose LinearLayout root also serves as toastLayout and which holds
 * one child, toastMessage. The inflate overloads build the tree and pass it to bind. bind casts
 * the root, looks up toastMessage, and throws a NullPointerException naming that id if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ToastStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final TextView toastMessage;

  private ToastStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastLayout,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastLayout = toastLayout;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the returned root is not added to
   * any parent.
   */
  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can build fitting layout params
    // while the returned view is still the layout root.
    View root = inflater.inflate(R.layout.toast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastStyleBinding bind(@NonNull View rootView) {
    // The root itself becomes toastLayout, so toastLayout and getRoot return the same view. This
    // cast runs before the lookup, so a root of the wrong type fails with a ClassCastException
    // before any id is checked.
    LinearLayout toastLayout = (LinearLayout) rootView;

    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new ToastStyleBinding((LinearLayout) rootView, toastLayout, toastMessage);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
