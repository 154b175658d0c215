/*
 * Account deletion confirmation dialog that may ask for a password before running a delete action.
 * The constructor inflates the layout and hides the password input for guests. The caller then
 * fills in texts with bindTexts, colours with applyTheme and the submit action with
 * bindDeleteAction. The submit button's enabled state comes from applyButtonStyle: at theme time
 * it is on only for guests, and after that it follows whether the typed password has at least 6
 * characters. showError turns the field and its label red, and the next keystroke restores the
 * normal look through styleEditField. Submit calls the no-argument action for guests and passes
 * the typed password for everyone else.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenredor.App;

import events.grip.lbr1036.R;

import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.DeleteAccountDialogBinding;

public final class PasswordDialog extends Dialog {
    /**
     * View binding created once in the constructor; every method reads its views from here.
     */
    private DeleteAccountDialogBinding binding;
    /**
     * Fixed at construction. It decides whether the password UI is shown, whether submit starts
     * enabled and which delete action runs.
     */
    private final boolean guest;
    public static final Companion Companion = new Companion(null);
    public static final int MAX_LENGTH = 8;

    public PasswordDialog(Context context, ViewGroup parentView, boolean isGuest) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        this.guest = isGuest;
        // Inflated with parentView for layout parameters but not attached to it (false), because
        // the dialog hosts the root itself through setContentView.
        DeleteAccountDialogBinding viewBinding = DeleteAccountDialogBinding.inflate(LayoutInflater.from(context), parentView, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        setContentView(this.binding.getRoot());
        View passwordContainer = this.binding.passwordContainer;
        Intrinsics.checkNotNullExpressionValue(passwordContainer, "passwordContainer");
        // Guests never see the password input or its label.
        passwordContainer.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        View passwordLabel = this.binding.passwordLabel;
        Intrinsics.checkNotNullExpressionValue(passwordLabel, "passwordLabel");
        passwordLabel.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        // Cancel and the close icon both only dismiss the dialog; neither runs a delete action.
        this.binding.buttonCancel.setOnClickListener(view -> onCancelClick(this, view));
        this.binding.closeIcon.setOnClickListener(view -> onCloseClick(this, view));
    }

    private static final void onCancelClick(PasswordDialog dialog, View it) {
        dialog.dismiss();
    }

    private static final void onCloseClick(PasswordDialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * Switches the submit button between the enabled and the disabled palette and sets its enabled
     * flag to match, so a disabled button both looks disabled and ignores clicks.
     */
    private final Button applyButtonStyle(boolean isEnabled, int enabledBackgroundColor, int enabledTextColor, int disabledBackgroundColor, int disabledTextColor) {
        Button button = this.binding.buttonSubmit;
        ViewColors.setViewTints(!isEnabled ? disabledBackgroundColor : enabledBackgroundColor, button);
        button.setTextColor(!isEnabled ? disabledTextColor : enabledTextColor);
        button.setEnabled(isEnabled);
        Intrinsics.checkNotNullExpressionValue(button, "apply(...)");
        return button;
    }

    /**
     * Enables or disables the password container and tints the field's background layers with
     * either the active or the disabled colour. A background that is not a LayerDrawable is passed
     * on as null.
     */
    private final DeleteAccountDialogBinding applyIconState(boolean state, int color, int disabledColor, int secondaryColor) {
        DeleteAccountDialogBinding binding = this.binding;
        binding.passwordContainer.setEnabled(state);
        int enabledColor = !state ? disabledColor : color;
        Drawable background = this.binding.passwordField.getBackground();
        LayerDrawable styledDrawable = background instanceof LayerDrawable ? (LayerDrawable) background : null;
        ViewColors.setLayerTints(enabledColor, secondaryColor, styledDrawable);
        return binding;
    }

    /**
     * Reverses showError: restores the normal text colour, draws a stroke of width 2 in the
     * secondary colour and hides the invalid-password label.
     */
    private final DeleteAccountDialogBinding styleEditField(int textColor, int secondaryColor) {
        DeleteAccountDialogBinding binding = this.binding;
        binding.passwordField.setTextColor(textColor);
        EditText passwordField = binding.passwordField;
        Intrinsics.checkNotNullExpressionValue(passwordField, "passwordField");
        ViewExtensionsKt.setStrokeColor(passwordField, secondaryColor, 2);
        binding.invalidPasswordLabel.setVisibility(View.GONE);
        return binding;
    }

    /**
     * The guest flag picks the action. The password is read at click time, so it is whatever the
     * field holds when submit is pressed.
     */
    private static final void onDeleteClick(PasswordDialog dialog, Function0 deleteAccountGuestAnonymous, Function1 deleteAccountRegular, DeleteAccountDialogBinding viewBinding, View it) {
        if (dialog.guest) {
            deleteAccountGuestAnonymous.invoke();
        } else {
            deleteAccountRegular.invoke(viewBinding.passwordField.getText().toString());
        }
    }

    /**
     * Static bridge to the private styleEditField, called from the text watcher installed in
     * applyTheme.
     */
    public static final DeleteAccountDialogBinding applyPasswordField(PasswordDialog dialog, int textColor, int secondaryColor) {
        return dialog.styleEditField(textColor, secondaryColor);
    }

    /**
     * Applies every colour once the layout exists, then installs a watcher that keeps submit in
     * step with the password length. disabledBackgroundColor and secondaryColor together form the
     * disabled button palette.
     */
    public final DeleteAccountDialogBinding applyTheme(final int backgroundColor, final int disabledBackgroundColor, final int textColor, final int secondaryColor, final int buttonColor, final int buttonTextColor) {
        final DeleteAccountDialogBinding binding = this.binding;
        ViewColors.setViewTints(backgroundColor, binding.container);
        binding.title.setTextColor(textColor);
        ViewColors.setImageTints(textColor, new ImageView[]{binding.closeIcon});
        binding.description.setTextColor(textColor);
        binding.passwordLabel.setTextColor(textColor);
        binding.passwordField.setTextColor(textColor);
        TextInputLayout passwordContainer = binding.passwordContainer;
        Intrinsics.checkNotNullExpressionValue(passwordContainer, "passwordContainer");
        ViewExtensionsKt.setEndIconTint(passwordContainer, textColor);
        binding.passwordContainer.setEndIconContentDescription(getContext().getString(R.string.deleteAccountInputHidden));
        Drawable background = binding.passwordField.getBackground();
        LayerDrawable styledDrawable = background instanceof LayerDrawable ? (LayerDrawable) background : null;
        ViewColors.setLayerTints(backgroundColor, secondaryColor, styledDrawable);
        binding.passwordField.setHintTextColor(secondaryColor);
        binding.buttonCancel.setTextColor(buttonColor);
        Button buttonCancel = binding.buttonCancel;
        Intrinsics.checkNotNullExpressionValue(buttonCancel, "buttonCancel");
        ViewExtensionsKt.setButtonStrokeColor(buttonCancel, buttonColor, 2);
        // Submit starts enabled only for guests, who have no password to type; regular users must
        // first enter one.
        applyButtonStyle(this.guest, buttonColor, buttonTextColor, disabledBackgroundColor, secondaryColor);
        binding.invalidPasswordLabel.setVisibility(View.GONE);
        binding.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Submit turns on at 6 or more characters. Typing "abcde" leaves it disabled, a
                // sixth character enables it, and deleting back to 5 disables it again. Every
                // change also clears any error styling left by showError.
                PasswordDialog.styleButton(PasswordDialog.this, text != null && text.length() >= 6, buttonColor, buttonTextColor, disabledBackgroundColor, secondaryColor);
                PasswordDialog.applyPasswordField(PasswordDialog.this, textColor, secondaryColor);
            }
        });
        return binding;
    }

    /**
     * Installs the submit listener. Because a view holds a single click listener, a later call
     * replaces the earlier one.
     */
    public final DeleteAccountDialogBinding bindDeleteAction(Function1 deleteAccountRegular, Function0 deleteAccountGuestAnonymous) {
        Intrinsics.checkNotNullParameter(deleteAccountRegular, "deleteAccountRegular");
        Intrinsics.checkNotNullParameter(deleteAccountGuestAnonymous, "deleteAccountGuestAnonymous");
        final DeleteAccountDialogBinding binding = this.binding;
        binding.buttonSubmit.setOnClickListener(view -> onDeleteClick(this, deleteAccountGuestAnonymous, deleteAccountRegular, binding, view));
        return binding;
    }

    public static final Button styleButton(PasswordDialog dialog, boolean isEnabled, int enabledBackgroundColor, int enabledTextColor, int disabledBackgroundColor, int disabledTextColor) {
        return dialog.applyButtonStyle(isEnabled, enabledBackgroundColor, enabledTextColor, disabledBackgroundColor, disabledTextColor);
    }

    public final DeleteAccountDialogBinding showError() {
        DeleteAccountDialogBinding binding = this.binding;
        // One red, parsed from a hex string, is used for the field text, the label and the stroke.
        binding.passwordField.setTextColor(StringUtilsKt.parseColorOrDefault("#FF4444"));
        binding.invalidPasswordLabel.setTextColor(StringUtilsKt.parseColorOrDefault("#FF4444"));
        EditText passwordField = binding.passwordField;
        Intrinsics.checkNotNullExpressionValue(passwordField, "passwordField");
        ViewExtensionsKt.setStrokeColor(passwordField, StringUtilsKt.parseColorOrDefault("#FF4444"), 2);
        binding.invalidPasswordLabel.setVisibility(View.VISIBLE);
        return binding;
    }

    /**
     * Lets the caller set validity from outside. valid enables or disables the container and sets
     * its tint, and submit is enabled only if valid is true and the field holds at least 6
     * characters. For example, valid true with a 5-character entry still leaves submit disabled.
     */
    public final DeleteAccountDialogBinding updateState(boolean valid, int iconValidColor, int buttonDisabledBg, int iconDisabledColor, int secondaryColor, int buttonValidBg, int buttonValidText) {
        DeleteAccountDialogBinding binding = this.binding;
        applyIconState(valid, iconValidColor, iconDisabledColor, secondaryColor);
        applyButtonStyle(valid && binding.passwordField.getText().length() >= 6, buttonValidBg, buttonValidText, buttonDisabledBg, secondaryColor);
        return binding;
    }

    public static final class Companion {
        // The marker only tells this constructor apart from the private one.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * A null argument leaves its view unchanged, except passwordHint, which is always applied, so
     * a null hint clears any hint already on the field.
     */
    public final DeleteAccountDialogBinding bindTexts(String title, String description, String passwordLabel, String passwordHint, String invalidPassword, String cancelText, String deleteText) {
        DeleteAccountDialogBinding binding = this.binding;
        if (title != null) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.title);
        }
        if (description != null) {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(description);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.description);
        }
        if (passwordLabel != null) {
            View passwordLabel2 = binding.passwordLabel;
            Intrinsics.checkNotNullExpressionValue(passwordLabel2, "passwordLabel");
            // Even when a label text is given, guests keep the label hidden, as in the
            // constructor.
            passwordLabel2.setVisibility(this.guest ? View.GONE : View.VISIBLE);
            binding.passwordLabel.setText(passwordLabel);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.passwordLabel);
        }
        binding.passwordField.setHint(passwordHint);
        // Only the text is set here; the label's visibility is left to showError and
        // styleEditField.
        if (invalidPassword != null) {
            binding.invalidPasswordLabel.setText(invalidPassword);
        }
        if (cancelText != null) {
            binding.buttonCancel.setVisibility(View.VISIBLE);
            binding.buttonCancel.setText(cancelText);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.buttonCancel);
        }
        if (deleteText != null) {
            binding.buttonSubmit.setVisibility(View.VISIBLE);
            binding.buttonSubmit.setText(deleteText);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.buttonSubmit);
        }
        return binding;
    }
}
