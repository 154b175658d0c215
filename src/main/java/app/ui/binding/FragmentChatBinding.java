/*
 * Binds the fragment_chat layout: a RecyclerView inside a SwipeRefreshLayout, a text input with a
 * send button and a progress bar, a FrameLayout named meetingOverlay, and a toolbar with a back
 * arrow, title and picture. inflate creates the tree and delegates to bind. bind looks up thirteen
 * views by id in a fixed order, binds the included toolbar picture through CardImageBinding, and
 * only then calls the private constructor. The first absent view stops the process with a
 * NullPointerException naming its id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named progressBar here but bound from R.id.fragmentChatSendPb, so a failure for this field
   * reports fragmentChatSendPb, not progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout inputMessageContainer;

  @NonNull
  public final EditText inputMessageEt;

  @NonNull
  public final FrameLayout inputMessageSeparator;

  @NonNull
  public final FrameLayout meetingOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  /**
   * Holds the CardImageBinding built from the included view with id toolbarPicture, not the view
   * itself; its inner views are reached through this binding.
   */
  @NonNull
  public final CardImageBinding toolbarPicture;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout inputMessageContainer, @NonNull EditText inputMessageEt,
      @NonNull FrameLayout inputMessageSeparator, @NonNull FrameLayout meetingOverlay,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull ImageButton sendButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull CardImageBinding toolbarPicture, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.inputMessageContainer = inputMessageContainer;
    this.inputMessageEt = inputMessageEt;
    this.inputMessageSeparator = inputMessageSeparator;
    this.meetingOverlay = meetingOverlay;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarPicture = toolbarPicture;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is done separately below, so
    // the returned root is the inflated view.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookups run in the same order as the constructor parameters and stop at the first absent
    // view, so a layout missing several ids reports only the earliest one per run.
    missingId: {
      id = R.id.fragmentChatSendPb;
      // The cast assumes the view with this id is a ProgressBar; a view of another type throws
      // ClassCastException rather than the missing-view error below.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.inputMessageContainer;
      LinearLayout inputMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputMessageContainer == null) {
        break missingId;
      }

      id = R.id.inputMessageEt;
      EditText inputMessageEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMessageEt == null) {
        break missingId;
      }

      id = R.id.inputMessageSeparator;
      FrameLayout inputMessageSeparator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputMessageSeparator == null) {
        break missingId;
      }

      id = R.id.meetingOverlay;
      FrameLayout meetingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarPicture;
      View toolbarPicture = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPicture == null) {
        break missingId;
      }
      // Bound before toolbarTitle is checked, so an error raised while binding the picture's
      // contents surfaces even if toolbarTitle is also missing.
      CardImageBinding binding_toolbarPicture = CardImageBinding.bind(toolbarPicture);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, progressBar,
          inputMessageContainer, inputMessageEt, inputMessageSeparator, meetingOverlay, recyclerView,
          recyclerViewContainer, sendButton, swipeRefreshLayout, toolbar, toolbarBackArrow,
          binding_toolbarPicture, toolbarTitle);
    }
    // The local missingId shares its name with the block label, which Java permits because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
