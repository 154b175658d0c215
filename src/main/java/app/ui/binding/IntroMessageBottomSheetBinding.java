/*
 * Binds the intro_message_bottom_sheet_dialog layout under a ConstraintLayout root. The inflate
 * overloads build that layout and call bind. bind requires all seven child views and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class IntroMessageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * currentCharacterLength and maxCharacterLength are plain TextViews; bind only finds them and
   * sets no text or limit.
   */
  @NonNull
  public final TextView currentCharacterLength;

  @NonNull
  public final Button interestedButton;

  @NonNull
  public final TextView maxCharacterLength;

  /**
   * Declared as EditText, so the view under messageField must be an EditText or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final EditText messageField;

  @NonNull
  public final TextView title;

  private IntroMessageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeButton,
      @NonNull TextView currentCharacterLength, @NonNull Button interestedButton,
      @NonNull TextView maxCharacterLength, @NonNull EditText messageField,
      @NonNull TextView title) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.currentCharacterLength = currentCharacterLength;
    this.interestedButton = interestedButton;
    this.maxCharacterLength = maxCharacterLength;
    this.messageField = messageField;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IntroMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so at inflation the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so it requires a non-null parent.
    // Inflation itself never attaches.
    View root = inflater.inflate(R.layout.intro_message_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroMessageBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order written, and the first null ends the block, so later views are not
    // searched once one is absent.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentCharacterLength;
      TextView currentCharacterLength = ViewBindings.findChildViewById(rootView, id);
      if (currentCharacterLength == null) {
        break missingId;
      }

      id = R.id.interestedButton;
      Button interestedButton = ViewBindings.findChildViewById(rootView, id);
      if (interestedButton == null) {
        break missingId;
      }

      id = R.id.maxCharacterLength;
      TextView maxCharacterLength = ViewBindings.findChildViewById(rootView, id);
      if (maxCharacterLength == null) {
        break missingId;
      }

      id = R.id.messageField;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reachable only when all seven views are found. The root cast to ConstraintLayout here
      // throws ClassCastException for any other root type.
      return new IntroMessageBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, currentCharacterLength, interestedButton, maxCharacterLength, messageField,
          title);
    }
    // Example: with closeButton absent, id still holds R.id.closeButton, and the message ends with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
