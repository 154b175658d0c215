/*
 * Gathers typed references for the detail screen's layout. That layout has an app bar with a
 * collapsing toolbar, tabs over a ViewPager2, skip and interested buttons with their progress
 * indicator and separators, and three included sub-layouts. inflate builds the tree and passes the
 * root to bind. bind checks sixteen ids in a fixed order and builds nested bindings for the three
 * sub-layouts as it goes. The first missing id stops bind with a NullPointerException naming that
 * resource. The private constructor runs only when every lookup has succeeded, and getRoot then
 * returns the root as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ThingMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnConnectionStatus;

  @NonNull
  public final Button btnInterested;

  @NonNull
  public final Button btnSkip;

  /**
   * Typed as plain View, so the binding places no class requirement on this view beyond being a
   * View. skipInterestedSeparator is the same.
   */
  @NonNull
  public final View buttonsTopSeparator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A binding for an included sub-layout, not a view. Its inner views are reached through this
   * object. thingMainViewContainer and toolbarContainer follow the same pattern.
   */
  @NonNull
  public final FullscreenImageBinding fullImageOverlay;

  @NonNull
  public final LinearLayout skipInterestedContainer;

  @NonNull
  public final ProgressBar skipInterestedProgress;

  @NonNull
  public final View skipInterestedSeparator;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Built by ThingProfileBinding.bind from the view under thingMainViewContainer, so its contents
   * depend on that class's own checks.
   */
  @NonNull
  public final ThingProfileBinding thingMainViewContainer;

  @NonNull
  public final ToolbarWithBackBinding toolbarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind and all sixteen references plus the root are
   * non-null.
   */
  private ThingMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
      @NonNull Button btnConnectionStatus, @NonNull Button btnInterested, @NonNull Button btnSkip,
      @NonNull View buttonsTopSeparator, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FullscreenImageBinding fullImageOverlay,
      @NonNull LinearLayout skipInterestedContainer, @NonNull ProgressBar skipInterestedProgress,
      @NonNull View skipInterestedSeparator, @NonNull TabLayout tabLayout,
      @NonNull ThingProfileBinding thingMainViewContainer,
      @NonNull ToolbarWithBackBinding toolbarContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.appBar = appBar;
    this.btnConnectionStatus = btnConnectionStatus;
    this.btnInterested = btnInterested;
    this.btnSkip = btnSkip;
    this.buttonsTopSeparator = buttonsTopSeparator;
    this.collapsingToolbar = collapsingToolbar;
    this.fullImageOverlay = fullImageOverlay;
    this.skipInterestedContainer = skipInterestedContainer;
    this.skipInterestedProgress = skipInterestedProgress;
    this.skipInterestedSeparator = skipInterestedSeparator;
    this.tabLayout = tabLayout;
    this.thingMainViewContainer = thingMainViewContainer;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching is done afterwards so bind
    // always receives the layout's own root, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.thing_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.actionButtonsContainer;
      ConstraintLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnConnectionStatus;
      Button btnConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectionStatus == null) {
        break missingId;
      }

      id = R.id.btnInterested;
      Button btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttonsTopSeparator;
      // No cast to a narrower type is needed here, so any view under this id is accepted.
      View buttonsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopSeparator == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Only the outer view of the included sub-layout is checked at this step. Its children are
      // resolved by the nested bind on the next line.
      id = R.id.fullImageOverlay;
      View fullImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fullImageOverlay == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If this nested bind throws, the exception leaves this
      // method directly, and no later missing view is reported.
      FullscreenImageBinding binding_fullImageOverlay = FullscreenImageBinding.bind(fullImageOverlay);

      id = R.id.skipInterestedContainer;
      LinearLayout skipInterestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipInterestedContainer == null) {
        break missingId;
      }

      id = R.id.skipInterestedProgress;
      ProgressBar skipInterestedProgress = ViewBindings.findChildViewById(rootView, id);
      if (skipInterestedProgress == null) {
        break missingId;
      }

      id = R.id.skipInterestedSeparator;
      View skipInterestedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (skipInterestedSeparator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thingMainViewContainer;
      View thingMainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (thingMainViewContainer == null) {
        break missingId;
      }
      // Same ordering as the other nested binds: a failure inside ThingProfileBinding.bind
      // surfaces before tabLayout's successors are ever checked.
      ThingProfileBinding binding_thingMainViewContainer = ThingProfileBinding.bind(thingMainViewContainer);

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure in ToolbarWithBackBinding.bind propagates
      // unchanged to the caller.
      ToolbarWithBackBinding binding_toolbarContainer = ToolbarWithBackBinding.bind(toolbarContainer);

      id = R.id.viewPager;
      // If the view under this id is not a ViewPager2, the assignment throws a ClassCastException
      // instead of producing the missing-view message.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when all
      // sixteen children were found.
      return new ThingMainFragmentBinding((ConstraintLayout) rootView, actionButtonsContainer,
          appBar, btnConnectionStatus, btnInterested, btnSkip, buttonsTopSeparator,
          collapsingToolbar, binding_fullImageOverlay, skipInterestedContainer, skipInterestedProgress,
          skipInterestedSeparator, tabLayout, binding_thingMainViewContainer, binding_toolbarContainer,
          viewPager);
    }
    // id still holds the failed lookup. If only viewPager were missing, every earlier check and
    // nested bind would already have run, and the message would end with a name of the form
    // <package>:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
