/*
 * Gives typed access to an overlay layout rooted at a LinearLayout, holding an arrow icon, three
 * buttons and a text view. bind looks each child up by id beneath the given root, in a fixed
 * order, and builds the binding only when every lookup succeeds. The first null lookup skips to a
 * throw that names that id. No inflate method is defined, so callers must pass an already inflated
 * view. The root is kept twice: as rootView behind getRoot and as the public rootLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverlayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowUpIcon;

  public final Button overlayButton;

  public final Button overlayEventProgramButton;

  public final Button overlayMyScheduleButton;

  public final TextView overlayText;

  public final LinearLayout rootLayout;

  private OverlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowUpIcon,
      @NonNull Button overlayButton, @NonNull Button overlayEventProgramButton,
      @NonNull Button overlayMyScheduleButton, @NonNull TextView overlayText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.arrowUpIcon = arrowUpIcon;
    this.overlayButton = overlayButton;
    this.overlayEventProgramButton = overlayEventProgramButton;
    this.overlayMyScheduleButton = overlayMyScheduleButton;
    this.overlayText = overlayText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // The labeled block has two exits. One is the return once every view is found. The other is a
    // break on the first null, which falls through to the throw below.
    missingId: {
      id = R.id.arrow_up_icon;
      ImageView arrowUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUpIcon == null) {
        break missingId;
      }

      id = R.id.overlay_button;
      Button overlayButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlay_event_program_button;
      Button overlayEventProgramButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (overlayEventProgramButton == null) {
        break missingId;
      }

      id = R.id.overlay_my_schedule_button;
      Button overlayMyScheduleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (overlayMyScheduleButton == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new OverlayBinding((LinearLayout) rootView, arrowUpIcon, overlayButton,
          overlayEventProgramButton, overlayMyScheduleButton, overlayText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
