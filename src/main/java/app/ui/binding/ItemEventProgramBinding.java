/*
 * Binds the event program item, a ConstraintLayout holding a session's time, title, description,
 * track name, location row, badges, disclaimer labels, a progress bar, dividers and a nested
 * sponsor block. inflate builds the tree and hands it to bind, which walks twenty-one ids in a
 * fixed order and fails on the first one absent. It delegates the sponsor view to
 * SessionSponsorBinding.bind. The private constructor then stores each result in a final field, so
 * the binding stays fixed to the views it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Typed as plain View, so any widget class under that id is accepted and presence is the only
   * check.
   */
  @NonNull
  public final View colorDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper; the lookup still requires it to be present in the tree
   * like any visible child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView mandatoryAttendance;

  @NonNull
  public final ConstraintLayout meetingInfoContainer;

  @NonNull
  public final ConstraintLayout meetingInformationLl;

  @NonNull
  public final TextView noPlacesDisclaimerLabel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView recommendedBadge;

  /**
   * Holds a nested binding object for the sponsor sub-layout rather than a view, built by
   * SessionSponsorBinding.bind from the view found under the sponsor id.
   */
  @NonNull
  public final SessionSponsorBinding sessionSponsorContainer;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackName;

  /**
   * Like divider and colorDivider, typed as View, so only presence is checked.
   */
  @NonNull
  public final View trackNameDivider;

  @NonNull
  public final TextView waveSessionDisclaimerLabel;

  /**
   * Private, so bind is the one way to create an instance, and each argument lands in the field of
   * the same name.
   */
  private ItemEventProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull View colorDivider, @NonNull TextView description,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull TextView location,
      @NonNull LinearLayout locationContainer, @NonNull ImageView locationIcon,
      @NonNull TextView mandatoryAttendance, @NonNull ConstraintLayout meetingInfoContainer,
      @NonNull ConstraintLayout meetingInformationLl, @NonNull TextView noPlacesDisclaimerLabel,
      @NonNull ProgressBar progress, @NonNull TextView recommendedBadge,
      @NonNull SessionSponsorBinding sessionSponsorContainer,
      @NonNull ConstraintLayout textContainer, @NonNull TextView timeText, @NonNull TextView title,
      @NonNull TextView trackName, @NonNull View trackNameDivider,
      @NonNull TextView waveSessionDisclaimerLabel) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.colorDivider = colorDivider;
    this.description = description;
    this.divider = divider;
    this.guideline = guideline;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.mandatoryAttendance = mandatoryAttendance;
    this.meetingInfoContainer = meetingInfoContainer;
    this.meetingInformationLl = meetingInformationLl;
    this.noPlacesDisclaimerLabel = noPlacesDisclaimerLabel;
    this.progress = progress;
    this.recommendedBadge = recommendedBadge;
    this.sessionSponsorContainer = sessionSponsorContainer;
    this.textContainer = textContainer;
    this.timeText = timeText;
    this.title = title;
    this.trackName = trackName;
    this.trackNameDivider = trackNameDivider;
    this.waveSessionDisclaimerLabel = waveSessionDisclaimerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false then addView leaves the root given to bind unchanged while parent still
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_event_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventProgramBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Every lookup below writes id before searching, so when the block is left by break, id still
    // names the view just searched for; the order below is the order in which absent views are
    // reported.
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.mandatoryAttendance;
      TextView mandatoryAttendance = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryAttendance == null) {
        break missingId;
      }

      id = R.id.meetingInfoContainer;
      ConstraintLayout meetingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoContainer == null) {
        break missingId;
      }

      id = R.id.meetingInformationLl;
      ConstraintLayout meetingInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingInformationLl == null) {
        break missingId;
      }

      id = R.id.noPlacesDisclaimerLabel;
      TextView noPlacesDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (noPlacesDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      // Assigning to a ProgressBar casts the found view, so a different widget class under this id
      // throws ClassCastException rather than the missing-view error.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recommendedBadge;
      TextView recommendedBadge = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBadge == null) {
        break missingId;
      }

      id = R.id.sessionSponsorContainer;
      // The sponsor container is first looked up as a plain View so a missing include reports
      // sessionSponsorContainer; only then is it bound.
      View sessionSponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorContainer == null) {
        break missingId;
      }
      // Any exception thrown by SessionSponsorBinding.bind passes straight out of this method,
      // since only break statements reach the handler below; the lookups after this line then
      // never run.
      SessionSponsorBinding binding_sessionSponsorContainer = SessionSponsorBinding.bind(sessionSponsorContainer);

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.trackNameDivider;
      View trackNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (trackNameDivider == null) {
        break missingId;
      }

      id = R.id.waveSessionDisclaimerLabel;
      TextView waveSessionDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the sponsor argument is the nested
      // binding, not the raw view found for it.
      return new ItemEventProgramBinding((ConstraintLayout) rootView, calendarIcon, colorDivider,
          description, divider, guideline, location, locationContainer, locationIcon,
          mandatoryAttendance, meetingInfoContainer, meetingInformationLl, noPlacesDisclaimerLabel,
          progress, recommendedBadge, binding_sessionSponsorContainer, textContainer, timeText,
          title, trackName, trackNameDivider, waveSessionDisclaimerLabel);
    }
    // Builds the message from the resource entry name of the last id written, e.g. a missing title
    // yields the name registered for R.id.title; getResourceName throws
    // Resources.NotFoundException instead if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
