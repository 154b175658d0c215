/*
 * Binds a footer layout whose root is a ConstraintLayout to typed fields for its three
 * GripTextView links, two separator views and a userAgreements text. bind resolves each of the six
 * ids in turn and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing resource. The class has no inflate method, so
 * callers must pass in a view tree that already exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.ui.uicomponents.GripTextView;

import events.grip.lbr1036.R;

/**
 * All views are exposed as public final fields, so the references stay fixed for the life of the
 * binding.
 */
public final class TermsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View termsAndCoImprintSeparator;

  /**
   * Three fields use the custom GripTextView type, so the lookups assign them to that type rather
   * than to plain TextView.
   */
  @NonNull
  public final GripTextView imprint;

  @NonNull
  public final GripTextView privacyPolicy;

  @NonNull
  public final View privacyPolicyTermsAndCoSeparator;

  @NonNull
  public final GripTextView termsAndCo;

  @NonNull
  public final TextView userAgreements;

  /**
   * Private, so bind is the only way to create an instance. The two separator arguments are both
   * of type View, and bind must pass them in this order.
   */
  private TermsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View termsAndCoImprintSeparator, @NonNull GripTextView imprint,
      @NonNull GripTextView privacyPolicy, @NonNull View privacyPolicyTermsAndCoSeparator,
      @NonNull GripTextView termsAndCo, @NonNull TextView userAgreements) {
    this.rootView = rootView;
    this.termsAndCoImprintSeparator = termsAndCoImprintSeparator;
    this.imprint = imprint;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyTermsAndCoSeparator = privacyPolicyTermsAndCoSeparator;
    this.termsAndCo = termsAndCo;
    this.userAgreements = userAgreements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the six ids in a fixed order and throws a NullPointerException naming the first one
   * that is absent. The cast to ConstraintLayout runs only after every lookup has succeeded.
   */
  @NonNull
  public static TermsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource id begins with a capital T while the field name begins with a lowercase t.
      // Renaming either one requires updating this line.
      id = R.id.TermsAndCoImprintSeparator;
      View termsAndCoImprintSeparator = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCoImprintSeparator == null) {
        break missingId;
      }

      id = R.id.imprint;
      GripTextView imprint = ViewBindings.findChildViewById(rootView, id);
      if (imprint == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      GripTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTermsAndCoSeparator;
      View privacyPolicyTermsAndCoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTermsAndCoSeparator == null) {
        break missingId;
      }

      id = R.id.termsAndCo;
      GripTextView termsAndCo = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCo == null) {
        break missingId;
      }

      id = R.id.userAgreements;
      TextView userAgreements = ViewBindings.findChildViewById(rootView, id);
      if (userAgreements == null) {
        break missingId;
      }

      return new TermsFooterBinding((ConstraintLayout) rootView, termsAndCoImprintSeparator,
          imprint, privacyPolicy, privacyPolicyTermsAndCoSeparator, termsAndCo, userAgreements);
    }
    // Turns the failing numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
