/*
 * Finds the views of the company item layout and keeps them in typed final fields. inflate builds
 * the view tree from R.layout.item_userfeed_company_item and passes it to bind. bind looks up each
 * required child by id, wraps the included icon container in its own CardIconBinding, and only
 * then calls the private constructor, so no instance ever has an unset field. If a child is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final CardIconBinding imageContainer;

  @NonNull
  public final TextView textTitle;

  private CompanyItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCardView,
      @NonNull CardIconBinding imageContainer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.imageContainer = imageContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent, while the parent still supplies layout params; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_userfeed_company_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageCardView;
      CardView imageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      CardIconBinding binding_imageContainer = CardIconBinding.bind(imageContainer);

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new CompanyItemBinding((ConstraintLayout) rootView, imageCardView,
          binding_imageContainer, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
