/*
 * Binds an already inflated LinearLayout holding two TextViews, recommendedAddToScheduleButton and
 * recommendedSkipButton. It offers bind but no inflate, so the caller supplies the view; bind
 * requires both children and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import events.grip.lbr1036.R;

public final class RecommendedSessionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this ID passes the cast in bind.
   */
  @NonNull
  public final TextView recommendedAddToScheduleButton;

  @NonNull
  public final TextView recommendedSkipButton;

  private RecommendedSessionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendedAddToScheduleButton, @NonNull TextView recommendedSkipButton) {
    this.rootView = rootView;
    this.recommendedAddToScheduleButton = recommendedAddToScheduleButton;
    this.recommendedSkipButton = recommendedSkipButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedSessionButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendedAddToScheduleButton;
      TextView recommendedAddToScheduleButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedAddToScheduleButton == null) {
        break missingId;
      }

      id = R.id.recommendedSkipButton;
      TextView recommendedSkipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedSkipButton == null) {
        break missingId;
      }

      // Both lookups returned views here; the root must be a LinearLayout or this cast throws.
      return new RecommendedSessionButtonsBinding((LinearLayout) rootView,
          recommendedAddToScheduleButton, recommendedSkipButton);
    }
    // If only the skip button is missing, id holds R.id.recommendedSkipButton and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
