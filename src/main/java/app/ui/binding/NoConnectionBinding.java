/*
 * Binds an already inflated no-connection view: the root, which must be a ConstraintLayout, plus
 * one required TextView found under it. It offers bind but no inflate; the home feed and list
 * profile bindings call it on a view they looked up themselves.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

public final class NoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; only the field name differs from what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout noConnectionLayout;

  @NonNull
  public final TextView noConnectionText;

  private NoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noConnectionLayout, @NonNull TextView noConnectionText) {
    this.rootView = rootView;
    this.noConnectionLayout = noConnectionLayout;
    this.noConnectionText = noConnectionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the container layout
      ConstraintLayout noConnectionLayout = (ConstraintLayout) rootView;

      id = R.id.noConnectionText;
      TextView noConnectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      return new NoConnectionBinding((ConstraintLayout) rootView, noConnectionLayout,
          noConnectionText);
    }
    // Reached only when noConnectionText is absent, the one lookup here; the exception propagates
    // out through the calling binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
