/*
 * Binds a list item layout made of a title row and a nested RecyclerView, with a ConstraintLayout
 * at the root. inflate builds the tree from R.layout.item_userfeed_list without attaching it, then
 * hands it to bind. bind resolves recyclerView, textTitle, textViewAll and titleContainer in that
 * order and creates the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * All four bound views are public final fields, so a binding stays tied to the single tree passed
 * to bind.
 */
public final class UserfeedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the nested RecyclerView itself, so callers set its adapter and layout manager on this
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Private, so bind is the only way to create an instance. textTitle and textViewAll share a
   * type, so their order here must match the call in bind.
   */
  private UserfeedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle,
      @NonNull TextView textViewAll, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textViewAll = textViewAll;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the new root to parent only when attachToParent is true; in that case parent must not be
   * null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static UserfeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userfeed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all four ids below it. For example, if both textViewAll
   * and titleContainer were absent, the error would name textViewAll, because it is looked up
   * first.
   */
  @NonNull
  public static UserfeedListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // the wrong type fails here with a ClassCastException.
      return new UserfeedListItemBinding((ConstraintLayout) rootView, recyclerView, textTitle,
          textViewAll, titleContainer);
    }
    // Turns the failing id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
