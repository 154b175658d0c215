/*
 * Typed view holder for one meeting row. inflate inflates meeting_item without attaching it,
 * attaches it when asked, and passes the root to bind. bind looks up the five required children
 * and throws a NullPointerException naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Holds the views of meeting_item: a meeting with the profile's person (date, time range,
 * location, status chip) on the profile's details page.
 */
public final class MeetingItemBinding implements ViewBinding {
  /**
   * The row's root; bind casts the given view to LinearLayout, which fails on any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final TextView timeRangeText;

  private MeetingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView icon, @NonNull TextView location, @NonNull TextView statusChip,
      @NonNull TextView timeRangeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.icon = icon;
    this.location = location;
    this.statusChip = statusChip;
    this.timeRangeText = timeRangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemBinding bind(@NonNull View rootView) {
    // The order of these ids must match the casts and constructor arguments below: index 1 is the
    // ImageView and the rest are TextViews.
    int[] ids = {R.id.dateText, R.id.icon, R.id.location, R.id.statusChip, R.id.timeRangeText};
    View[] views = new View[ids.length];
    // Stops at the first missing id, so only that one is named in the exception.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts by position, so a view of another type at one of these ids fails here with a
    // ClassCastException.
    return new MeetingItemBinding((LinearLayout) rootView, (TextView) views[0], (ImageView) views[1],
        (TextView) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
