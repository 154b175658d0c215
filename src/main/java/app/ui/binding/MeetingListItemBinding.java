/*
 * Binds one row of the item_meeting_list layout into typed fields covering its header, badges,
 * tags, time, track, location, dividers and three nested button groups. inflate creates the row
 * against parent without attaching it, optionally adds it, and passes the root to bind. bind
 * checks twenty-two ids in a fixed order, wrapping each of the three button containers in its own
 * binding as soon as it is found. The first id that cannot be found stops construction with a
 * NullPointerException naming that id. The root must be a ConstraintLayout and is exposed only
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nex3z.flowlayout.FlowLayout;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeetingListItemBinding implements ViewBinding {
  /**
   * The row's root ConstraintLayout, reached by callers through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Wrapper from MeetingResponseButtonsBinding.bind for the child with id buttonsContainer; the
   * field holds the binding, not the container view.
   */
  @NonNull
  public final MeetingResponseButtonsBinding buttonsContainer;

  @NonNull
  public final View colorDivider;

  /**
   * A layout guideline that is bound only so callers can reach it; this class never moves it.
   */
  @NonNull
  public final Guideline dateGuideline;

  @NonNull
  public final View divider;

  /**
   * A nested ConstraintLayout inside the row, found by id like the other children and separate
   * from the root.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView hybridTagInPerson;

  @NonNull
  public final TextView hybridTagVirtual;

  @NonNull
  public final TextView liveBadge;

  @NonNull
  public final TextView mandatoryAttendance;

  @NonNull
  public final TextView meetingDateHeaderText;

  @NonNull
  public final TextView meetingHeader;

  /**
   * Filled from the id meetingInformationLl, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout meetingInformation;

  @NonNull
  public final TextView meetingLocation;

  /**
   * A FlowLayout from the imported flow-layout library; it is bound by id and its type is checked
   * only by the cast at assignment.
   */
  @NonNull
  public final FlowLayout meetingLocationContainer;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final TextView meetingTrack;

  @NonNull
  public final TextView pendingBadge;

  /**
   * Wrapper from SessionRatingButtonsBinding.bind for the child with id ratingButtonsContainer.
   */
  @NonNull
  public final SessionRatingButtonsBinding ratingButtons;

  @NonNull
  public final TextView recommendedBadge;

  /**
   * Wrapper from RecommendedSessionButtonsBinding.bind for the child with id
   * recommendedButtonsContainer.
   */
  @NonNull
  public final RecommendedSessionButtonsBinding recommendedButtons;

  @NonNull
  public final ImageView sentStatusIcon;

  @NonNull
  public final TextView waveSessionDisclaimerLabel;

  /**
   * Private and only called from bind, with every argument already resolved; it stores them
   * without further checks.
   */
  private MeetingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeetingResponseButtonsBinding buttonsContainer, @NonNull View colorDivider,
      @NonNull Guideline dateGuideline, @NonNull View divider,
      @NonNull ConstraintLayout headerContainer, @NonNull TextView hybridTagInPerson,
      @NonNull TextView hybridTagVirtual, @NonNull TextView liveBadge,
      @NonNull TextView mandatoryAttendance, @NonNull TextView meetingDateHeaderText,
      @NonNull TextView meetingHeader, @NonNull LinearLayout meetingInformation,
      @NonNull TextView meetingLocation, @NonNull FlowLayout meetingLocationContainer,
      @NonNull TextView meetingTime, @NonNull TextView meetingTrack, @NonNull TextView pendingBadge,
      @NonNull SessionRatingButtonsBinding ratingButtons, @NonNull TextView recommendedBadge,
      @NonNull RecommendedSessionButtonsBinding recommendedButtons,
      @NonNull ImageView sentStatusIcon, @NonNull TextView waveSessionDisclaimerLabel) {
    this.root = rootView;
    this.buttonsContainer = buttonsContainer;
    this.colorDivider = colorDivider;
    this.dateGuideline = dateGuideline;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.hybridTagInPerson = hybridTagInPerson;
    this.hybridTagVirtual = hybridTagVirtual;
    this.liveBadge = liveBadge;
    this.mandatoryAttendance = mandatoryAttendance;
    this.meetingDateHeaderText = meetingDateHeaderText;
    this.meetingHeader = meetingHeader;
    this.meetingInformation = meetingInformation;
    this.meetingLocation = meetingLocation;
    this.meetingLocationContainer = meetingLocationContainer;
    this.meetingTime = meetingTime;
    this.meetingTrack = meetingTrack;
    this.pendingBadge = pendingBadge;
    this.ratingButtons = ratingButtons;
    this.recommendedBadge = recommendedBadge;
    this.recommendedButtons = recommendedButtons;
    this.sentStatusIcon = sentStatusIcon;
    this.waveSessionDisclaimerLabel = waveSessionDisclaimerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeetingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that parent, while attachToRoot false
    // keeps the returned view as the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_meeting_list, parent, false);
    // parent is annotated non-null here, so addView needs no null case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.buttonsContainer;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The trailing underscore keeps this binding apart from the local buttonsContainer, which
      // holds the raw container view. The nested bind runs immediately, before colorDivider or any
      // later child is checked.
      MeetingResponseButtonsBinding buttonsContainer_ = MeetingResponseButtonsBinding.bind(buttonsContainer);

      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.dateGuideline;
      Guideline dateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dateGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hybridTagInPerson;
      TextView hybridTagInPerson = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagInPerson == null) {
        break missingId;
      }

      id = R.id.hybridTagVirtual;
      TextView hybridTagVirtual = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagVirtual == null) {
        break missingId;
      }

      id = R.id.liveBadge;
      TextView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.mandatoryAttendance;
      TextView mandatoryAttendance = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryAttendance == null) {
        break missingId;
      }

      id = R.id.meetingDateHeaderText;
      TextView meetingDateHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateHeaderText == null) {
        break missingId;
      }

      id = R.id.meetingHeader;
      TextView meetingHeader = ViewBindings.findChildViewById(rootView, id);
      if (meetingHeader == null) {
        break missingId;
      }

      // The layout id ends in Ll while the field is named meetingInformation.
      id = R.id.meetingInformationLl;
      LinearLayout meetingInformation = ViewBindings.findChildViewById(rootView, id);
      if (meetingInformation == null) {
        break missingId;
      }

      id = R.id.meetingLocation;
      TextView meetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocation == null) {
        break missingId;
      }

      id = R.id.meetingLocationContainer;
      // The generic lookup adopts the FlowLayout type from this assignment; a view of another
      // class with this id would fail here with ClassCastException.
      FlowLayout meetingLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationContainer == null) {
        break missingId;
      }

      id = R.id.meetingTime;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.meetingTrack;
      TextView meetingTrack = ViewBindings.findChildViewById(rootView, id);
      if (meetingTrack == null) {
        break missingId;
      }

      id = R.id.pendingBadge;
      TextView pendingBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingBadge == null) {
        break missingId;
      }

      id = R.id.ratingButtonsContainer;
      View ratingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainer == null) {
        break missingId;
      }
      // Runs right after its container is found, before recommendedBadge and the later children
      // are looked up.
      SessionRatingButtonsBinding ratingButtons = SessionRatingButtonsBinding.bind(ratingButtonsContainer);

      id = R.id.recommendedBadge;
      TextView recommendedBadge = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBadge == null) {
        break missingId;
      }

      id = R.id.recommendedButtonsContainer;
      View recommendedButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedButtonsContainer == null) {
        break missingId;
      }
      // The last nested binding; it is built before sentStatusIcon and waveSessionDisclaimerLabel
      // are checked.
      RecommendedSessionButtonsBinding recommendedButtons = RecommendedSessionButtonsBinding.bind(recommendedButtonsContainer);

      id = R.id.sentStatusIcon;
      ImageView sentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentStatusIcon == null) {
        break missingId;
      }

      id = R.id.waveSessionDisclaimerLabel;
      TextView waveSessionDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. Only the three wrappers are kept for
      // the button groups, and the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new MeetingListItemBinding((ConstraintLayout) rootView, buttonsContainer_, colorDivider,
          dateGuideline, divider, headerContainer, hybridTagInPerson, hybridTagVirtual, liveBadge,
          mandatoryAttendance, meetingDateHeaderText, meetingHeader, meetingInformation,
          meetingLocation, meetingLocationContainer, meetingTime, meetingTrack, pendingBadge,
          ratingButtons, recommendedBadge, recommendedButtons, sentStatusIcon,
          waveSessionDisclaimerLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing divider yields a message
    // ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
