/*
 * Binds the item_meeting_participant layout, a FrameLayout row with a forward arrow, a participant
 * image card, a name and an info line, into typed fields. inflate creates the row against parent
 * without attaching it, optionally adds it, and calls bind. bind looks up four children in order
 * and wraps the image container with CardIconBinding.bind. It casts the root only after all four
 * are found. A missing child stops construction with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeetingParticipantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView arrowForward;

  /**
   * Wrapper from CardIconBinding.bind for the child with id itemParticipantImage, not the image
   * view itself.
   */
  @NonNull
  public final CardIconBinding participantImage;

  /**
   * Filled from the id itemParticipantInfo.
   */
  @NonNull
  public final TextView participantInfo;

  /**
   * Filled from the id itemParticipantName.
   */
  @NonNull
  public final TextView participantName;

  /**
   * The root itself, also returned by getRoot; bind passes the same object twice.
   */
  @NonNull
  public final FrameLayout container;

  private MeetingParticipantItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowForward, @NonNull CardIconBinding participantImage,
      @NonNull TextView participantInfo, @NonNull TextView participantName,
      @NonNull FrameLayout container) {
    this.root = rootView;
    this.arrowForward = arrowForward;
    this.participantImage = participantImage;
    this.participantInfo = participantInfo;
    this.participantName = participantName;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeetingParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while keeping the returned view as the row root;
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_meeting_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingParticipantItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // Each lookup sets id first, so breaking out of the block leaves the missing view's id for the
    // error below.
    missingId: {
      id = R.id.arrowForward;
      ImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.itemParticipantImage;
      View itemParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (itemParticipantImage == null) {
        break missingId;
      }
      // Runs as soon as the image container is found, before the name and info views are checked.
      CardIconBinding participantImage = CardIconBinding.bind(itemParticipantImage);

      id = R.id.itemParticipantInfo;
      TextView participantInfo = ViewBindings.findChildViewById(rootView, id);
      if (participantInfo == null) {
        break missingId;
      }

      id = R.id.itemParticipantName;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // Cast after all lookups, so a row whose root is not a FrameLayout but which also lacks a
      // child reports the missing id rather than a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new MeetingParticipantItemBinding((FrameLayout) rootView, arrowForward, participantImage,
          participantInfo, participantName, container);
    }
    // Converts the id to its resource name; for example, a missing name view ends the message with
    // id/itemParticipantName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
