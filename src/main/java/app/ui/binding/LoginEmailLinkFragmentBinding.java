/*
 * Gives typed access to the children of the login_email_link_fragment layout: a title, a
 * description, a login button, a top logo and four Guideline views. inflate creates the layout
 * without attaching it, adds it to parent only when asked, and passes the new root to bind. bind
 * finds the eight children by id in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one missing. The root must be a ConstraintLayout, because bind casts
 * it when it builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginEmailLinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  /**
   * The four Guideline fields are bound like any other child; this class only exposes them and
   * never sets their positions.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Guideline loginGuideline;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLogo;

  /**
   * Private; reached only from bind after all eight children were found.
   */
  private LoginEmailLinkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline leftGuideline,
      @NonNull Button loginButton, @NonNull Guideline loginGuideline,
      @NonNull Guideline logoGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView title, @NonNull ImageView topLogo) {
    this.root = rootView;
    this.description = description;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginGuideline = loginGuideline;
    this.logoGuideline = logoGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginEmailLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, but only with attachToParent false, because addView is then called
    // on parent directly.
    View root = inflater.inflate(R.layout.login_email_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailLinkFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // Every lookup records its id first, so breaking out of the block leaves id on the view that
    // was not found.
    missingId: {
      // Order matters only for the error message: if description and topLogo are both missing, the
      // message names description, since it is checked first.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginGuideline;
      Guideline loginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideline == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // even when the root has the wrong type.
      return new LoginEmailLinkFragmentBinding((ConstraintLayout) rootView, description,
          leftGuideline, loginButton, loginGuideline, logoGuideline, rightGuideline, title,
          topLogo);
    }
    // The id is turned into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
