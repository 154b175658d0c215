/*
 * Binds the personal-message layout, whose root is a LinearLayout, to typed fields for its eight
 * child views: a content container, a message EditText and several toolbar parts. inflate builds
 * the tree from R.layout.fragment_personal_message and passes its root to bind. bind resolves each
 * id in turn and calls the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException that names the first absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Fields are public final references set once, so each binding stays tied to the single tree it
 * was built from.
 */
public final class PersonalMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final EditText personalMessageEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  /**
   * toolbarBackArrowContainer and toolbarCloseButtonLl are both LinearLayouts but come from
   * different ids, so each one refers to its own separate container.
   */
  @NonNull
  public final LinearLayout toolbarCloseButtonLl;

  @NonNull
  public final TextView toolbarDoneButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reachable only from bind, which passes views it has already checked for null; several
   * parameters share the types LinearLayout and TextView, so the argument order in bind must stay
   * aligned with this list.
   */
  private PersonalMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull EditText personalMessageEdit,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer,
      @NonNull LinearLayout toolbarCloseButtonLl, @NonNull TextView toolbarDoneButton,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.personalMessageEdit = personalMessageEdit;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarCloseButtonLl = toolbarCloseButtonLl;
    this.toolbarDoneButton = toolbarDoneButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. With attachToParent
   * true and a null parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static PersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with all eight ids below it. Lookups run from contentContainer to
   * toolbarTitle, so if several ids are missing, the first one in that order is the one reported.
   */
  @NonNull
  public static PersonalMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so that, after a break, it still holds the id that was
    // not found.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.personalMessageEdit;
      EditText personalMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalMessageEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrowContainer;
      LinearLayout toolbarBackArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButtonLl;
      LinearLayout toolbarCloseButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonLl == null) {
        break missingId;
      }

      id = R.id.toolbarDoneButton;
      TextView toolbarDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDoneButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting only after all lookups succeed means a root of the wrong type fails with
      // ClassCastException, not with the missing-view message.
      return new PersonalMessageBinding((LinearLayout) rootView, contentContainer,
          personalMessageEdit, toolbar, toolbarBackArrow, toolbarBackArrowContainer,
          toolbarCloseButtonLl, toolbarDoneButton, toolbarTitle);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
