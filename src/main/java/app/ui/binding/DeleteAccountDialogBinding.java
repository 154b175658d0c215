/*
 * Binds the delete-account dialog layout: a CardView root holding cancel and submit buttons, a
 * close icon, title and description texts, and a password input with its label and an
 * invalid-password label. inflate builds the tree and hands it to bind, which resolves every child
 * by id in a fixed order. It then either builds the instance through the private constructor or
 * throws for the first id it cannot find. The fields are final and set once, so a binding keeps
 * pointing at the views it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Guideline buttonsMiddleLine;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView invalidPasswordLabel;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView title;

  private DeleteAccountDialogBinding(@NonNull CardView rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSubmit, @NonNull Guideline buttonsMiddleLine,
      @NonNull CardView dialogCard, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull TextView invalidPasswordLabel, @NonNull TextInputLayout passwordContainer,
      @NonNull EditText passwordField, @NonNull TextView passwordLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.buttonsMiddleLine = buttonsMiddleLine;
    this.dialogCard = dialogCard;
    this.closeIcon = closeIcon;
    this.container = container;
    this.description = description;
    this.invalidPasswordLabel = invalidPasswordLabel;
    this.passwordContainer = passwordContainer;
    this.passwordField = passwordField;
    this.passwordLabel = passwordLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here with a manual addView below means the parent only shapes the layout params
    // during inflation; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block turns every failed lookup into one exit: the last value written to id
    // names the missing view. The order of the assignments therefore decides which id an error
    // reports when several are absent, with buttonCancel checked first.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.buttonsMiddleLine;
      Guideline buttonsMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonsMiddleLine == null) {
        break missingId;
      }

      // The card is the root view cast to CardView rather than a looked-up child, so it has no
      // null check; a root of another type throws ClassCastException here before the later lookups
      // run.
      CardView dialogCard = (CardView) rootView;

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invalidPasswordLabel;
      TextView invalidPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (invalidPasswordLabel == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast again for the
      // constructor, giving the same object as dialogCard.
      return new DeleteAccountDialogBinding((CardView) rootView, buttonCancel, buttonSubmit,
          buttonsMiddleLine, dialogCard, closeIcon, container, description, invalidPasswordLabel,
          passwordContainer, passwordField, passwordLabel, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
