/*
 * Binds the guest email login layout, which has a ConstraintLayout root. inflate builds the tree
 * from login_guest_email_fragment, and bind resolves fifteen required children by id in the order
 * the fields are declared. Most are plain widgets and Guidelines and two are GripTintedImageView;
 * the last, userAgreementsLayout, is a sub-tree wrapped in a TermsFooterBinding. A missing id
 * aborts with a NullPointerException naming it; otherwise all references go into final fields, so
 * one holder stays tied to one root for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

public final class LoginGuestEmailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final GripTintedImageView backButton;

    public final TextView description;

    public final EditText emailField;

    public final TextView errorText;

    public final Guideline leftGuideline;

    public final Button loginAnonymouslyButton;

    public final Button loginButton;

    public final Guideline loginGuideline;

    public final Guideline logoGuideline;

    public final GripTintedImageView needHelpButton;

    public final TextView orLabel;

    public final Guideline rightGuideline;

    public final TextView title;

    public final ImageView topLogo;

    /**
     * Holds a nested binding for the footer sub-tree rather than the View itself; its inner views
     * are reached through this object.
     */
    public final TermsFooterBinding userAgreementsLayout;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found;
     * the constructor itself performs no checks.
     */
    private LoginGuestEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull GripTintedImageView backButton, @NonNull TextView description,
            @NonNull EditText emailField, @NonNull TextView errorText,
            @NonNull Guideline leftGuideline, @NonNull Button loginAnonymouslyButton,
            @NonNull Button loginButton, @NonNull Guideline loginGuideline,
            @NonNull Guideline logoGuideline, @NonNull GripTintedImageView needHelpButton,
            @NonNull TextView orLabel, @NonNull Guideline rightGuideline, @NonNull TextView title,
            @NonNull ImageView topLogo, @NonNull TermsFooterBinding userAgreementsLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.description = description;
        this.emailField = emailField;
        this.errorText = errorText;
        this.leftGuideline = leftGuideline;
        this.loginAnonymouslyButton = loginAnonymouslyButton;
        this.loginButton = loginButton;
        this.loginGuideline = loginGuideline;
        this.logoGuideline = logoGuideline;
        this.needHelpButton = needHelpButton;
        this.orLabel = orLabel;
        this.rightGuideline = rightGuideline;
        this.title = title;
        this.topLogo = topLogo;
        this.userAgreementsLayout = userAgreementsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is false, parent may be null and the returned root is detached. When it
     * is true, parent must be non-null, because addView is called on it before bind.
     */
    @NonNull
    public static LoginGuestEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_guest_email_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added to parent stays there.
        return bind(root);
    }

    /**
     * Fifteen lookups run in a fixed order, and reordering them changes which id is reported when
     * several are missing. For example, with both emailField and title absent the message names
     * emailField.
     */
    @NonNull
    public static LoginGuestEmailBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.backButton;
            GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.emailField;
            // Typed as EditText, so the view with this id must be an EditText or a subclass;
            // otherwise the assignment throws ClassCastException.
            EditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.loginAnonymouslyButton;
            Button loginAnonymouslyButton = ViewBindings.findChildViewById(rootView, id);
            if (loginAnonymouslyButton == null) {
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

            id = R.id.needHelpButton;
            GripTintedImageView needHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (needHelpButton == null) {
                break missingId;
            }

            id = R.id.orLabel;
            TextView orLabel = ViewBindings.findChildViewById(rootView, id);
            if (orLabel == null) {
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

            id = R.id.userAgreementsLayout;
            // Taken as a plain View and bound below; it must still be found, or the block exits
            // with this id.
            View userAgreementsLayout = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementsLayout == null) {
                break missingId;
            }
            // Runs before the holder is built, so an exception from TermsFooterBinding.bind
            // escapes this method directly rather than through the missing-id path.
            TermsFooterBinding binding_userAgreementsLayout = TermsFooterBinding.bind(userAgreementsLayout);

            // The cast requires rootView to be a ConstraintLayout. Argument order must match the
            // constructor's parameter list, since several arguments share a type and a swap would
            // still compile.
            return new LoginGuestEmailBinding((ConstraintLayout) rootView, backButton, description, emailField, errorText, leftGuideline, loginAnonymouslyButton, loginButton, loginGuideline, logoGuideline, needHelpButton, orLabel, rightGuideline, title, topLogo, binding_userAgreementsLayout);
        }
        // Reached only via break, with id left on the failing lookup; getResourceName gives its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
