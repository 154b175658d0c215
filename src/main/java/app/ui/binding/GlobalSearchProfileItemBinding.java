/*
 * Builds a typed view holder for a profile search row. It looks up eight children from a single id
 * array and maps array positions to constructor arguments. The include at profilePicture is
 * wrapped in CardIconBinding, while the other seven are passed as the views found.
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

/**
 * Holds the views of global_search_profile_item: a person or company row of the global search.
 * profilePicture is the included card icon, bound through its own binding.
 */
public final class GlobalSearchProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultMeetingLocation;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView location;

  @NonNull
  public final View locationContainer;

  @NonNull
  public final View locationDot;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardIconBinding profilePicture;

  @NonNull
  public final View separator;

  private GlobalSearchProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultMeetingLocation, @NonNull TextView headline, @NonNull TextView location,
      @NonNull View locationContainer, @NonNull View locationDot, @NonNull TextView name,
      @NonNull CardIconBinding profilePicture, @NonNull View separator) {
    this.rootView = rootView;
    this.defaultMeetingLocation = defaultMeetingLocation;
    this.headline = headline;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationDot = locationDot;
    this.name = name;
    this.profilePicture = profilePicture;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_search_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchProfileItemBinding bind(@NonNull View rootView) {
    // Order matters: each index must line up with the casts in the constructor call below, so
    // inserting an id shifts every later argument. For example, index 6 must stay profilePicture,
    // because that element is passed to CardIconBinding.bind.
    int[] ids = {R.id.defaultMeetingLocation, R.id.headline, R.id.location, R.id.locationContainer,
        R.id.locationDot, R.id.name, R.id.profilePicture, R.id.separator};
    View[] views = new View[ids.length];
    // Stops at the first null: if locationDot is missing, the loop throws at i = 4 and never
    // searches name, profilePicture or separator.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts run only after all eight lookups succeed, so a view of the wrong type fails here
    // with ClassCastException instead of the missing-view message.
    return new GlobalSearchProfileItemBinding((ConstraintLayout) rootView, (TextView) views[0],
        (TextView) views[1], (TextView) views[2], views[3], views[4], (TextView) views[5],
        CardIconBinding.bind(views[6]), views[7]);
  }
}
