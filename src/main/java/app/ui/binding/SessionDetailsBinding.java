/*
 * Binds the views of the session details layout to typed fields. inflate creates
 * R.layout.fragment_session_details and calls bind. bind checks each required view for null in
 * order, wraps two containers in NoConnectionBinding and ScrollElementsBinding, and then
 * constructs the object. One container is stored under two field names, ratingErrorDialogContainer
 * and notificationContainer, which point at the same LinearLayout. A missing view raises a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class SessionDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToScheduleButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Nested binding built from the view with id noConnectionContainer, not from an id that matches
   * this field's name.
   */
  @NonNull
  public final NoConnectionBinding noConnection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout ratingErrorDialogContainer;

  // The name the session details screen adds its notifications to.
  public final LinearLayout notificationContainer;

  @NonNull
  public final Button removeFromScheduleButton;

  /**
   * Nested binding for the scrollViewElements view. That view's own children are reached through
   * this object.
   */
  @NonNull
  public final ScrollElementsBinding scrollViewElements;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes a single container argument that feeds two fields. There is no separate
   * notificationContainer parameter.
   */
  private SessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToScheduleButton, @NonNull ImageView backButton,
      @NonNull LinearLayout buttonsContainer, @NonNull NoConnectionBinding noConnection,
      @NonNull ProgressBar progress, @NonNull LinearLayout ratingErrorDialogContainer,
      @NonNull Button removeFromScheduleButton, @NonNull ScrollElementsBinding scrollViewElements,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addToScheduleButton = addToScheduleButton;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.noConnection = noConnection;
    this.progress = progress;
    this.ratingErrorDialogContainer = ratingErrorDialogContainer;
    // Same instance as ratingErrorDialogContainer, so visibility or child changes made through
    // either field show in the other. The value is never null here, because bind checks the
    // container before construction.
    this.notificationContainer = ratingErrorDialogContainer;
    this.removeFromScheduleButton = removeFromScheduleButton;
    this.scrollViewElements = scrollViewElements;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true.
   * That case requires parent to be non-null.
   */
  @NonNull
  public static SessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each ViewBindings.findChildViewById lookup and breaks out of the labelled block
   * at the first null. This leaves id naming the missing view for the message at the end. The
   * lookup order decides which absent view gets reported when several are missing.
   */
  @NonNull
  public static SessionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.addToScheduleButton;
      Button addToScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (addToScheduleButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }
      // Reached only after noConnectionContainer was found. Any exception from
      // NoConnectionBinding.bind leaves this method directly rather than as a missing-id error.
      NoConnectionBinding binding_noConnection = NoConnectionBinding.bind(noConnection);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ratingErrorDialogContainer;
      LinearLayout ratingErrorDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingErrorDialogContainer == null) {
        break missingId;
      }

      id = R.id.removeFromScheduleButton;
      Button removeFromScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromScheduleButton == null) {
        break missingId;
      }

      id = R.id.scrollViewElements;
      View scrollViewElements = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewElements == null) {
        break missingId;
      }
      // Called only after scrollViewElements was found. Any exception from
      // ScrollElementsBinding.bind likewise passes out without being reported as a missing id.
      ScrollElementsBinding binding_scrollViewElements = ScrollElementsBinding.bind(scrollViewElements);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SessionDetailsBinding((ConstraintLayout) rootView, addToScheduleButton, backButton,
          buttonsContainer, binding_noConnection, progress, ratingErrorDialogContainer,
          removeFromScheduleButton, binding_scrollViewElements, toolbar, toolbarTitle);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
