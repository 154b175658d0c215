/*
 * Wraps the views of the meeting-request screen layout in one object whose fields hold the
 * screen's views, ready for screen code to use. Either inflate builds the layout and passes its
 * root to bind, or bind is given an existing root. bind looks up each required child by resource
 * ID, stops at the first one it cannot find, and throws with that ID's name. When every lookup
 * succeeds, the private constructor stores the views, and the object then only returns them. One
 * field holds a nested binding for an included layout rather than a plain view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

public final class FragmentCreateMeetingBinding implements ViewBinding {
  /**
   * The inflated root; bind casts this same object into the content field, so getRoot() and
   * content return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView errorMeetingCreateText;

  @NonNull
  public final TextView errorMeetingCreateTitle;

  @NonNull
  public final View locationSeparator;

  @NonNull
  public final ConstraintLayout meetingContainer;

  @NonNull
  public final ConstraintLayout meetingDateContainer;

  @NonNull
  public final TextView meetingDateHeader;

  @NonNull
  public final View meetingDateSeparator;

  @NonNull
  public final TextView meetingDateTimezone;

  @NonNull
  public final TextView meetingDateValue;

  @NonNull
  public final ConstraintLayout meetingInfoContainer;

  @NonNull
  public final TextView meetingLimitCount;

  @NonNull
  public final LinearLayout meetingLocationContainer;

  @NonNull
  public final TextView meetingLocationHeader;

  @NonNull
  public final TextView meetingLocationValue;

  @NonNull
  public final ConstraintLayout meetingTimeContainer;

  /**
   * Filled from the ID meetingTimeHeaderTv, not from an ID matching this field's name, so renaming
   * either side alone breaks the lookup.
   */
  @NonNull
  public final TextView meetingTimeHeader;

  @NonNull
  public final View meetingTimeSeparator;

  @NonNull
  public final TextView meetingTimeTimezone;

  @NonNull
  public final TextView meetingTimeValue;

  @NonNull
  public final TextView personalMessage;

  @NonNull
  public final LinearLayout personalMessageContainer;

  @NonNull
  public final View personalMessageSeparator;

  @NonNull
  public final TextView personalMessageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  /**
   * Filled from the ID requestMeetingBtn, whose name differs from this field's name.
   */
  @NonNull
  public final Button requestMeetingButton;

  /**
   * The root itself, not a separate child; bind takes it by casting rootView, so there is no
   * lookup for it and it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final TextView userJobTitle;

  @NonNull
  public final TextView userName;

  /**
   * Holds the binding object built from the included view with ID userPicture, not the raw view,
   * so callers reach the included layout's children through it.
   */
  @NonNull
  public final CardIconBinding userPicture;

  @NonNull
  public final View userSeparator;

  /**
   * Private, so bind is the only way to get an instance, and every field then comes from a lookup
   * that succeeded. Parameters are positional and many share a type (View, TextView,
   * ConstraintLayout), so an argument swapped in bind still compiles but puts views in the wrong
   * fields.
   */
  private FragmentCreateMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView errorMeetingCreateText,
      @NonNull TextView errorMeetingCreateTitle, @NonNull View locationSeparator,
      @NonNull ConstraintLayout meetingContainer, @NonNull ConstraintLayout meetingDateContainer,
      @NonNull TextView meetingDateHeader, @NonNull View meetingDateSeparator,
      @NonNull TextView meetingDateTimezone, @NonNull TextView meetingDateValue,
      @NonNull ConstraintLayout meetingInfoContainer, @NonNull TextView meetingLimitCount,
      @NonNull LinearLayout meetingLocationContainer, @NonNull TextView meetingLocationHeader,
      @NonNull TextView meetingLocationValue, @NonNull ConstraintLayout meetingTimeContainer,
      @NonNull TextView meetingTimeHeader, @NonNull View meetingTimeSeparator,
      @NonNull TextView meetingTimeTimezone, @NonNull TextView meetingTimeValue,
      @NonNull TextView personalMessage, @NonNull LinearLayout personalMessageContainer,
      @NonNull View personalMessageSeparator, @NonNull TextView personalMessageTitle,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull Button requestMeetingButton, @NonNull ConstraintLayout content,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout userContainer, @NonNull TextView userJobTitle,
      @NonNull TextView userName, @NonNull CardIconBinding userPicture,
      @NonNull View userSeparator) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.errorMeetingCreateText = errorMeetingCreateText;
    this.errorMeetingCreateTitle = errorMeetingCreateTitle;
    this.locationSeparator = locationSeparator;
    this.meetingContainer = meetingContainer;
    this.meetingDateContainer = meetingDateContainer;
    this.meetingDateHeader = meetingDateHeader;
    this.meetingDateSeparator = meetingDateSeparator;
    this.meetingDateTimezone = meetingDateTimezone;
    this.meetingDateValue = meetingDateValue;
    this.meetingInfoContainer = meetingInfoContainer;
    this.meetingLimitCount = meetingLimitCount;
    this.meetingLocationContainer = meetingLocationContainer;
    this.meetingLocationHeader = meetingLocationHeader;
    this.meetingLocationValue = meetingLocationValue;
    this.meetingTimeContainer = meetingTimeContainer;
    this.meetingTimeHeader = meetingTimeHeader;
    this.meetingTimeSeparator = meetingTimeSeparator;
    this.meetingTimeTimezone = meetingTimeTimezone;
    this.meetingTimeValue = meetingTimeValue;
    this.personalMessage = personalMessage;
    this.personalMessageContainer = personalMessageContainer;
    this.personalMessageSeparator = personalMessageSeparator;
    this.personalMessageTitle = personalMessageTitle;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.requestMeetingButton = requestMeetingButton;
    this.content = content;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userContainer = userContainer;
    this.userJobTitle = userJobTitle;
    this.userName = userName;
    this.userPicture = userPicture;
    this.userSeparator = userSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is needed when attachToParent is true, because addView is then called on it.
   * Without a parent, a null parent with attachToParent set throws a NullPointerException.
   */
  @NonNull
  public static FragmentCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params of the
    // parent's type for the root, while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.fragment_create_meeting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root is already in the
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMeetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw, with id still
    // holding the ID of the lookup that failed. For example, if the errorMeetingCreateTitle view
    // is absent, the first two lookups succeed, id is set to R.id.errorMeetingCreateTitle, and the
    // message names that ID.
    missingId: {
      id = R.id.backArrow;
      // The cast is checked at runtime, so a view that has this ID but a different class throws
      // ClassCastException here rather than the missing-view error.
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.errorMeetingCreateText;
      TextView errorMeetingCreateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMeetingCreateText == null) {
        break missingId;
      }

      id = R.id.errorMeetingCreateTitle;
      TextView errorMeetingCreateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMeetingCreateTitle == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      // Separators are kept as plain View with no cast, so the layout may use any view class for
      // them.
      View locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.meetingContainer;
      ConstraintLayout meetingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingContainer == null) {
        break missingId;
      }

      id = R.id.meetingDateContainer;
      ConstraintLayout meetingDateContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingDateContainer == null) {
        break missingId;
      }

      id = R.id.meetingDateHeader;
      TextView meetingDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingDateHeader == null) {
        break missingId;
      }

      id = R.id.meetingDateSeparator;
      View meetingDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateSeparator == null) {
        break missingId;
      }

      id = R.id.meetingDateTimezone;
      TextView meetingDateTimezone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingDateTimezone == null) {
        break missingId;
      }

      id = R.id.meetingDateValue;
      TextView meetingDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingDateValue == null) {
        break missingId;
      }

      id = R.id.meetingInfoContainer;
      ConstraintLayout meetingInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoContainer == null) {
        break missingId;
      }

      id = R.id.meetingLimitCount;
      TextView meetingLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingLimitCount == null) {
        break missingId;
      }

      id = R.id.meetingLocationContainer;
      LinearLayout meetingLocationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationContainer == null) {
        break missingId;
      }

      id = R.id.meetingLocationHeader;
      TextView meetingLocationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationHeader == null) {
        break missingId;
      }

      id = R.id.meetingLocationValue;
      TextView meetingLocationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingLocationValue == null) {
        break missingId;
      }

      id = R.id.meetingTimeContainer;
      ConstraintLayout meetingTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeContainer == null) {
        break missingId;
      }

      // The ID looked up here is meetingTimeHeaderTv, which is stored in the meetingTimeHeader
      // field.
      id = R.id.meetingTimeHeaderTv;
      TextView meetingTimeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeHeader == null) {
        break missingId;
      }

      id = R.id.meetingTimeSeparator;
      View meetingTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeSeparator == null) {
        break missingId;
      }

      id = R.id.meetingTimeTimezone;
      TextView meetingTimeTimezone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTimezone == null) {
        break missingId;
      }

      id = R.id.meetingTimeValue;
      TextView meetingTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeValue == null) {
        break missingId;
      }

      id = R.id.personalMessage;
      TextView personalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalMessage == null) {
        break missingId;
      }

      id = R.id.personalMessageContainer;
      LinearLayout personalMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalMessageContainer == null) {
        break missingId;
      }

      id = R.id.personalMessageSeparator;
      View personalMessageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (personalMessageSeparator == null) {
        break missingId;
      }

      id = R.id.personalMessageTitle;
      TextView personalMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalMessageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.requestMeetingBtn;
      Button requestMeetingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (requestMeetingButton == null) {
        break missingId;
      }

      // Needs no lookup and no null check, since it is the root itself; the order of this line
      // among the lookups has no effect on which ID gets reported.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userContainer;
      LinearLayout userContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.userJobTitle;
      TextView userJobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userJobTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPicture;
      // Found as a plain View because it is the root of an included layout; it is wrapped by its
      // own binding on the next lines.
      View userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }
      // Binding the include also verifies the included layout's own children, which can throw from
      // inside CardIconBinding.bind.
      CardIconBinding binding_userPicture = CardIconBinding.bind(userPicture);

      // Checked only after the included layout has been bound, so an exception from that nested
      // bind comes before this ID is ever tested.
      id = R.id.userSeparator;
      View userSeparator = ViewBindings.findChildViewById(rootView, id);
      if (userSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is passed twice, once
      // as rootView and once as content.
      return new FragmentCreateMeetingBinding((ConstraintLayout) rootView, backArrow,
          errorMeetingCreateText, errorMeetingCreateTitle, locationSeparator, meetingContainer,
          meetingDateContainer, meetingDateHeader, meetingDateSeparator, meetingDateTimezone,
          meetingDateValue, meetingInfoContainer, meetingLimitCount, meetingLocationContainer,
          meetingLocationHeader, meetingLocationValue, meetingTimeContainer, meetingTimeHeader,
          meetingTimeSeparator, meetingTimeTimezone, meetingTimeValue, personalMessage,
          personalMessageContainer, personalMessageSeparator, personalMessageTitle, progressBar,
          progressBarContainer, requestMeetingButton, content, scrollView, toolbar, toolbarTitle,
          userContainer, userJobTitle, userName, binding_userPicture, userSeparator);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null.
    // getResourceName turns it into the full resource name for the message; an ID unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers do not have to
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
