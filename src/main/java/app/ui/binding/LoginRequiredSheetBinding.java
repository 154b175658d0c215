/*
 * Binds the sign-in prompt sheet so callers can wire its close, login and website actions and set
 * its title and message through typed fields. inflate builds the tree and hands it to bind. bind
 * looks up five children in a fixed order and throws on the first one absent, naming it. A
 * single-argument inflate covers the case where no parent is at hand.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.grip.lbr1036.R;

/**
 * View binding of login_required_sheet: the sheet shown when a screen needs a signed-in user (MainFragmentActivity).
 */
public final class LoginRequiredSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as MaterialButton, as is websiteButton, so the layout must declare that class or a
   * subclass at these ids; a plain Button fails the cast in bind.
   */
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton websiteButton;

  private LoginRequiredSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull MaterialButton loginButton, @NonNull MaterialButton websiteButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.loginButton = loginButton;
    this.websiteButton = websiteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRequiredSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRequiredSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the sheet's own root. When attachToParent is true
    // the root is added afterwards, and a null parent there throws at addView.
    View root = inflater.inflate(R.layout.login_required_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRequiredSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always reports the child just searched. For example, a
    // missing messageText yields its resource name, and loginButton is never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.websiteButton;
      MaterialButton websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout: a view of another type can pass all the child
      // lookups and still throw ClassCastException here.
      return new LoginRequiredSheetBinding((ConstraintLayout) rootView, closeButton, titleText, messageText, loginButton, websiteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
