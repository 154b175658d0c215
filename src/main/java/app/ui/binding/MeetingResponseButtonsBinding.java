/*
 * Binds a row of three response buttons (accept, decline, reschedule) held in a LinearLayout.
 * Unlike the other bindings in this package, it offers bind but no inflate, so the caller must
 * pass a root that has already been inflated. bind looks up each button by ID, throws naming the
 * first one missing, and otherwise builds the binding through the private constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import events.grip.lbr1036.R;

public final class MeetingResponseButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final Button rescheduleButton;

  private MeetingResponseButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull Button declineButton,
      @NonNull Button rescheduleButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.rescheduleButton = rescheduleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance. rootView must already exist and must be a LinearLayout,
   * because it is cast to one when the binding is built.
   */
  @NonNull
  public static MeetingResponseButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The IDs carry a meeting prefix that the field names lack, so for example the view with ID
      // meetingAcceptButton is stored in acceptButton.
      id = R.id.meetingAcceptButton;
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.meetingDeclineButton;
      Button declineButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.meetingRescheduleButton;
      Button rescheduleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      // Built only when all three buttons were found; a root of any class other than LinearLayout
      // fails this cast.
      return new MeetingResponseButtonsBinding((LinearLayout) rootView, acceptButton, declineButton,
          rescheduleButton);
    }
    // id still holds the ID of the button whose lookup returned null, so the message names that
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
