/*
 * Binds a profile category row, a LinearLayout root with a title text and a button. inflate builds
 * the tree and calls bind, which checks categoryBtn then categoryTitle and throws naming the first
 * one absent; otherwise the private constructor stores both with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemProfileCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button categoryBtn;

  @NonNull
  public final TextView categoryTitle;

  private ListItemProfileCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button categoryBtn, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false then addView keeps parent-derived layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_profile_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.categoryBtn;
      Button categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have already passed.
      return new ListItemProfileCategoryBinding((LinearLayout) rootView, categoryBtn,
          categoryTitle);
    }
    // The message carries the resource name of the id that failed, e.g. categoryTitle when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
