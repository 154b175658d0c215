/*
 * Gives typed access to the lead profile layout's views. inflate inflates the layout without
 * attaching it, attaches it only when asked, and hands the root to bind. bind looks up each
 * required view by id in a fixed order and builds the binding only if all nine are found. The
 * first missing view stops the lookup with a NullPointerException naming its resource, so later
 * views are never checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

/**
 * Binding for the lead profile page (fragment_lead_profile): score, note input and the notes list.
 */
public final class FragmentLeadProfileBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view fields are final and never null, because bind throws before constructing a binding if
   * any view is absent.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textScoreLabel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText inputNote;

  @NonNull
  public final View viewAccent;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final TextView textHistoryLabel;

  @NonNull
  public final RecyclerView recyclerEntries;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentLeadProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBackground, @NonNull TextView textTitle,
      @NonNull TextView textScoreLabel, @NonNull RatingBar ratingBar, @NonNull EditText inputNote,
      @NonNull View viewAccent, @NonNull Button buttonSend, @NonNull TextView textHistoryLabel,
      @NonNull RecyclerView recyclerEntries) {
    this.root = rootView;
    this.layoutBackground = layoutBackground;
    this.textTitle = textTitle;
    this.textScoreLabel = textScoreLabel;
    this.ratingBar = ratingBar;
    this.inputNote = inputNote;
    this.viewAccent = viewAccent;
    this.buttonSend = buttonSend;
    this.textHistoryLabel = textHistoryLabel;
    this.recyclerEntries = recyclerEntries;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLeadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added separately; parent may be null only when
    // attachToParent is false, otherwise addView below throws.
    View root = inflater.inflate(R.layout.fragment_lead_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view. The
    // return inside the block means the code after it runs only on failure.
    missingId: {
      id = R.id.layoutBackground;
      // Searches rootView's descendants for the id and gives null when no such view exists.
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textScoreLabel;
      TextView textScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (textScoreLabel == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.inputNote;
      EditText inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.viewAccent;
      View viewAccent = ViewBindings.findChildViewById(rootView, id);
      if (viewAccent == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.textHistoryLabel;
      TextView textHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryLabel == null) {
        break missingId;
      }

      id = R.id.recyclerEntries;
      RecyclerView recyclerEntries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEntries == null) {
        break missingId;
      }

      return new FragmentLeadProfileBinding((ConstraintLayout) rootView, layoutBackground, textTitle,
          textScoreLabel, ratingBar, inputNote, viewAccent, buttonSend, textHistoryLabel,
          recyclerEntries);
    }
    // Example: with layoutBackground present and textTitle absent, the block breaks at the second
    // lookup and the message names the resource ending in :id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
