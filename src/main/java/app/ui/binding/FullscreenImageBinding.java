/*
 * Binds a LinearLayout root whose only required child, under imageFullscreen, is itself bound as a
 * CardIconBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class FullscreenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardIconBinding fullscreenImage;

  private FullscreenImageBinding(@NonNull LinearLayout rootView,
      @NonNull CardIconBinding fullscreenImage) {
    this.root = rootView;
    this.fullscreenImage = fullscreenImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageFullscreen;
      // Found as a plain View and passed to CardIconBinding.bind, which casts it to CardView and
      // looks up iconImage beneath it. A missing iconImage is reported under that id, not
      // imageFullscreen.
      View fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }
      CardIconBinding binding_fullscreenImage = CardIconBinding.bind(fullscreenImage);

      // The root is cast only here, after the nested bind, so a non-LinearLayout root is detected
      // last.
      return new FullscreenImageBinding((LinearLayout) rootView, binding_fullscreenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
