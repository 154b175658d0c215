/*
 * Wraps an inflated profile_contact_sharing layout and hands out its 22 child views as typed,
 * final fields. inflate builds the view tree and passes its root to bind. bind looks up every
 * child by id, in a fixed order, through require; the first one absent stops binding with a
 * NullPointerException that names that id's resource. Only bind calls the private constructor, so
 * any binding that exists holds a non-null reference in every field, and getRoot returns the
 * LinearLayout the lookups started from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Holds the views of profile_contact_sharing (ContactSharingFragment).
 */
public final class ProfileContactSharingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it stays private and is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final TextView contactDetailsLabel;

  @NonNull
  public final TextView emailLabel;

  /**
   * Typed as a plain TextView, while phoneNumber below is the only view in this binding typed as
   * an EditText.
   */
  @NonNull
  public final TextView email;

  /**
   * The dividers are bound as plain View, so only View methods such as setVisibility are reachable
   * on them without a cast.
   */
  @NonNull
  public final View dividerEmail;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final TextView sharingSettingsLabel;

  @NonNull
  public final ImageView questionButton;

  /**
   * The three sharing options are independent TextViews; the binding keeps no selection state, so
   * whichever option is marked as chosen must be tracked by the caller.
   */
  @NonNull
  public final TextView sharingSettingsPublic;

  @NonNull
  public final View dividerPrivate;

  @NonNull
  public final TextView sharingSettingsPrivate;

  @NonNull
  public final View dividerConnectionsOnly;

  @NonNull
  public final TextView sharingSettingsConnectionsOnly;

  @NonNull
  public final LinearLayout bottomTextContainer;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button nextButton;

  /**
   * Private and reached only from bind, which passes each view after require has checked it, so
   * none of these parameters is null here.
   */
  private ProfileContactSharingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle, @NonNull LinearLayout fieldsContainer, @NonNull TextView contactDetailsLabel, @NonNull TextView emailLabel, @NonNull TextView email, @NonNull View dividerEmail, @NonNull TextView phoneNumberLabel, @NonNull EditText phoneNumber, @NonNull View dividerPhoneNumber, @NonNull TextView sharingSettingsLabel, @NonNull ImageView questionButton, @NonNull TextView sharingSettingsPublic, @NonNull View dividerPrivate, @NonNull TextView sharingSettingsPrivate, @NonNull View dividerConnectionsOnly, @NonNull TextView sharingSettingsConnectionsOnly, @NonNull LinearLayout bottomTextContainer, @NonNull TextView bottomText, @NonNull ProgressBar progress, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.fieldsContainer = fieldsContainer;
    this.contactDetailsLabel = contactDetailsLabel;
    this.emailLabel = emailLabel;
    this.email = email;
    this.dividerEmail = dividerEmail;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumber = phoneNumber;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.sharingSettingsLabel = sharingSettingsLabel;
    this.questionButton = questionButton;
    this.sharingSettingsPublic = sharingSettingsPublic;
    this.dividerPrivate = dividerPrivate;
    this.sharingSettingsPrivate = sharingSettingsPrivate;
    this.dividerConnectionsOnly = dividerConnectionsOnly;
    this.sharingSettingsConnectionsOnly = sharingSettingsConnectionsOnly;
    this.bottomTextContainer = bottomTextContainer;
    this.bottomText = bottomText;
    this.progress = progress;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; the root is then
    // added by hand when attachToParent is true, which requires a non-null parent because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.profile_contact_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds all children; a missing one is reported by resource name. */
  @NonNull
  public static ProfileContactSharingBinding bind(@NonNull View rootView) {
    // Lookups run top to bottom and stop at the first missing view: if both toolbar and email were
    // absent, the error names toolbar only. findChildViewById searches inside the root's children,
    // not the root itself. Because each result is assigned to a typed local, a view of another
    // class under the same id fails with a ClassCastException at its assignment rather than with
    // the missing-view message.
    Toolbar toolbar = require(ViewBindings.findChildViewById(rootView, R.id.toolbar), rootView, R.id.toolbar);
    ImageView toolbarBack = require(ViewBindings.findChildViewById(rootView, R.id.toolbarBack), rootView, R.id.toolbarBack);
    TextView toolbarTitle = require(ViewBindings.findChildViewById(rootView, R.id.toolbarTitle), rootView, R.id.toolbarTitle);
    LinearLayout fieldsContainer = require(ViewBindings.findChildViewById(rootView, R.id.fieldsContainer), rootView, R.id.fieldsContainer);
    TextView contactDetailsLabel = require(ViewBindings.findChildViewById(rootView, R.id.contactDetailsLabel), rootView, R.id.contactDetailsLabel);
    TextView emailLabel = require(ViewBindings.findChildViewById(rootView, R.id.emailLabel), rootView, R.id.emailLabel);
    TextView email = require(ViewBindings.findChildViewById(rootView, R.id.email), rootView, R.id.email);
    View dividerEmail = require(ViewBindings.findChildViewById(rootView, R.id.dividerEmail), rootView, R.id.dividerEmail);
    TextView phoneNumberLabel = require(ViewBindings.findChildViewById(rootView, R.id.phoneNumberLabel), rootView, R.id.phoneNumberLabel);
    EditText phoneNumber = require(ViewBindings.findChildViewById(rootView, R.id.phoneNumber), rootView, R.id.phoneNumber);
    View dividerPhoneNumber = require(ViewBindings.findChildViewById(rootView, R.id.dividerPhoneNumber), rootView, R.id.dividerPhoneNumber);
    TextView sharingSettingsLabel = require(ViewBindings.findChildViewById(rootView, R.id.sharingSettingsLabel), rootView, R.id.sharingSettingsLabel);
    ImageView questionButton = require(ViewBindings.findChildViewById(rootView, R.id.questionButton), rootView, R.id.questionButton);
    TextView sharingSettingsPublic = require(ViewBindings.findChildViewById(rootView, R.id.sharingSettingsPublic), rootView, R.id.sharingSettingsPublic);
    View dividerPrivate = require(ViewBindings.findChildViewById(rootView, R.id.dividerPrivate), rootView, R.id.dividerPrivate);
    TextView sharingSettingsPrivate = require(ViewBindings.findChildViewById(rootView, R.id.sharingSettingsPrivate), rootView, R.id.sharingSettingsPrivate);
    View dividerConnectionsOnly = require(ViewBindings.findChildViewById(rootView, R.id.dividerConnectionsOnly), rootView, R.id.dividerConnectionsOnly);
    TextView sharingSettingsConnectionsOnly = require(ViewBindings.findChildViewById(rootView, R.id.sharingSettingsConnectionsOnly), rootView, R.id.sharingSettingsConnectionsOnly);
    LinearLayout bottomTextContainer = require(ViewBindings.findChildViewById(rootView, R.id.bottomTextContainer), rootView, R.id.bottomTextContainer);
    TextView bottomText = require(ViewBindings.findChildViewById(rootView, R.id.bottomText), rootView, R.id.bottomText);
    ProgressBar progress = require(ViewBindings.findChildViewById(rootView, R.id.progress), rootView, R.id.progress);
    Button nextButton = require(ViewBindings.findChildViewById(rootView, R.id.nextButton), rootView, R.id.nextButton);
    // The root itself must be a LinearLayout; any other root type makes this cast throw, even
    // after every child was found.
    return new ProfileContactSharingBinding((LinearLayout) rootView, toolbar, toolbarBack, toolbarTitle, fieldsContainer, contactDetailsLabel, emailLabel, email, dividerEmail, phoneNumberLabel, phoneNumber, dividerPhoneNumber, sharingSettingsLabel, questionButton, sharingSettingsPublic, dividerPrivate, sharingSettingsPrivate, dividerConnectionsOnly, sharingSettingsConnectionsOnly, bottomTextContainer, bottomText, progress, nextButton);
  }

  /**
   * Passes a found view straight through. On null it builds the message from
   * getResources().getResourceName, which gives the id's full package:type/name form, so the
   * failure points at the exact view missing from the layout.
   */
  private static <T extends View> T require(T view, View rootView, int id) {
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
