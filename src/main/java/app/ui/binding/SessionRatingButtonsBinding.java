/*
 * Binds an already inflated LinearLayout with three ImageViews: ratingButtonBad, ratingButtonGood
 * and ratingButtonNoMeeting. There is no inflate method, so the caller passes a view from an
 * existing hierarchy to bind, which requires all three children and throws a NullPointerException
 * naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import events.grip.lbr1036.R;

public final class SessionRatingButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingButtonBad;

  @NonNull
  public final ImageView ratingButtonGood;

  @NonNull
  public final ImageView ratingButtonNoMeeting;

  private SessionRatingButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ratingButtonBad, @NonNull ImageView ratingButtonGood,
      @NonNull ImageView ratingButtonNoMeeting) {
    this.rootView = rootView;
    this.ratingButtonBad = ratingButtonBad;
    this.ratingButtonGood = ratingButtonGood;
    this.ratingButtonNoMeeting = ratingButtonNoMeeting;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionRatingButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is bad, good, no meeting; with good and no meeting both missing, only
      // R.id.ratingButtonGood appears in the message.
      id = R.id.ratingButtonBad;
      ImageView ratingButtonBad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonBad == null) {
        break missingId;
      }

      id = R.id.ratingButtonGood;
      ImageView ratingButtonGood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonGood == null) {
        break missingId;
      }

      id = R.id.ratingButtonNoMeeting;
      ImageView ratingButtonNoMeeting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonNoMeeting == null) {
        break missingId;
      }

      // All three images were found; the root must be a LinearLayout for this cast.
      return new SessionRatingButtonsBinding((LinearLayout) rootView, ratingButtonBad,
          ratingButtonGood, ratingButtonNoMeeting);
    }
    // getResourceName turns the stored int ID into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
