/*
 * Binds the views of one card layout, R.layout.layout_card_thing_new, to typed fields so the
 * card's text, overlays, buttons and tags can be set without repeated lookups. inflate creates the
 * layout and calls bind. bind looks up each required view below the root in field order, checks it
 * for null, and wraps the profileIcon view in a CardIconBinding. Only then does it construct the
 * object. The card's root appears twice: as the private root returned by getRoot and as the public
 * rootCard field, both the same CardView. A missing view ends binding with a NullPointerException
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ThingCardBinding implements ViewBinding {
  /**
   * Root CardView for getRoot. The same object is also exposed as rootCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout boothContainer;

  @NonNull
  public final View boothDivider;

  @NonNull
  public final Button buttonInterested;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final View buttonsMiddleSeparator;

  @NonNull
  public final View buttonsTopSeparator;

  /**
   * The overlay views are separate from buttonInterested and buttonSkip. They are TextViews inside
   * their own FrameLayout containers, and each is checked and stored on its own.
   */
  @NonNull
  public final TextView cardOverlayInterestedButton;

  @NonNull
  public final FrameLayout cardOverlayInterestedContainer;

  @NonNull
  public final TextView cardOverlaySkipButton;

  @NonNull
  public final FrameLayout cardOverlaySkipContainer;

  /**
   * Holds the root itself rather than a descendant, because bind takes it by casting rootView.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * A ConstraintLayout distinct from buttonsContainer, which is a LinearLayout. Both are required
   * by bind.
   */
  @NonNull
  public final ConstraintLayout connectionButtonsContainer;

  @NonNull
  public final TextView featuredBadge;

  @NonNull
  public final TextView hybridTagInPerson;

  @NonNull
  public final TextView hybridTagVirtual;

  @NonNull
  public final LinearLayout hybridTagsContainer;

  /**
   * Nested binding over the view with id profileIcon. Its own views are reached through this
   * object.
   */
  @NonNull
  public final CardIconBinding profileIcon;

  @NonNull
  public final TextView requestMeetingButton;

  @NonNull
  public final View rtmContainerSeparator;

  /**
   * Typed as RecyclerView, so callers can set its adapter or layout manager through this field
   * without a cast.
   */
  @NonNull
  public final RecyclerView rtmRecyclerView;

  @NonNull
  public final TextView sendMessageButton;

  @NonNull
  public final TextView thingBooth;

  @NonNull
  public final TextView thingHeadline;

  @NonNull
  public final TextView thingLocation;

  @NonNull
  public final TextView thingName;

  @NonNull
  public final TextView thingSummary;

  @NonNull
  public final LinearLayout thingSummaryContainer;

  @NonNull
  public final View thingSummarySeparator;

  @NonNull
  public final TextView thingSummaryTitle;

  @NonNull
  public final TextView thingType;

  /**
   * Private so that instances exist only after bind has checked each argument. The parameters
   * follow field order, and rootView and rootCard receive the same object.
   */
  private ThingCardBinding(@NonNull CardView rootView, @NonNull LinearLayout boothContainer,
      @NonNull View boothDivider, @NonNull Button buttonInterested, @NonNull Button buttonSkip,
      @NonNull LinearLayout buttonsContainer, @NonNull View buttonsMiddleSeparator,
      @NonNull View buttonsTopSeparator, @NonNull TextView cardOverlayInterestedButton,
      @NonNull FrameLayout cardOverlayInterestedContainer, @NonNull TextView cardOverlaySkipButton,
      @NonNull FrameLayout cardOverlaySkipContainer, @NonNull CardView rootCard,
      @NonNull ConstraintLayout connectionButtonsContainer, @NonNull TextView featuredBadge,
      @NonNull TextView hybridTagInPerson, @NonNull TextView hybridTagVirtual,
      @NonNull LinearLayout hybridTagsContainer, @NonNull CardIconBinding profileIcon,
      @NonNull TextView requestMeetingButton, @NonNull View rtmContainerSeparator,
      @NonNull RecyclerView rtmRecyclerView, @NonNull TextView sendMessageButton,
      @NonNull TextView thingBooth, @NonNull TextView thingHeadline, @NonNull TextView thingLocation,
      @NonNull TextView thingName, @NonNull TextView thingSummary,
      @NonNull LinearLayout thingSummaryContainer, @NonNull View thingSummarySeparator,
      @NonNull TextView thingSummaryTitle, @NonNull TextView thingType) {
    this.rootView = rootView;
    this.boothContainer = boothContainer;
    this.boothDivider = boothDivider;
    this.buttonInterested = buttonInterested;
    this.buttonSkip = buttonSkip;
    this.buttonsContainer = buttonsContainer;
    this.buttonsMiddleSeparator = buttonsMiddleSeparator;
    this.buttonsTopSeparator = buttonsTopSeparator;
    this.cardOverlayInterestedButton = cardOverlayInterestedButton;
    this.cardOverlayInterestedContainer = cardOverlayInterestedContainer;
    this.cardOverlaySkipButton = cardOverlaySkipButton;
    this.cardOverlaySkipContainer = cardOverlaySkipContainer;
    this.rootCard = rootCard;
    this.connectionButtonsContainer = connectionButtonsContainer;
    this.featuredBadge = featuredBadge;
    this.hybridTagInPerson = hybridTagInPerson;
    this.hybridTagVirtual = hybridTagVirtual;
    this.hybridTagsContainer = hybridTagsContainer;
    this.profileIcon = profileIcon;
    this.requestMeetingButton = requestMeetingButton;
    this.rtmContainerSeparator = rtmContainerSeparator;
    this.rtmRecyclerView = rtmRecyclerView;
    this.sendMessageButton = sendMessageButton;
    this.thingBooth = thingBooth;
    this.thingHeadline = thingHeadline;
    this.thingLocation = thingLocation;
    this.thingName = thingName;
    this.thingSummary = thingSummary;
    this.thingSummaryContainer = thingSummaryContainer;
    this.thingSummarySeparator = thingSummarySeparator;
    this.thingSummaryTitle = thingSummaryTitle;
    this.thingType = thingType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the card detached and adds it to parent only when attachToParent is true. Passing
   * true with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ThingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_thing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves attached and detached roots, because the lookups search only below
    // the root.
    return bind(root);
  }

  /**
   * Each step writes the next id into id, searches below rootView with
   * ViewBindings.findChildViewById, and breaks out of the labelled block on null. For example, if
   * featuredBadge were absent, every earlier lookup and the rootCard cast would succeed and id
   * would stay R.id.featuredBadge. The method would then throw with that resource's name.
   */
  @NonNull
  public static ThingCardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break and feeds the error
    // message.
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.boothContainer;
      // The lookup returns whatever type the variable asks for. A view with this id but of another
      // class fails with ClassCastException at the assignment, not with the missing-id message.
      LinearLayout boothContainer = ViewBindings.findChildViewById(rootView, id);
      if (boothContainer == null) {
        break missingId;
      }

      id = R.id.boothDivider;
      View boothDivider = ViewBindings.findChildViewById(rootView, id);
      if (boothDivider == null) {
        break missingId;
      }

      id = R.id.buttonInterested;
      Button buttonInterested = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterested == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsMiddleSeparator;
      View buttonsMiddleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsMiddleSeparator == null) {
        break missingId;
      }

      id = R.id.buttonsTopSeparator;
      View buttonsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopSeparator == null) {
        break missingId;
      }

      id = R.id.cardOverlayInterestedButton;
      TextView cardOverlayInterestedButton = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayInterestedButton == null) {
        break missingId;
      }

      id = R.id.cardOverlayInterestedContainer;
      FrameLayout cardOverlayInterestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayInterestedContainer == null) {
        break missingId;
      }

      id = R.id.cardOverlaySkipButton;
      TextView cardOverlaySkipButton = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlaySkipButton == null) {
        break missingId;
      }

      id = R.id.cardOverlaySkipContainer;
      FrameLayout cardOverlaySkipContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlaySkipContainer == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because ViewBindings.findChildViewById
      // searches only beneath the root and could never return it. The cast throws
      // ClassCastException here, before the remaining lookups, when the root is not a CardView.
      CardView rootCard = (CardView) rootView;

      id = R.id.connectionButtonsContainer;
      ConstraintLayout connectionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.featuredBadge;
      TextView featuredBadge = ViewBindings.findChildViewById(rootView, id);
      if (featuredBadge == null) {
        break missingId;
      }

      id = R.id.hybridTagInPerson;
      TextView hybridTagInPerson = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagInPerson == null) {
        break missingId;
      }

      id = R.id.hybridTagVirtual;
      TextView hybridTagVirtual = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagVirtual == null) {
        break missingId;
      }

      id = R.id.hybridTagsContainer;
      LinearLayout hybridTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hybridTagsContainer == null) {
        break missingId;
      }

      // Required like the other views: a missing profileIcon breaks out before
      // CardIconBinding.bind is reached.
      id = R.id.profileIcon;
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown inside CardIconBinding.bind
      // passes out of this method directly instead of through the missing-id message below.
      CardIconBinding binding_profileIcon = CardIconBinding.bind(profileIcon);

      id = R.id.requestMeetingButton;
      TextView requestMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (requestMeetingButton == null) {
        break missingId;
      }

      id = R.id.rtmContainerSeparator;
      View rtmContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rtmContainerSeparator == null) {
        break missingId;
      }

      id = R.id.rtmRecyclerView;
      // Assigned to a RecyclerView, so a view with this id of another class throws
      // ClassCastException here.
      RecyclerView rtmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtmRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      TextView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.thingBooth;
      TextView thingBooth = ViewBindings.findChildViewById(rootView, id);
      if (thingBooth == null) {
        break missingId;
      }

      id = R.id.thingHeadline;
      TextView thingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (thingHeadline == null) {
        break missingId;
      }

      id = R.id.thingLocation;
      TextView thingLocation = ViewBindings.findChildViewById(rootView, id);
      if (thingLocation == null) {
        break missingId;
      }

      id = R.id.thingName;
      TextView thingName = ViewBindings.findChildViewById(rootView, id);
      if (thingName == null) {
        break missingId;
      }

      id = R.id.thingSummary;
      TextView thingSummary = ViewBindings.findChildViewById(rootView, id);
      if (thingSummary == null) {
        break missingId;
      }

      id = R.id.thingSummaryContainer;
      LinearLayout thingSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (thingSummaryContainer == null) {
        break missingId;
      }

      id = R.id.thingSummarySeparator;
      View thingSummarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (thingSummarySeparator == null) {
        break missingId;
      }

      id = R.id.thingSummaryTitle;
      TextView thingSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (thingSummaryTitle == null) {
        break missingId;
      }

      id = R.id.thingType;
      TextView thingType = ViewBindings.findChildViewById(rootView, id);
      if (thingType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView goes in twice, once cast for the
      // private root and once as the rootCard value taken earlier.
      return new ThingCardBinding((CardView) rootView, boothContainer, boothDivider, buttonInterested,
          buttonSkip, buttonsContainer, buttonsMiddleSeparator, buttonsTopSeparator,
          cardOverlayInterestedButton, cardOverlayInterestedContainer, cardOverlaySkipButton,
          cardOverlaySkipContainer, rootCard, connectionButtonsContainer, featuredBadge,
          hybridTagInPerson, hybridTagVirtual, hybridTagsContainer, binding_profileIcon,
          requestMeetingButton, rtmContainerSeparator, rtmRecyclerView, sendMessageButton,
          thingBooth, thingHeadline, thingLocation, thingName, thingSummary,
          thingSummaryContainer, thingSummarySeparator, thingSummaryTitle, thingType);
    }
    // Translates the id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
