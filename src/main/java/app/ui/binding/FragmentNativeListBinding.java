/*
 * Gathers typed references to every view the list screen's layout needs. This covers the toolbar,
 * the search field and its buttons, progress indicators, the list itself, a search-and-filter
 * view, and four included sub-layouts. inflate builds the tree and hands its root to bind. bind
 * walks a fixed list of ids, stopping at the first one not found and throwing a
 * NullPointerException with that id's resource name. For each included sub-layout, bind passes the
 * found view to that sub-layout's own bind method and keeps the returned binding. Only after every
 * lookup succeeds does bind call the private constructor, whose result exposes the root through
 * getRoot as a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.ui.main.menu.filter.SearchAndFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class FragmentNativeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMainLoadingDotIv;

  @NonNull
  public final ImageView activityMainLoadingEdgeIv;

  @NonNull
  public final ProgressBar attendeeProgressBar;

  @NonNull
  public final TextView cancelSearchButton;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding for an included sub-layout rather than a view. The same applies to
   * emptySearchContainer, eventIcon and noConnectionContainer. Reach the sub-layout's views
   * through this object.
   */
  @NonNull
  public final EmptyListBinding emptyListContainer;

  /**
   * Same binding type as emptyListContainer but a separate object, built from the view found under
   * a different id.
   */
  @NonNull
  public final EmptyListBinding emptySearchContainer;

  @NonNull
  public final CardImageBinding eventIcon;

  @NonNull
  public final EditText globalSearchField;

  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  /**
   * Typed as FrameLayout despite its name, so callers get container methods here, not ProgressBar
   * ones.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * If the view under this id is of another class, the assignment in bind throws a
   * ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final SearchAndFilterView searchAndFilterView;

  @NonNull
  public final FrameLayout searchAndFilterViewContainer;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  /**
   * Private, so every instance comes from bind after all twenty references, the root included,
   * have been checked for null.
   */
  private FragmentNativeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMainLoadingDotIv, @NonNull ImageView activityMainLoadingEdgeIv,
      @NonNull ProgressBar attendeeProgressBar, @NonNull TextView cancelSearchButton,
      @NonNull ImageButton clearSearchButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull EmptyListBinding emptyListContainer, @NonNull EmptyListBinding emptySearchContainer,
      @NonNull CardImageBinding eventIcon, @NonNull EditText globalSearchField,
      @NonNull NoConnectionBinding noConnectionContainer, @NonNull FrameLayout progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SearchAndFilterView searchAndFilterView,
      @NonNull FrameLayout searchAndFilterViewContainer,
      @NonNull ConstraintLayout searchContainer, @NonNull ProgressBar searchProgressBar,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackButton) {
    this.rootView = rootView;
    this.activityMainLoadingDotIv = activityMainLoadingDotIv;
    this.activityMainLoadingEdgeIv = activityMainLoadingEdgeIv;
    this.attendeeProgressBar = attendeeProgressBar;
    this.cancelSearchButton = cancelSearchButton;
    this.clearSearchButton = clearSearchButton;
    this.constraintLayout = constraintLayout;
    this.emptyListContainer = emptyListContainer;
    this.emptySearchContainer = emptySearchContainer;
    this.eventIcon = eventIcon;
    this.globalSearchField = globalSearchField;
    this.noConnectionContainer = noConnectionContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchAndFilterView = searchAndFilterView;
    this.searchAndFilterViewContainer = searchAndFilterViewContainer;
    this.searchContainer = searchContainer;
    this.searchProgressBar = searchProgressBar;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so the returned root is
    // the layout's own view, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.activityMainLoadingDotIv;
      ImageView activityMainLoadingDotIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLoadingDotIv == null) {
        break missingId;
      }

      id = R.id.activityMainLoadingEdgeIv;
      ImageView activityMainLoadingEdgeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLoadingEdgeIv == null) {
        break missingId;
      }

      id = R.id.attendeeProgressBar;
      ProgressBar attendeeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attendeeProgressBar == null) {
        break missingId;
      }

      id = R.id.cancelSearchButton;
      TextView cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // For an included sub-layout, only the outer view is checked here. Its inner views are
      // resolved by the nested bind that follows.
      id = R.id.emptyListContainer;
      View emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. An exception it throws leaves this method at
      // once, so a view missing further down the list goes unreported.
      EmptyListBinding binding_emptyListContainer = EmptyListBinding.bind(emptyListContainer);

      id = R.id.emptySearchContainer;
      View emptySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchContainer == null) {
        break missingId;
      }
      // A second EmptyListBinding, independent of the first because it is built from the view
      // under emptySearchContainer.
      EmptyListBinding binding_emptySearchContainer = EmptyListBinding.bind(emptySearchContainer);

      id = R.id.eventIcon;
      View eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, since nothing here catches it.
      CardImageBinding binding_eventIcon = CardImageBinding.bind(eventIcon);

      id = R.id.globalSearchField;
      EditText globalSearchField = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchField == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      // The last nested binding in the sequence. Lookups after it still stop at the first missing
      // id.
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchAndFilterView;
      SearchAndFilterView searchAndFilterView = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterView == null) {
        break missingId;
      }

      id = R.id.searchAndFilterViewContainer;
      FrameLayout searchAndFilterViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterViewContainer == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new FragmentNativeListBinding((LinearLayout) rootView, activityMainLoadingDotIv,
          activityMainLoadingEdgeIv, attendeeProgressBar, cancelSearchButton, clearSearchButton,
          constraintLayout, binding_emptyListContainer, binding_emptySearchContainer,
          binding_eventIcon, globalSearchField, binding_noConnectionContainer, progressBar,
          recyclerView, searchAndFilterView, searchAndFilterViewContainer, searchContainer,
          searchProgressBar, toolbar, toolbarBackButton);
    }
    // id holds whichever lookup broke out. If only toolbar were missing, the message would end
    // with a name of the form <package>:id/toolbar, and any missing view listed after it would not
    // appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
