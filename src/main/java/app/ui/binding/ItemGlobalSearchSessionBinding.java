/*
 * Binds one session row of the global search results: a ConstraintLayout root holding two plain
 * views, six text views, an inner ConstraintLayout and a nested sponsor binding. inflate builds
 * the row from its layout and hands the root to bind. bind looks up each child in a fixed order
 * and delegates the sponsor sub-view to SessionSponsorBinding.bind. It then either builds the
 * binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ItemGlobalSearchSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class in the layout under this id satisfies bind.
   */
  @NonNull
  public final View colorDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionDescription;

  @NonNull
  public final TextView sessionLocation;

  /**
   * Holds the binding built from the view found under this id, not the view itself.
   */
  @NonNull
  public final SessionSponsorBinding sessionSponsorContainer;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView sessionTrack;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView title;

  private ItemGlobalSearchSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorDivider, @NonNull View separator, @NonNull TextView sessionDate,
      @NonNull TextView sessionDescription, @NonNull TextView sessionLocation,
      @NonNull SessionSponsorBinding sessionSponsorContainer, @NonNull TextView sessionTime,
      @NonNull TextView sessionTrack, @NonNull ConstraintLayout textContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.colorDivider = colorDivider;
    this.separator = separator;
    this.sessionDate = sessionDate;
    this.sessionDescription = sessionDescription;
    this.sessionLocation = sessionLocation;
    this.sessionSponsorContainer = sessionSponsorContainer;
    this.sessionTime = sessionTime;
    this.sessionTrack = sessionTrack;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent is required, because addView would otherwise be called
    // on null; with false the caller must attach the returned root itself.
    View root = inflater.inflate(R.layout.item_global_search_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchSessionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id, which is the one named in the
      // exception.
      id = R.id.colorDivider;
      View colorDivider = ViewBindings.findChildViewById(rootView, id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sessionDate;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.sessionDescription;
      TextView sessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescription == null) {
        break missingId;
      }

      id = R.id.sessionLocation;
      TextView sessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (sessionLocation == null) {
        break missingId;
      }

      id = R.id.sessionSponsorContainer;
      // Found as a plain View first, so a missing sponsor view is reported through the same
      // missing-id path before any nested binding is attempted.
      View sessionSponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorContainer == null) {
        break missingId;
      }
      // Runs before sessionTime, sessionTrack, textContainer and title are looked up, so anything
      // the nested bind throws surfaces ahead of a missing-id error for those later views.
      SessionSponsorBinding binding_sessionSponsorContainer = SessionSponsorBinding.bind(sessionSponsorContainer);

      id = R.id.sessionTime;
      TextView sessionTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.sessionTrack;
      TextView sessionTrack = ViewBindings.findChildViewById(rootView, id);
      if (sessionTrack == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGlobalSearchSessionBinding((ConstraintLayout) rootView, colorDivider,
          separator, sessionDate, sessionDescription, sessionLocation,
          binding_sessionSponsorContainer, sessionTime, sessionTrack, textContainer, title);
    }
    // For a root missing only title, every earlier lookup succeeds, id ends as R.id.title, and the
    // message ends with its id/title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
