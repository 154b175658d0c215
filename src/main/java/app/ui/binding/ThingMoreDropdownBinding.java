/*
 * Gives typed access to the three text views of a dropdown layout. Both inflate overloads build
 * the tree from the layout and pass it to bind. bind looks the views up in a fixed order and
 * throws on the first one that is absent, so a returned binding always holds every view.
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

public final class ThingMoreDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBlockUser;

  @NonNull
  public final TextView txtFlagUser;

  @NonNull
  public final TextView txtRemoveConnection;

  private ThingMoreDropdownBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBlockUser,
      @NonNull TextView txtFlagUser, @NonNull TextView txtRemoveConnection) {
    this.rootView = rootView;
    this.txtBlockUser = txtBlockUser;
    this.txtFlagUser = txtFlagUser;
    this.txtRemoveConnection = txtRemoveConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingMoreDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingMoreDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thing_more_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingMoreDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if txtFlagUser is absent, id still holds R.id.txtFlagUser at the break and
    // txtRemoveConnection is never searched. The message then ends with that id's resource name,
    // in the form package:id/txtFlagUser.
    missingId: {
      id = R.id.txtBlockUser;
      TextView txtBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockUser == null) {
        break missingId;
      }

      id = R.id.txtFlagUser;
      TextView txtFlagUser = ViewBindings.findChildViewById(rootView, id);
      if (txtFlagUser == null) {
        break missingId;
      }

      id = R.id.txtRemoveConnection;
      TextView txtRemoveConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveConnection == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ThingMoreDropdownBinding((LinearLayout) rootView, txtBlockUser, txtFlagUser,
          txtRemoveConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
