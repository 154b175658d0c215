/*
 * Wraps the view tree of the match dialog layout so callers get typed references to its two inner
 * LinearLayouts, three buttons, two text views, the editable suggestion field and the image,
 * without looking them up by id. Instances come only from inflate or bind. inflate builds the tree
 * from the layout resource and hands its root to bind. bind resolves every child id and either
 * builds the binding or throws on the first id it cannot find. All fields are final, so the
 * references are fixed once bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class DialogFragmentMatchBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout dialogFragmentMatchButtonsLl;

  @NonNull
  public final Button dialogFragmentMatchCancelBtn;

  @NonNull
  public final Button dialogFragmentMatchMessageBtn;

  @NonNull
  public final Button dialogFragmentMatchRequestMeetingBtn;

  @NonNull
  public final TextView dialogFragmentMatchText2Tv;

  @NonNull
  public final TextView dialogFragmentMatchText3Tv;

  /**
   * Declared as an EditText, so the view under this id must be an EditText or a subclass,
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText dialogMatchSuggestedTv;

  @NonNull
  public final ImageView handshakeImage;

  /**
   * Private, so every instance comes from bind, which has already null-checked each child
   * argument.
   */
  private DialogFragmentMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout dialogFragmentMatchButtonsLl,
      @NonNull Button dialogFragmentMatchCancelBtn, @NonNull Button dialogFragmentMatchMessageBtn,
      @NonNull Button dialogFragmentMatchRequestMeetingBtn,
      @NonNull TextView dialogFragmentMatchText2Tv, @NonNull TextView dialogFragmentMatchText3Tv,
      @NonNull EditText dialogMatchSuggestedTv, @NonNull ImageView handshakeImage) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dialogFragmentMatchButtonsLl = dialogFragmentMatchButtonsLl;
    this.dialogFragmentMatchCancelBtn = dialogFragmentMatchCancelBtn;
    this.dialogFragmentMatchMessageBtn = dialogFragmentMatchMessageBtn;
    this.dialogFragmentMatchRequestMeetingBtn = dialogFragmentMatchRequestMeetingBtn;
    this.dialogFragmentMatchText2Tv = dialogFragmentMatchText2Tv;
    this.dialogFragmentMatchText3Tv = dialogFragmentMatchText3Tv;
    this.dialogMatchSuggestedTv = dialogMatchSuggestedTv;
    this.handshakeImage = handshakeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static DialogFragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that parent, while
    // false keeps the root detached so attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_fragment_match, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMatchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    // Lookups run in field order and stop at the first gap. For example, if both the cancel and
    // message buttons are absent, id is left on the cancel button and only that id is reported.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.dialogFragmentMatchButtonsLl;
      LinearLayout dialogFragmentMatchButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchButtonsLl == null) {
        break missingId;
      }

      id = R.id.dialogFragmentMatchCancelBtn;
      Button dialogFragmentMatchCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogFragmentMatchMessageBtn;
      Button dialogFragmentMatchMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchMessageBtn == null) {
        break missingId;
      }

      id = R.id.dialogFragmentMatchRequestMeetingBtn;
      Button dialogFragmentMatchRequestMeetingBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchRequestMeetingBtn == null) {
        break missingId;
      }

      id = R.id.dialogFragmentMatchText2Tv;
      TextView dialogFragmentMatchText2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchText2Tv == null) {
        break missingId;
      }

      id = R.id.dialogFragmentMatchText3Tv;
      TextView dialogFragmentMatchText3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchText3Tv == null) {
        break missingId;
      }

      id = R.id.dialogMatchSuggestedTv;
      EditText dialogMatchSuggestedTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMatchSuggestedTv == null) {
        break missingId;
      }

      id = R.id.handshakeImage;
      ImageView handshakeImage = ViewBindings.findChildViewById(rootView, id);
      if (handshakeImage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all children are found, so a root of another
      // type raises a ClassCastException rather than the missing-view error.
      return new DialogFragmentMatchBinding((LinearLayout) rootView, buttonsContainer,
          dialogFragmentMatchButtonsLl, dialogFragmentMatchCancelBtn, dialogFragmentMatchMessageBtn,
          dialogFragmentMatchRequestMeetingBtn, dialogFragmentMatchText2Tv,
          dialogFragmentMatchText3Tv, dialogMatchSuggestedTv, handshakeImage);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
