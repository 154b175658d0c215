/*
 * Binds a LinearLayout root holding a sponsor label, an included logo and a name to typed fields.
 * Only bind is offered. It looks up the three children in order, wraps the logo view in a
 * CardIconBinding, and throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class SessionSponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sessionSponsorLabel;

  /**
   * The logo is exposed as a nested binding, so its inner views are reached through it and are
   * bound relative to the included view.
   */
  @NonNull
  public final CardIconBinding sessionSponsorLogo;

  @NonNull
  public final TextView sessionSponsorName;

  private SessionSponsorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sessionSponsorLabel, @NonNull CardIconBinding sessionSponsorLogo,
      @NonNull TextView sessionSponsorName) {
    this.rootView = rootView;
    this.sessionSponsorLabel = sessionSponsorLabel;
    this.sessionSponsorLogo = sessionSponsorLogo;
    this.sessionSponsorName = sessionSponsorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSponsorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sessionSponsorLabel;
      TextView sessionSponsorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLabel == null) {
        break missingId;
      }

      id = R.id.sessionSponsorLogo;
      View sessionSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLogo == null) {
        break missingId;
      }
      // CardIconBinding.bind runs before sessionSponsorName is checked, so any exception from
      // inside the logo propagates first, even if the name is also missing.
      CardIconBinding binding_sessionSponsorLogo = CardIconBinding.bind(sessionSponsorLogo);

      id = R.id.sessionSponsorName;
      TextView sessionSponsorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorName == null) {
        break missingId;
      }

      return new SessionSponsorBinding((LinearLayout) rootView, sessionSponsorLabel,
          binding_sessionSponsorLogo, sessionSponsorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
