/*
 * Binds an already inflated profile layout to typed fields: buttons, containers, guidelines,
 * icons, text views, a loading bar and a nested card binding. Only bind is offered, so the caller
 * supplies the root view, which must be a ConstraintLayout. bind searches for 43 child views one
 * after another in a fixed order. It stops at the first absent view and throws with that view's
 * resource name; otherwise it passes every result to the private constructor in the same order.
 * Fields are final, and each refers to a view inside the tree that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.ui.uicomponents.GripCustomLinearLayout;

import events.grip.lbr1036.R;

public final class ThingProfileBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; the cast at the end of bind fixes its type, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btnMessage, so a missing-view error names btnMessage and not this field. The
   * view with that id must be a GripCustomLinearLayout.
   */
  @NonNull
  public final GripCustomLinearLayout messageButton;

  @NonNull
  public final TextView messageText;

  /**
   * Found under R.id.btnMore and typed as ImageButton, so the layout view with that id must be an
   * ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton moreButton;

  /**
   * Found under R.id.btnRequestMeeting. Its label is found separately under btnRequestMeetingText
   * and stored in requestMeetingText.
   */
  @NonNull
  public final GripCustomLinearLayout requestMeetingButton;

  @NonNull
  public final TextView requestMeetingText;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ConstraintLayout emailContainer;

  /**
   * Guideline fields are looked up and null-checked like any other view. Removing a guideline from
   * the layout therefore makes bind fail, even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guidelineAvailability05;

  @NonNull
  public final Guideline guidelineEmail05;

  @NonNull
  public final Guideline guidelineEmail95;

  @NonNull
  public final Guideline guidelinePhone05;

  @NonNull
  public final Guideline guidelinePhone95;

  @NonNull
  public final ConstraintLayout hybridTagsContainer;

  @NonNull
  public final ImageView icnAvailability;

  @NonNull
  public final ImageView icnCopyEmail;

  @NonNull
  public final ImageView icnCopyPhoneNumber;

  @NonNull
  public final ImageView icnEmail;

  @NonNull
  public final ImageView icnFindAtLocation;

  @NonNull
  public final ImageView icnLocation;

  @NonNull
  public final ImageView icnPhoneNumber;

  /**
   * Not a view but a nested binding, built by CardIconBinding.bind from the view with id
   * imgProfilePicture.
   */
  @NonNull
  public final CardIconBinding profilePictureBinding;

  @NonNull
  public final ConstraintLayout locationContainer;

  /**
   * Typed as ProgressBar. A view of another class under mainDescriptionLoadingBar makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ProgressBar mainDescriptionLoadingBar;

  @NonNull
  public final ImageView meetingIcon;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final LinearLayout textDescriptionContainer;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBadgeStatus;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHeadline;

  @NonNull
  public final TextView txtHybridTags;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtThingType;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list there. Many
   * share a type, so swapping two of the same type in either list would still compile but store
   * each view in the other's field.
   */
  private ThingProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripCustomLinearLayout messageButton, @NonNull TextView messageText,
      @NonNull ImageButton moreButton, @NonNull GripCustomLinearLayout requestMeetingButton,
      @NonNull TextView requestMeetingText, @NonNull LinearLayout buttonsContainer,
      @NonNull ImageView chatIcon, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout descriptionContainer, @NonNull LinearLayout detailsContainer,
      @NonNull ConstraintLayout emailContainer, @NonNull Guideline guideline05,
      @NonNull Guideline guideline95, @NonNull Guideline guidelineAvailability05,
      @NonNull Guideline guidelineEmail05, @NonNull Guideline guidelineEmail95,
      @NonNull Guideline guidelinePhone05, @NonNull Guideline guidelinePhone95,
      @NonNull ConstraintLayout hybridTagsContainer, @NonNull ImageView icnAvailability,
      @NonNull ImageView icnCopyEmail, @NonNull ImageView icnCopyPhoneNumber,
      @NonNull ImageView icnEmail, @NonNull ImageView icnFindAtLocation,
      @NonNull ImageView icnLocation, @NonNull ImageView icnPhoneNumber,
      @NonNull CardIconBinding profilePictureBinding, @NonNull ConstraintLayout locationContainer,
      @NonNull ProgressBar mainDescriptionLoadingBar, @NonNull ImageView meetingIcon,
      @NonNull ConstraintLayout phoneNumberContainer,
      @NonNull ConstraintLayout profileImageContainer,
      @NonNull LinearLayout textDescriptionContainer, @NonNull TextView txtAddress,
      @NonNull TextView txtBadgeStatus, @NonNull TextView txtEmail, @NonNull TextView txtHeadline,
      @NonNull TextView txtHybridTags, @NonNull TextView txtLocation,
      @NonNull TextView txtLocationTitle, @NonNull TextView txtName,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtThingType) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.messageText = messageText;
    this.moreButton = moreButton;
    this.requestMeetingButton = requestMeetingButton;
    this.requestMeetingText = requestMeetingText;
    this.buttonsContainer = buttonsContainer;
    this.chatIcon = chatIcon;
    this.contentContainer = contentContainer;
    this.descriptionContainer = descriptionContainer;
    this.detailsContainer = detailsContainer;
    this.emailContainer = emailContainer;
    this.guideline05 = guideline05;
    this.guideline95 = guideline95;
    this.guidelineAvailability05 = guidelineAvailability05;
    this.guidelineEmail05 = guidelineEmail05;
    this.guidelineEmail95 = guidelineEmail95;
    this.guidelinePhone05 = guidelinePhone05;
    this.guidelinePhone95 = guidelinePhone95;
    this.hybridTagsContainer = hybridTagsContainer;
    this.icnAvailability = icnAvailability;
    this.icnCopyEmail = icnCopyEmail;
    this.icnCopyPhoneNumber = icnCopyPhoneNumber;
    this.icnEmail = icnEmail;
    this.icnFindAtLocation = icnFindAtLocation;
    this.icnLocation = icnLocation;
    this.icnPhoneNumber = icnPhoneNumber;
    this.profilePictureBinding = profilePictureBinding;
    this.locationContainer = locationContainer;
    this.mainDescriptionLoadingBar = mainDescriptionLoadingBar;
    this.meetingIcon = meetingIcon;
    this.phoneNumberContainer = phoneNumberContainer;
    this.profileImageContainer = profileImageContainer;
    this.textDescriptionContainer = textDescriptionContainer;
    this.txtAddress = txtAddress;
    this.txtBadgeStatus = txtBadgeStatus;
    this.txtEmail = txtEmail;
    this.txtHeadline = txtHeadline;
    this.txtHybridTags = txtHybridTags;
    this.txtLocation = txtLocation;
    this.txtLocationTitle = txtLocationTitle;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtThingType = txtThingType;
  }

  /**
   * Returns the root passed to bind. Every public field refers to a view beneath it, or, for
   * profilePictureBinding, to a binding of such a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. It needs
    // no starting value because every break follows an assignment.
    missingId: {
      id = R.id.btnMessage;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order. If the root is not a ViewGroup, every lookup
      // returns null, so btnMessage is reported first. The result is cast to this local's type, so
      // a view of another class throws ClassCastException at this assignment instead of reaching
      // the null check.
      GripCustomLinearLayout messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      // Label and button are separate lookups, so the layout must give the text view its own id
      // even though it may sit inside the button.
      id = R.id.btnMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.btnRequestMeeting;
      GripCustomLinearLayout requestMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (requestMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnRequestMeetingText;
      TextView requestMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (requestMeetingText == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      // Guidelines take the same path as other views: example, a layout without guideline05 but
      // with every earlier view breaks here, and the message names guideline05.
      id = R.id.guideline05;
      Guideline guideline05 = ViewBindings.findChildViewById(rootView, id);
      if (guideline05 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.guidelineAvailability05;
      Guideline guidelineAvailability05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvailability05 == null) {
        break missingId;
      }

      id = R.id.guidelineEmail05;
      Guideline guidelineEmail05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEmail05 == null) {
        break missingId;
      }

      id = R.id.guidelineEmail95;
      Guideline guidelineEmail95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEmail95 == null) {
        break missingId;
      }

      id = R.id.guidelinePhone05;
      Guideline guidelinePhone05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhone05 == null) {
        break missingId;
      }

      id = R.id.guidelinePhone95;
      Guideline guidelinePhone95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhone95 == null) {
        break missingId;
      }

      id = R.id.hybridTagsContainer;
      ConstraintLayout hybridTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagsContainer == null) {
        break missingId;
      }

      id = R.id.icnAvailability;
      ImageView icnAvailability = ViewBindings.findChildViewById(rootView, id);
      if (icnAvailability == null) {
        break missingId;
      }

      id = R.id.icnCopyEmail;
      ImageView icnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (icnCopyEmail == null) {
        break missingId;
      }

      id = R.id.icnCopyPhoneNumber;
      ImageView icnCopyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (icnCopyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icnEmail;
      ImageView icnEmail = ViewBindings.findChildViewById(rootView, id);
      if (icnEmail == null) {
        break missingId;
      }

      id = R.id.icnFindAtLocation;
      ImageView icnFindAtLocation = ViewBindings.findChildViewById(rootView, id);
      if (icnFindAtLocation == null) {
        break missingId;
      }

      id = R.id.icnLocation;
      ImageView icnLocation = ViewBindings.findChildViewById(rootView, id);
      if (icnLocation == null) {
        break missingId;
      }

      id = R.id.icnPhoneNumber;
      ImageView icnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (icnPhoneNumber == null) {
        break missingId;
      }

      // Only the container is searched here; CardIconBinding.bind then handles its contents, and
      // anything it throws leaves this method without the missing-view message below.
      id = R.id.imgProfilePicture;
      View imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }
      CardIconBinding profilePictureBinding = CardIconBinding.bind(imgProfilePicture);

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.mainDescriptionLoadingBar;
      ProgressBar mainDescriptionLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mainDescriptionLoadingBar == null) {
        break missingId;
      }

      id = R.id.meetingIcon;
      ImageView meetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingIcon == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.profileImageContainer;
      ConstraintLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.textDescriptionContainer;
      LinearLayout textDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBadgeStatus;
      TextView txtBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeStatus == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHeadline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      id = R.id.txtHybridTags;
      TextView txtHybridTags = ViewBindings.findChildViewById(rootView, id);
      if (txtHybridTags == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Last lookup: reaching the line after this check means all 43 views were found.
      id = R.id.txtThingType;
      TextView txtThingType = ViewBindings.findChildViewById(rootView, id);
      if (txtThingType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast is the final step, so a root that
      // is not a ConstraintLayout, with all children present, throws ClassCastException here
      // rather than the missing-view exception.
      return new ThingProfileBinding((ConstraintLayout) rootView, messageButton, messageText,
          moreButton, requestMeetingButton, requestMeetingText, buttonsContainer, chatIcon,
          contentContainer, descriptionContainer, detailsContainer, emailContainer, guideline05,
          guideline95, guidelineAvailability05, guidelineEmail05, guidelineEmail95, guidelinePhone05,
          guidelinePhone95, hybridTagsContainer, icnAvailability, icnCopyEmail, icnCopyPhoneNumber,
          icnEmail, icnFindAtLocation, icnLocation, icnPhoneNumber, profilePictureBinding,
          locationContainer, mainDescriptionLoadingBar, meetingIcon, phoneNumberContainer,
          profileImageContainer, textDescriptionContainer, txtAddress, txtBadgeStatus, txtEmail,
          txtHeadline, txtHybridTags, txtLocation, txtLocationTitle, txtName, txtPhoneNumber,
          txtThingType);
    }
    // getResourceName turns the integer id into its package:type/entry name. For renamed fields
    // the message shows the layout id, such as btnMessage, btnMore or imgProfilePicture, not the
    // Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
