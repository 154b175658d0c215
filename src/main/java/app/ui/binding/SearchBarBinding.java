/*
 * Binds a search bar view tree whose root is a RelativeLayout, exposing its clear button, text
 * field, cancel label and top container. Only bind is offered, so the caller supplies an already
 * inflated view. bind looks up each child in a fixed order and throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton clearSearch;

  @NonNull
  public final EditText globalSearch;

  @NonNull
  public final TextView searchCancelButton;

  @NonNull
  public final FrameLayout searchTopContainer;

  private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton clearSearch,
      @NonNull EditText globalSearch, @NonNull TextView searchCancelButton,
      @NonNull FrameLayout searchTopContainer) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.globalSearch = globalSearch;
    this.searchCancelButton = searchCancelButton;
    this.searchTopContainer = searchTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold all four children and be a RelativeLayout, because of the final
   * cast.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the first absent view.
    missingId: {
      id = R.id.clearSearch;
      ImageButton clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.globalSearch;
      EditText globalSearch = ViewBindings.findChildViewById(rootView, id);
      if (globalSearch == null) {
        break missingId;
      }

      id = R.id.searchCancelButton;
      TextView searchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelButton == null) {
        break missingId;
      }

      id = R.id.searchTopContainer;
      FrameLayout searchTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTopContainer == null) {
        break missingId;
      }

      // Cast to RelativeLayout happens after all lookups, so a wrong root type gives
      // ClassCastException instead of the missing-view error.
      return new SearchBarBinding((RelativeLayout) rootView, clearSearch, globalSearch,
          searchCancelButton, searchTopContainer);
    }
    // Resolves the saved id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
