/*
 * Binds the views of an options list whose root is a LinearLayout. Only bind is offered, so it
 * works on a view inflated elsewhere, such as the feedbackContainer include of
 * MoreFragmentBinding. bind resolves each child by id in a fixed order, takes the root itself as
 * generalLayout, and builds the object through the private constructor. A missing child ends
 * binding with a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * No inflate method exists here, so instances come only from bind on an existing tree.
 */
public final class MoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView calendarSync;

  @NonNull
  public final TextView feedback;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout generalLayout;

  @NonNull
  public final TextView generalText;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView usagePolicy;

  /**
   * Assigns each reference unchecked, relying on bind to have rejected nulls and to pass arguments
   * in this order.
   */
  private MoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView calendarSync, @NonNull TextView feedback,
      @NonNull LinearLayout generalLayout, @NonNull TextView generalText,
      @NonNull TextView privacyPolicy, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull View separator5,
      @NonNull View separator6, @NonNull TextView signOut, @NonNull TextView usagePolicy) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.calendarSync = calendarSync;
    this.feedback = feedback;
    this.generalLayout = generalLayout;
    this.generalText = generalText;
    this.privacyPolicy = privacyPolicy;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.signOut = signOut;
    this.usagePolicy = usagePolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, because it is cast twice below, once for generalLayout and
   * once for the constructor.
   */
  @NonNull
  public static MoreOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error path, a full pass returns from inside.
    missingId: {
      id = R.id.aboutUs;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.calendarSync;
      TextView calendarSync = ViewBindings.findChildViewById(rootView, id);
      if (calendarSync == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step can throw ClassCastException but
      // never triggers the missing-id path.
      LinearLayout generalLayout = (LinearLayout) rootView;

      // The field is generalText, but the layout id used is fragmentMoreGeneralTv, so renaming
      // either side must keep this lookup in step.
      id = R.id.fragmentMoreGeneralTv;
      TextView generalText = ViewBindings.findChildViewById(rootView, id);
      if (generalText == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Each of the separators is required. Removing any one from the layout makes bind fail with
      // its id.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.usagePolicy;
      TextView usagePolicy = ViewBindings.findChildViewById(rootView, id);
      if (usagePolicy == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as generalLayout, so both fields refer to one
      // object.
      return new MoreOptionsBinding((LinearLayout) rootView, aboutUs, calendarSync, feedback,
          generalLayout, generalText, privacyPolicy, separator1, separator2, separator3, separator4,
          separator5, separator6, signOut, usagePolicy);
    }
    // Maps the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
