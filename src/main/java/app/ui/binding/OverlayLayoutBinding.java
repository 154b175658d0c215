/*
 * Gives typed access to four children of the overlay banner once that banner already exists inside
 * another layout. Only bind is offered, so callers pass the included view. bind checks the four
 * children in a fixed order before casting the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Binds the overlay banner included in fragment_menu under the overlayLayout id: title, message,
 * description and the dismiss button that MainTabsFragment fills in.
 */
public final class OverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button overlayButton;

  @NonNull
  public final TextView overlayDescription;

  @NonNull
  public final TextView overlayMessage;

  @NonNull
  public final TextView overlayTitle;

  private OverlayLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button overlayButton,
      @NonNull TextView overlayDescription, @NonNull TextView overlayMessage,
      @NonNull TextView overlayTitle) {
    this.rootView = rootView;
    this.overlayButton = overlayButton;
    this.overlayDescription = overlayDescription;
    this.overlayMessage = overlayMessage;
    this.overlayTitle = overlayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here: the root must come from a parent layout that is already inflated,
   * and it must be a LinearLayout or the final cast throws.
   */
  @NonNull
  public static OverlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the throw below names the failing child. For
    // example, with overlayMessage and overlayTitle both absent, only overlayMessage is reported.
    missingId: {
      id = R.id.overlayButton;
      Button overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlayDescription;
      TextView overlayDescription = ViewBindings.findChildViewById(rootView, id);
      if (overlayDescription == null) {
        break missingId;
      }

      id = R.id.overlayMessage;
      TextView overlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (overlayMessage == null) {
        break missingId;
      }

      id = R.id.overlayTitle;
      TextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle == null) {
        break missingId;
      }

      return new OverlayLayoutBinding((LinearLayout) rootView, overlayButton, overlayDescription,
          overlayMessage, overlayTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
