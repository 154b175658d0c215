/*
 * Binds the fragment_list_profile layout: a LinearLayout root with a toolbar, search widgets, a
 * RecyclerView and its progress bar, a SwipeRefreshLayout, a loading FrameLayout with two loading
 * images, empty-state title and text, and an included no-connection block. bind resolves nineteen
 * children in a fixed order, wraps the included block in a NoConnectionBinding, and builds the
 * holder only when all succeed; the first miss throws a NullPointerException naming that ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import events.grip.lbr1036.R;

public final class ListProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.activityMainLoadingDotIv; several fields here carry names that differ from
   * their layout IDs, so search by ID when editing the layout.
   */
  @NonNull
  public final ImageView loadingDot;

  /**
   * Found under R.id.activityMainLoadingEdgeIv.
   */
  @NonNull
  public final ImageView loadingEdge;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * Found under R.id.loadingAnimationFl.
   */
  @NonNull
  public final FrameLayout loadingAnimation;

  /**
   * Built from the view with R.id.noConnectionContainer, the same ID the home feed binding uses
   * for its included block.
   */
  @NonNull
  public final NoConnectionBinding noConnection;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.recyclerViewPb.
   */
  @NonNull
  public final ProgressBar recyclerProgress;

  @NonNull
  public final ImageButton searchClearButton;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * Found under R.id.searchEt; searchProgress comes from R.id.searchPb and swipeRefresh from
   * R.id.swipeRefreshLayout.
   */
  @NonNull
  public final EditText searchField;

  @NonNull
  public final ProgressBar searchProgress;

  /**
   * Typed as plain View because bind does not cast it; any widget under R.id.searchSeparator is
   * accepted.
   */
  @NonNull
  public final View searchSeparator;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ListProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingDot, @NonNull ImageView loadingEdge, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout listContainer, @NonNull FrameLayout loadingAnimation,
      @NonNull NoConnectionBinding noConnection, @NonNull TextView noDataText,
      @NonNull TextView noDataTitle, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar recyclerProgress, @NonNull ImageButton searchClearButton,
      @NonNull ConstraintLayout searchContainer, @NonNull EditText searchField,
      @NonNull ProgressBar searchProgress, @NonNull View searchSeparator,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    // Stores each lookup result unchanged; the private constructor means instances come only from
    // bind or inflate.
    this.loadingDot = loadingDot;
    this.loadingEdge = loadingEdge;
    this.backArrow = backArrow;
    this.listContainer = listContainer;
    this.loadingAnimation = loadingAnimation;
    this.noConnection = noConnection;
    this.noDataText = noDataText;
    this.noDataTitle = noDataTitle;
    this.recyclerView = recyclerView;
    this.recyclerProgress = recyclerProgress;
    this.searchClearButton = searchClearButton;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchProgress = searchProgress;
    this.searchSeparator = searchSeparator;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so bind is given the layout root, not the parent;
    // when requested the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_list_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the ID names in alphabetical order, so when several views are missing the
      // message names the alphabetically earliest; each step stores its ID in id before searching.
      id = R.id.activityMainLoadingDotIv;
      ImageView loadingDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDot == null) {
        break missingId;
      }

      id = R.id.activityMainLoadingEdgeIv;
      ImageView loadingEdge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingEdge == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ConstraintLayout listContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loadingAnimationFl;
      FrameLayout loadingAnimation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      // Kept as a plain View because the nested bind below does its own cast and lookup.
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }
      // Throws its own missing-view exception if the included block lacks its text view, before
      // noDataText and the rest are searched for.
      NoConnectionBinding binding_noConnection = NoConnectionBinding.bind(noConnection);

      id = R.id.noDataText;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.noDataTitle;
      TextView noDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      // Uses R.id.recyclerView, an ID the home feed binding also looks up; each binding searches
      // only under the root it is given.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPb;
      ProgressBar recyclerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerProgress == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      ImageButton searchClearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchPb;
      ProgressBar searchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchSeparator;
      // No cast here, so unlike the others this lookup cannot fail on a type mismatch, only on
      // absence.
      View searchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeparator == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All nineteen children are non-null at this point; the root cast needs a LinearLayout root.
      return new ListProfileFragmentBinding((LinearLayout) rootView, loadingDot, loadingEdge,
          backArrow, listContainer, loadingAnimation, binding_noConnection, noDataText, noDataTitle,
          recyclerView, recyclerProgress, searchClearButton, searchContainer, searchField,
          searchProgress, searchSeparator, swipeRefresh, toolbar, toolbarContainer, toolbarTitle);
    }
    // For example, if only the search field is missing, id still equals R.id.searchEt and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
