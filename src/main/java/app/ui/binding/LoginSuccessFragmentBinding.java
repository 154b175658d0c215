/*
 * Binds the login success screen, which has a description, a logo image, a title and a guideline
 * used for layout. bind looks up the four children in order and throws naming the first ID that
 * cannot be found. Otherwise it builds the binding with the root, which must be a
 * ConstraintLayout. inflate inflates the layout, optionally adds it to the given parent, and then
 * calls bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import events.grip.lbr1036.R;

public final class LoginSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView title;

  /**
   * A Guideline is a layout helper inside the ConstraintLayout; it is still a view, so it is
   * looked up and checked like the others.
   */
  @NonNull
  public final Guideline titleGuideline;

  private LoginSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView logoImage, @NonNull TextView title,
      @NonNull Guideline titleGuideline) {
    this.rootView = rootView;
    this.description = description;
    this.logoImage = logoImage;
    this.title = title;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent happens only through the addView below, and that needs a non-null parent
    // when the flag is set.
    View root = inflater.inflate(R.layout.login_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSuccessFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGuideline;
      // Cast to Guideline, so a view with this ID of any other class throws ClassCastException
      // instead of the missing-view error.
      Guideline titleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      // Fields are assigned from these arguments in constructor order, with the cast root first.
      return new LoginSuccessFragmentBinding((ConstraintLayout) rootView, description, logoImage,
          title, titleGuideline);
    }
    // Runs only after a failed lookup, and names the ID that was being looked up at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
