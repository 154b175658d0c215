/*
 * Binds an already inflated AppCompat Toolbar root that contains a back-arrow image, a
 * LinearLayout container and a title TextView. The root is exposed both through getRoot and as
 * toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class ToolbarWithBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarArrowBack;

  @NonNull
  public final LinearLayout toolbarArrowBackContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarWithBackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarArrowBack, @NonNull LinearLayout toolbarArrowBackContainer,
      @NonNull TextView toolbarTitle) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.toolbarArrowBack = toolbarArrowBack;
    this.toolbarArrowBackContainer = toolbarArrowBackContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarWithBackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root cast comes before any id is set. A failing cast throws ClassCastException, so the
      // failure path never reads an unset id.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarArrowBack;
      // Looked up anywhere under the root, so bind does not check that the arrow sits inside its
      // container.
      ImageView toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrowBack == null) {
        break missingId;
      }

      // The id toolbar_back_arrow_container differs from the field name toolbarArrowBackContainer;
      // an error for this view names the id.
      id = R.id.toolbar_back_arrow_container;
      LinearLayout toolbarArrowBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrowBackContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWithBackBinding((Toolbar) rootView, toolbar, toolbarArrowBack,
          toolbarArrowBackContainer, toolbarTitle);
    }
    // Example: with toolbarTitle absent, the message ends in the resource name for
    // id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
