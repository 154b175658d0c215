/*
 * Collects the login screen's root, message bar and fragment container into one object. The
 * hosting code can inflate the layout once, use getRoot as its content and then reach the children
 * by field. Lookups run in a fixed order, and the first absent child stops binding with its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Binding for the login host (activity_login): the nav host and the message bar over it.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout messageView;

  /**
   * Refers to the container view only; the fragment it hosts is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView textMessage;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout messageView,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView textMessage) {
    this.root = rootView;
    this.messageView = messageView;
    this.navHostFragment = navHostFragment;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageView;
      FrameLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The resource id is nav_host_fragment while the field is navHostFragment, so a missing one
      // is reported under the underscored resource name.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new LoginActivityBinding((ConstraintLayout) rootView, messageView, navHostFragment,
          textMessage);
    }
    // Reachable only through break missingId, with id still holding whichever of the three ids was
    // being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
