/*
 * Binds a ConstraintLayout-rooted sheet layout, whose children include a search field and a
 * sessions RecyclerView, to typed fields. There are two inflate overloads, and both lead to bind.
 * The one-argument form forwards with no parent and no attaching. The three-argument form inflates
 * R.layout.session_scan_bottom_sheet_dialog and optionally adds the root to the parent. bind
 * resolves the six children in order and throws a NullPointerException that names the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class SessionScanSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ConstraintLayout searchFieldContainer;

  @NonNull
  public final RecyclerView sessionsRecyclerView;

  @NonNull
  public final TextView title;

  private SessionScanSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull ImageView closeButton,
      @NonNull EditText searchField, @NonNull ConstraintLayout searchFieldContainer,
      @NonNull RecyclerView sessionsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.closeButton = closeButton;
    this.searchField = searchField;
    this.searchFieldContainer = searchFieldContainer;
    this.sessionsRecyclerView = sessionsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params come from a parent, so layout_ attributes on the layout's
   * root are not applied. attachToParent false keeps parent.addView from being reached with null.
   */
  @NonNull
  public static SessionScanSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionScanSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // root rather than the parent, and bind always gets the view it expects.
    View root = inflater.inflate(R.layout.session_scan_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionScanSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clearSearchIcon;
      ImageView clearSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.searchField;
      // searchField is typed EditText, so a plain TextView under this id fails the cast with
      // ClassCastException rather than the missing-view exception.
      EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchFieldContainer;
      ConstraintLayout searchFieldContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFieldContainer == null) {
        break missingId;
      }

      id = R.id.sessionsRecyclerView;
      RecyclerView sessionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The fields are final and set only here, so a binding keeps pointing at these views;
      // binding a new view tree needs a new bind call.
      return new SessionScanSheetBinding((ConstraintLayout) rootView, clearSearchIcon, closeButton,
          searchField, searchFieldContainer, sessionsRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
