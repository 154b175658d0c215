/*
 * Wraps the view tree of the contact-sharing onboarding layout in an object whose fields point
 * straight at its child views. inflate builds the tree from
 * R.layout.fragment_onboarding_contact_sharing and hands the root to bind. bind looks up each of
 * the 24 child views by id, and only when all are found does it call the private constructor, so
 * an instance never holds a null field. A missing view makes bind throw a NullPointerException
 * that names the absent resource. getRoot returns the RelativeLayout the lookups ran under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Every bound view is a public final field set once in the constructor, so a binding stays tied to
 * the single view tree it was built from; to bind a new tree, create a new binding.
 */
public final class OnboardingContactSharingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final FrameLayout bottomTextContainer;

  @NonNull
  public final TextView buttonSkip;

  /**
   * The four divider fields are typed as plain View, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * email and phoneNumber are EditText fields, so callers read their current input through getText
   * on these references.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberLabel;

  /**
   * progress and toolbarProgress are two distinct ProgressBar instances resolved from different
   * ids; changing one has no effect on the other.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView sharingSettingsLabel;

  /**
   * Each of the three sharing-setting values is a separate TextView with its own id, and bind
   * checks each one for presence on its own.
   */
  @NonNull
  public final TextView sharingSettingsValueConnectionsOnly;

  @NonNull
  public final TextView sharingSettingsValuePrivate;

  @NonNull
  public final TextView sharingSettingsValuePublic;

  @NonNull
  public final Button startNetworking;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarPaddingDummy;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share the type TextView, so swapping two of them in the call from bind would still
   * compile; the argument order there must match this parameter list.
   */
  private OnboardingContactSharingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomText, @NonNull FrameLayout bottomTextContainer,
      @NonNull TextView buttonSkip, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull EditText email,
      @NonNull TextView emailLabel, @NonNull LinearLayout fieldsContainer,
      @NonNull EditText phoneNumber, @NonNull TextView phoneNumberLabel,
      @NonNull ProgressBar progress, @NonNull TextView sharingSettingsLabel,
      @NonNull TextView sharingSettingsValueConnectionsOnly,
      @NonNull TextView sharingSettingsValuePrivate,
      @NonNull TextView sharingSettingsValuePublic, @NonNull Button startNetworking,
      @NonNull TextView text, @NonNull Toolbar toolbar, @NonNull View toolbarPaddingDummy,
      @NonNull ProgressBar toolbarProgress, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.bottomTextContainer = bottomTextContainer;
    this.buttonSkip = buttonSkip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.email = email;
    this.emailLabel = emailLabel;
    this.fieldsContainer = fieldsContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.progress = progress;
    this.sharingSettingsLabel = sharingSettingsLabel;
    this.sharingSettingsValueConnectionsOnly = sharingSettingsValueConnectionsOnly;
    this.sharingSettingsValuePrivate = sharingSettingsValuePrivate;
    this.sharingSettingsValuePublic = sharingSettingsValuePublic;
    this.startNetworking = startNetworking;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarPaddingDummy = toolbarPaddingDummy;
    this.toolbarProgress = toolbarProgress;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout and returns the
   * same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns a binding over the new tree;
   * each call builds a fresh, independent set of views.
   */
  @NonNull
  public static OnboardingContactSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind must receive. Passing parent still lets the inflater
    // build layout params that fit that parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_contact_sharing, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a RelativeLayout containing all 24 ids and checks them in a fixed
   * order. For example, if both email and text were absent, the break at email would come first,
   * so the exception would name only the email resource.
   */
  @NonNull
  public static OnboardingContactSharingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. A
    // normal exit from the block happens only through the return, so the throw below runs only
    // after a break.
    missingId: {
      id = R.id.bottomText;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; that null triggers the break.
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottomTextContainer;
      FrameLayout bottomTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextContainer == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sharingSettingsLabel;
      TextView sharingSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharingSettingsLabel == null) {
        break missingId;
      }

      id = R.id.sharingSettingsValueConnectionsOnly;
      TextView sharingSettingsValueConnectionsOnly = ViewBindings.findChildViewById(rootView, id);
      if (sharingSettingsValueConnectionsOnly == null) {
        break missingId;
      }

      id = R.id.sharingSettingsValuePrivate;
      TextView sharingSettingsValuePrivate = ViewBindings.findChildViewById(rootView, id);
      if (sharingSettingsValuePrivate == null) {
        break missingId;
      }

      id = R.id.sharingSettingsValuePublic;
      TextView sharingSettingsValuePublic = ViewBindings.findChildViewById(rootView, id);
      if (sharingSettingsValuePublic == null) {
        break missingId;
      }

      id = R.id.startNetworking;
      Button startNetworking = ViewBindings.findChildViewById(rootView, id);
      if (startNetworking == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarPaddingDummy;
      View toolbarPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaddingDummy == null) {
        break missingId;
      }

      id = R.id.toolbarProgress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore fails here with a ClassCastException instead of the missing-view error.
      return new OnboardingContactSharingBinding((RelativeLayout) rootView, bottomText,
          bottomTextContainer, buttonSkip, divider1, divider2, divider3, divider4, email,
          emailLabel, fieldsContainer, phoneNumber, phoneNumberLabel, progress,
          sharingSettingsLabel, sharingSettingsValueConnectionsOnly, sharingSettingsValuePrivate,
          sharingSettingsValuePublic, startNetworking, text, toolbar, toolbarPaddingDummy,
          toolbarProgress, toolbarSubtitle, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
