/*
 * Binds a details screen rooted at a NestedScrollView to typed fields for its summary texts,
 * loading bar, list RecyclerViews, section titles and separator lines. inflate inflates
 * R.layout.thing_details_fragment without attaching, optionally adds the root to the parent, and
 * hands it to bind. bind runs nineteen lookups in a fixed order and takes the scroll view from the
 * root itself. It constructs the binding only after every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ThingDetailsBinding implements ViewBinding {
  /**
   * This is the same NestedScrollView object that the scrollView field holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardFullSummaryTv;

  @NonNull
  public final TextView cardSummaryHeaderTv;

  @NonNull
  public final LinearLayout cardSummaryLl;

  @NonNull
  public final ProgressBar detailsLoadingBar;

  @NonNull
  public final LinearLayout detailsMainContainer;

  @NonNull
  public final LinearLayout extraInfoContainerLayoutLl;

  @NonNull
  public final TextView extraInfoLayoutTv;

  /**
   * The five RecyclerView fields are only references; this class sets no adapter or layout manager
   * on them, which is left to callers or the layout.
   */
  @NonNull
  public final RecyclerView linkRtmListRecyclerView;

  @NonNull
  public final RecyclerView meetingListRecyclerView;

  @NonNull
  public final TextView meetingsTitle;

  /**
   * scrollView is not looked up; it is the root view under another name, so scrollView and
   * getRoot() are the same object for every instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView relationshipListRecyclerView;

  @NonNull
  public final RecyclerView rtmListRecyclerView;

  /**
   * The five separateLine fields are plain Views with no cast in bind, so any view type with those
   * ids is accepted.
   */
  @NonNull
  public final View separateLineMeetings;

  @NonNull
  public final View separateLineRelationships;

  @NonNull
  public final View separateLineRtm;

  @NonNull
  public final View separateLineSession;

  @NonNull
  public final View separateLineSummary;

  @NonNull
  public final TextView sessionsTitle;

  @NonNull
  public final RecyclerView speakerSessionListRecyclerView;

  /**
   * The constructor is private and only stores references, so bind is the only way to create an
   * instance, and bind reaches this call only after every lookup has returned a view.
   */
  private ThingDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardFullSummaryTv, @NonNull TextView cardSummaryHeaderTv,
      @NonNull LinearLayout cardSummaryLl, @NonNull ProgressBar detailsLoadingBar,
      @NonNull LinearLayout detailsMainContainer, @NonNull LinearLayout extraInfoContainerLayoutLl,
      @NonNull TextView extraInfoLayoutTv, @NonNull RecyclerView linkRtmListRecyclerView,
      @NonNull RecyclerView meetingListRecyclerView, @NonNull TextView meetingsTitle,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView relationshipListRecyclerView,
      @NonNull RecyclerView rtmListRecyclerView, @NonNull View separateLineMeetings,
      @NonNull View separateLineRelationships, @NonNull View separateLineRtm,
      @NonNull View separateLineSession, @NonNull View separateLineSummary,
      @NonNull TextView sessionsTitle, @NonNull RecyclerView speakerSessionListRecyclerView) {
    this.rootView = rootView;
    this.cardFullSummaryTv = cardFullSummaryTv;
    this.cardSummaryHeaderTv = cardSummaryHeaderTv;
    this.cardSummaryLl = cardSummaryLl;
    this.detailsLoadingBar = detailsLoadingBar;
    this.detailsMainContainer = detailsMainContainer;
    this.extraInfoContainerLayoutLl = extraInfoContainerLayoutLl;
    this.extraInfoLayoutTv = extraInfoLayoutTv;
    this.linkRtmListRecyclerView = linkRtmListRecyclerView;
    this.meetingListRecyclerView = meetingListRecyclerView;
    this.meetingsTitle = meetingsTitle;
    this.scrollView = scrollView;
    this.relationshipListRecyclerView = relationshipListRecyclerView;
    this.rtmListRecyclerView = rtmListRecyclerView;
    this.separateLineMeetings = separateLineMeetings;
    this.separateLineRelationships = separateLineRelationships;
    this.separateLineRtm = separateLineRtm;
    this.separateLineSession = separateLineSession;
    this.separateLineSummary = separateLineSummary;
    this.sessionsTitle = sessionsTitle;
    this.speakerSessionListRecyclerView = speakerSessionListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * attachToRoot false makes inflate return the layout root instead of the parent, while the
   * parent still supplies layout params; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ThingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thing_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById asks each direct child of the root in turn and returns the first match
      // found under it, so if an id appears more than once, the earliest one in that search is
      // used.
      id = R.id.cardFullSummaryTv;
      TextView cardFullSummaryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardFullSummaryTv == null) {
        break missingId;
      }

      id = R.id.cardSummaryHeaderTv;
      TextView cardSummaryHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryHeaderTv == null) {
        break missingId;
      }

      id = R.id.cardSummaryLl;
      LinearLayout cardSummaryLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryLl == null) {
        break missingId;
      }

      id = R.id.detailsLoadingBar;
      // The ProgressBar cast is applied to the lookup result; a view of another class under this
      // id throws ClassCastException here, while a null result passes the cast and reaches the
      // check below.
      ProgressBar detailsLoadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (detailsLoadingBar == null) {
        break missingId;
      }

      id = R.id.detailsMainContainer;
      LinearLayout detailsMainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsMainContainer == null) {
        break missingId;
      }

      id = R.id.extraInfoContainerLayoutLl;
      LinearLayout extraInfoContainerLayoutLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainerLayoutLl == null) {
        break missingId;
      }

      id = R.id.extraInfoLayoutTv;
      TextView extraInfoLayoutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayoutTv == null) {
        break missingId;
      }

      id = R.id.linkRtmListRecyclerView;
      RecyclerView linkRtmListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (linkRtmListRecyclerView == null) {
        break missingId;
      }

      id = R.id.meetingListRecyclerView;
      RecyclerView meetingListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (meetingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.meetingsTitle;
      TextView meetingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meetingsTitle == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: findChildViewById only searches below the
      // root, so the root is cast directly. A root of another type throws ClassCastException here,
      // before the remaining nine lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.relationshipListRecyclerView;
      RecyclerView relationshipListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relationshipListRecyclerView == null) {
        break missingId;
      }

      id = R.id.rtmListRecyclerView;
      RecyclerView rtmListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rtmListRecyclerView == null) {
        break missingId;
      }

      id = R.id.separateLineMeetings;
      View separateLineMeetings = ViewBindings.findChildViewById(rootView, id);
      if (separateLineMeetings == null) {
        break missingId;
      }

      id = R.id.separateLineRelationships;
      View separateLineRelationships = ViewBindings.findChildViewById(rootView, id);
      if (separateLineRelationships == null) {
        break missingId;
      }

      id = R.id.separateLineRtm;
      View separateLineRtm = ViewBindings.findChildViewById(rootView, id);
      if (separateLineRtm == null) {
        break missingId;
      }

      id = R.id.separateLineSession;
      View separateLineSession = ViewBindings.findChildViewById(rootView, id);
      if (separateLineSession == null) {
        break missingId;
      }

      id = R.id.separateLineSummary;
      View separateLineSummary = ViewBindings.findChildViewById(rootView, id);
      if (separateLineSummary == null) {
        break missingId;
      }

      id = R.id.sessionsTitle;
      TextView sessionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsTitle == null) {
        break missingId;
      }

      id = R.id.speakerSessionListRecyclerView;
      RecyclerView speakerSessionListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (speakerSessionListRecyclerView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and scrollView end
      // up as the same object.
      return new ThingDetailsBinding((NestedScrollView) rootView, cardFullSummaryTv,
          cardSummaryHeaderTv, cardSummaryLl, detailsLoadingBar, detailsMainContainer,
          extraInfoContainerLayoutLl, extraInfoLayoutTv, linkRtmListRecyclerView,
          meetingListRecyclerView, meetingsTitle, scrollView, relationshipListRecyclerView,
          rtmListRecyclerView, separateLineMeetings, separateLineRelationships, separateLineRtm,
          separateLineSession, separateLineSummary, sessionsTitle, speakerSessionListRecyclerView);
    }
    // Example: if meetingsTitle is missing, the break happens at the tenth lookup with id equal to
    // R.id.meetingsTitle, the lookups after it never run, and the message ends with
    // package:id/meetingsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
