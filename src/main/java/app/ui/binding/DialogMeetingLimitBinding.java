/*
 * Gives typed access to the meeting-limit card layout: the card root plus its close, body and
 * title text views. The no-parent inflate delegates to the three-argument form, which inflates the
 * layout and passes its root to bind. bind resolves the three text views by id and throws, naming
 * the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class DialogMeetingLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView closeButton;

  /**
   * Bound from the id named text, not bodyText.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView title;

  private DialogMeetingLimitBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView closeButton, @NonNull TextView bodyText, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.bodyText = bodyText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is skipped and the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meeting_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingLimitBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a CardView fails with a
      // ClassCastException even when all children exist.
      CardView cardView = (CardView) rootView;

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMeetingLimitBinding((CardView) rootView, cardView, closeButton, bodyText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
