/*
 * Binds the onboarding metadata layout so callers reach its 18 child views through typed final
 * fields instead of repeated id lookups. inflate builds the tree from
 * R.layout.fragment_onboarding_metadata and passes the root to bind. bind finds every child by id
 * in a fixed order and only then calls the private constructor, so a successful binding has no
 * null field. If any view is missing, bind stops at the first one and throws a
 * NullPointerException carrying that view's resource name. getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import events.grip.lbr1036.R;

/**
 * All view fields are public and final, so their references cannot be swapped after construction;
 * to work with a new tree, call bind on it and use the new instance.
 */
public final class OnboardingMetadataBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addButton is typed as TextView, not Button, so callers get TextView methods from it without a
   * cast.
   */
  @NonNull
  public final TextView addButton;

  /**
   * Both value containers are FlowLayout instances from the flowlayout library, so this class
   * needs that library on the classpath to compile.
   */
  @NonNull
  public final FlowLayout availableValuesContainer;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final TextView emptyText;

  /**
   * freeformContainer and freeformEdit are found by separate lookups from the root, not by
   * searching inside the container.
   */
  @NonNull
  public final RelativeLayout freeformContainer;

  @NonNull
  public final EditText freeformEdit;

  @NonNull
  public final TextView metadataOptionsTitle;

  @NonNull
  public final TextView metadataTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout nextButtonContainer;

  /**
   * progress and progressBar are two different ProgressBar views with distinct ids; they are easy
   * to confuse by name, but each refers to its own widget.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollViewElementsContainer;

  @NonNull
  public final FlowLayout selectedValuesContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarPaddingDummy;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to obtain an instance. It trusts its arguments to be non-null
   * because bind checks every one before the call. The argument order in bind must match this
   * list, since several parameters share a type and a mix-up would still compile.
   */
  private OnboardingMetadataBinding(@NonNull RelativeLayout rootView, @NonNull TextView addButton,
      @NonNull FlowLayout availableValuesContainer, @NonNull TextView buttonSkip,
      @NonNull TextView emptyText, @NonNull RelativeLayout freeformContainer,
      @NonNull EditText freeformEdit, @NonNull TextView metadataOptionsTitle,
      @NonNull TextView metadataTitle, @NonNull Button nextButton,
      @NonNull FrameLayout nextButtonContainer, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout scrollViewElementsContainer,
      @NonNull FlowLayout selectedValuesContainer, @NonNull Toolbar toolbar,
      @NonNull View toolbarPaddingDummy, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.availableValuesContainer = availableValuesContainer;
    this.buttonSkip = buttonSkip;
    this.emptyText = emptyText;
    this.freeformContainer = freeformContainer;
    this.freeformEdit = freeformEdit;
    this.metadataOptionsTitle = metadataOptionsTitle;
    this.metadataTitle = metadataTitle;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.progress = progress;
    this.progressBar = progressBar;
    this.scrollViewElementsContainer = scrollViewElementsContainer;
    this.selectedValuesContainer = selectedValuesContainer;
    this.toolbar = toolbar;
    this.toolbarPaddingDummy = toolbarPaddingDummy;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that hands back the same root given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new view tree on each call and binds it. With attachToParent true, parent has to be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static OnboardingMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent is still passed
    // so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_onboarding_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root of type RelativeLayout with all 18 ids somewhere below it. For example, if
   * progressBar and toolbar were both absent, the lookup for progressBar comes first, so the error
   * would name only that resource.
   */
  @NonNull
  public static OnboardingMetadataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a null result breaks out of the block it still holds
    // the id that failed.
    missingId: {
      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.availableValuesContainer;
      FlowLayout availableValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableValuesContainer == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.freeformContainer;
      RelativeLayout freeformContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeformContainer == null) {
        break missingId;
      }

      id = R.id.freeformEdit;
      EditText freeformEdit = ViewBindings.findChildViewById(rootView, id);
      if (freeformEdit == null) {
        break missingId;
      }

      id = R.id.metadataOptionsTitle;
      TextView metadataOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (metadataOptionsTitle == null) {
        break missingId;
      }

      id = R.id.metadataTitle;
      TextView metadataTitle = ViewBindings.findChildViewById(rootView, id);
      if (metadataTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonContainer;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollViewElementsContainer;
      LinearLayout scrollViewElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewElementsContainer == null) {
        break missingId;
      }

      id = R.id.selectedValuesContainer;
      FlowLayout selectedValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedValuesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarPaddingDummy;
      View toolbarPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaddingDummy == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child has been found, so a root of
      // another type fails here with a ClassCastException.
      return new OnboardingMetadataBinding((RelativeLayout) rootView, addButton,
          availableValuesContainer, buttonSkip, emptyText, freeformContainer, freeformEdit,
          metadataOptionsTitle, metadataTitle, nextButton, nextButtonContainer, progress,
          progressBar, scrollViewElementsContainer, selectedValuesContainer, toolbar,
          toolbarPaddingDummy, toolbarSubtitle, toolbarTitle);
    }
    // The numeric id is turned into its resource name for the message, so the error says which
    // view is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
