/*
 * Holds typed references to the views of the pending-meeting chat layout so callers can reach them
 * without repeated lookups. inflate creates the layout from R.layout.layout_chat_meeting_pending
 * and hands the new root to bind. bind finds fourteen views below the root by id, checks each for
 * null in a fixed order, and only then calls the private constructor. Every field is final and set
 * once, so a binding always reflects one view tree, and a different tree needs a fresh inflate or
 * bind. A missing view stops binding with a NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ChatMeetingPendingBinding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and exposed through getRoot, which returns it as a
   * LinearLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDecline;

  @NonNull
  public final Button buttonReschedule;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final View buttonsSeparator;

  @NonNull
  public final FrameLayout buttonsTopContainer;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout meetingInfoContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View topSeparator;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   * The arguments follow the order of the fields.
   */
  private ChatMeetingPendingBinding(@NonNull LinearLayout rootView, @NonNull View bottomSeparator,
      @NonNull Button buttonAccept, @NonNull Button buttonDecline, @NonNull Button buttonReschedule,
      @NonNull LinearLayout buttonsContainer, @NonNull View buttonsSeparator,
      @NonNull FrameLayout buttonsTopContainer, @NonNull ImageView calendarIcon,
      @NonNull TextView dateText, @NonNull TextView locationText,
      @NonNull RelativeLayout meetingInfoContainer, @NonNull ProgressBar progress,
      @NonNull TextView statusText, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.buttonReschedule = buttonReschedule;
    this.buttonsContainer = buttonsContainer;
    this.buttonsSeparator = buttonsSeparator;
    this.buttonsTopContainer = buttonsTopContainer;
    this.calendarIcon = calendarIcon;
    this.dateText = dateText;
    this.locationText = locationText;
    this.meetingInfoContainer = meetingInfoContainer;
    this.progress = progress;
    this.statusText = statusText;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * and attaches by hand when asked. Passing true with a null parent reaches parent.addView on
   * null and throws NullPointerException.
   */
  @NonNull
  public static ChatMeetingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_meeting_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves attached and detached roots, because the lookups search below the
    // root whatever its parent is.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView with ViewBindings.findChildViewById, which
   * searches the root's children and their descendants but not the root itself. For example, if
   * buttonDecline is absent, the first three lookups succeed and id is left at R.id.buttonDecline.
   * The method then throws with that resource's name.
   */
  @NonNull
  public static ChatMeetingPendingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // view that was not found.
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the right view. Moving
      // a lookup without its assignment would report the wrong id.
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.buttonReschedule;
      Button buttonReschedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonReschedule == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsSeparator;
      View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      id = R.id.buttonsTopContainer;
      FrameLayout buttonsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopContainer == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.meetingInfoContainer;
      RelativeLayout meetingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root of the supplied tree is not a LinearLayout.
      return new ChatMeetingPendingBinding((LinearLayout) rootView, bottomSeparator, buttonAccept,
          buttonDecline, buttonReschedule, buttonsContainer, buttonsSeparator, buttonsTopContainer,
          calendarIcon, dateText, locationText, meetingInfoContainer, progress, statusText,
          topSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
