/*
 * Holds typed references to the views of a scrolling layout whose root is a NestedScrollView, so
 * callers read views through fields instead of looking them up by id. The static bind method walks
 * the inflated tree once and resolves each required id in turn. The first id with no matching view
 * ends the walk and is named in a NullPointerException, so a binding object exists only when every
 * view was found. Two of the found views are wrapped in nested bindings, RatingButtonsBinding and
 * CardIconBinding, before the private constructor stores everything. The constructor then fills a
 * second set of fields that point at the same view objects under other names, so either name
 * reaches the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import events.grip.lbr1036.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 * Every field is final, which fixes a binding to the views of the one tree it was bound to.
 * Binding a second inflation of the layout gives a separate object with its own views.
 */
public final class ScrollElementsBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. bind passes the same object here and
   * to scrollView, so both fields hold one reference.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * The constructor also stores this view as speakersContainer, so both names reach the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout allContributorsContainer;

  @NonNull
  public final TextView attendeeList;

  @NonNull
  public final LinearLayout attendeeListContainer;

  /**
   * This view is only looked up here. Nothing in this class sets an adapter or layout manager on
   * it, so the code that uses it must supply them. It is also reachable as customFieldsList.
   */
  @NonNull
  public final RecyclerView customFields;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionShowMore;

  @NonNull
  public final LinearLayout downloadableContentContainer;

  @NonNull
  public final TextView downloadableContentText;

  @NonNull
  public final ConstraintLayout liveVideoButton;

  @NonNull
  public final TextView liveVideoButtonText;

  @NonNull
  public final TextView localDateTimezone;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationIconArrow;

  @NonNull
  public final TextView mandatoryAttendance;

  @NonNull
  public final ConstraintLayout mandatoryAttendanceContainer;

  @NonNull
  public final ImageView mandatoryAttendanceIcon;

  @NonNull
  public final LinearLayout placesAvailableDisclaimerContainer;

  @NonNull
  public final TextView placesAvailableDisclaimerLabel;

  /**
   * The constructor also stores this view as placesAvailableBadge, so changing the visibility of
   * either name changes the same view.
   */
  @NonNull
  public final ConstraintLayout placesLeftContainer;

  @NonNull
  public final TextView placesLeftIconText;

  @NonNull
  public final TextView placesLeftText;

  @NonNull
  public final TextView pollText;

  @NonNull
  public final ConstraintLayout pollingContainer;

  @NonNull
  public final ImageView pollingIcon;

  @NonNull
  public final ImageView pollingIconArrow;

  /**
   * This field holds the nested binding that bind built from the view with this id, not the raw
   * view. Reach the rating buttons through that binding's fields.
   */
  @NonNull
  public final RatingButtonsBinding ratingButtonsContainerLayout;

  @NonNull
  public final View ratingButtonsContainerSeparator;

  @NonNull
  public final TextView remoteTimezoneDate;

  /**
   * This is not found by id. bind casts rootView itself to fill it, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewElementsContainer;

  /**
   * The fourteen separators are plain View handles. The constructor also exposes each one under a
   * divider name, in ascending order from separator1 as locationDivider to separator14 as
   * liveVideoDivider.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator10;

  @NonNull
  public final View separator11;

  @NonNull
  public final View separator12;

  @NonNull
  public final View separator13;

  @NonNull
  public final View separator14;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final View separator8;

  @NonNull
  public final View separator9;

  @NonNull
  public final TextView sessionDescription;

  @NonNull
  public final ImageView sessionDescriptionIcon;

  /**
   * The constructor also stores this view as sponsorContainer, so hiding either name hides one and
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout sessionSponsorContainer;

  @NonNull
  public final ImageView sessionSponsorIcon;

  @NonNull
  public final TextView sessionSponsorLabel;

  /**
   * Like ratingButtonsContainerLayout, this field holds a nested CardIconBinding built inside bind
   * rather than the found view.
   */
  @NonNull
  public final CardIconBinding sessionSponsorLogo;

  @NonNull
  public final TextView sessionSponsorName;

  @NonNull
  public final TextView sessionTitle;

  /**
   * This is the only field typed with the flow layout library's class. The layout must use that
   * class under this id, or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout tagsContainer;

  @NonNull
  public final LinearLayout tagsContainerWrapper;

  @NonNull
  public final TextView tagsContentText;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final LinearLayout trackContainer;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final LinearLayout waveSessionDisclaimerContainer;

  @NonNull
  public final TextView waveSessionDisclaimerLabel;

  @NonNull
  public final ImageView websiteArrowIcon;

  @NonNull
  public final LinearLayout websiteContainer;

  @NonNull
  public final ImageView websiteIcon;

  @NonNull
  public final TextView websiteText;

  // The names the session details screen reads these views by.
  public final TextView title;
  /**
   * Each field in this set is assigned in the constructor from a parameter that the first set also
   * stores, so none of them names a new view. These fields carry no NonNull marker, but through
   * bind they are never null, because each source view passed its null check.
   */
  public final TextView sessionTime;
  public final TextView sessionDate;
  /**
   * This field is bound to the remoteTimezoneDate view, while localSessionTime below is bound to
   * localDateTimezone. Check the constructor mapping before writing text to either one.
   */
  public final TextView deviceTimeZone;
  public final TextView localSessionTime;
  public final ImageView mandatoryIcon;
  public final ImageView sponsorIcon;
  public final ImageView descriptionIcon;
  public final ImageView pollsIcon;
  public final TextView waveSessionText;
  /**
   * This field is bound to placesLeftText, while placesAvailableText is bound to
   * placesLeftIconText.
   */
  public final TextView placesAvailableTitle;
  public final TextView tagsLabel;
  public final TextView placesAvailableText;
  public final ConstraintLayout sponsorContainer;
  public final LinearLayout downloadableContentButton;
  public final ConstraintLayout locationButton;
  public final LinearLayout websiteRow;
  public final ConstraintLayout pollsButton;
  public final TextView pollsButtonText;
  public final LinearLayout tagsRow;
  public final TextView sponsorName;
  public final View ratingsDivider;
  public final ConstraintLayout mandatoryBadge;
  public final RecyclerView customFieldsList;
  public final LinearLayout speakersContainer;
  public final LinearLayout waveSessionBadge;
  public final ImageView locationImage;
  public final ConstraintLayout placesAvailableBadge;
  /**
   * This field is assigned from locationIconArrow, so it is that same ImageView and not a view
   * inside the nested ratingButtonsContainerLayout binding.
   */
  public final ImageView ratingsIcon;
  public final ImageView websiteArrow;
  public final LinearLayout headerContainer;
  /**
   * This field is assigned from titleDivider, not from one of the numbered separators.
   */
  public final View timeDivider;
  public final View locationDivider;
  public final View sponsorDivider;
  public final View tagsDivider;
  public final View descriptionDivider;
  public final View websiteDivider;
  public final View pollsDivider;
  public final View placesDivider;
  public final View mandatoryDivider;
  public final View trackDivider;
  public final View speakersDivider;
  public final View customFieldsDivider;
  public final View attendeeListDivider;
  public final View downloadableDivider;
  public final View liveVideoDivider;
  /**
   * This field is bound to the disclaimer label TextView. The placesAvailableDisclaimerContainer
   * around it has no second name.
   */
  public final TextView placesAvailableDisclaimer;
  public final TextView sponsorLabel;

  /**
   * The constructor takes the views in the same name order that bind looks them up in, which
   * places separator10 to separator14 between separator1 and separator2. Many parameters share the
   * type View or TextView, so reordering them here or in the call inside bind still compiles but
   * silently swaps views. Change both places together.
   */
  private ScrollElementsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout allContributorsContainer, @NonNull TextView attendeeList,
      @NonNull LinearLayout attendeeListContainer, @NonNull RecyclerView customFields,
      @NonNull TextView date, @NonNull ConstraintLayout descriptionContainer,
      @NonNull TextView descriptionShowMore, @NonNull LinearLayout downloadableContentContainer,
      @NonNull TextView downloadableContentText, @NonNull ConstraintLayout liveVideoButton,
      @NonNull TextView liveVideoButtonText, @NonNull TextView localDateTimezone,
      @NonNull TextView location, @NonNull ConstraintLayout locationContainer,
      @NonNull ImageView locationIcon, @NonNull ImageView locationIconArrow,
      @NonNull TextView mandatoryAttendance,
      @NonNull ConstraintLayout mandatoryAttendanceContainer,
      @NonNull ImageView mandatoryAttendanceIcon,
      @NonNull LinearLayout placesAvailableDisclaimerContainer,
      @NonNull TextView placesAvailableDisclaimerLabel,
      @NonNull ConstraintLayout placesLeftContainer, @NonNull TextView placesLeftIconText,
      @NonNull TextView placesLeftText, @NonNull TextView pollText,
      @NonNull ConstraintLayout pollingContainer, @NonNull ImageView pollingIcon,
      @NonNull ImageView pollingIconArrow, @NonNull RatingButtonsBinding ratingButtonsContainerLayout,
      @NonNull View ratingButtonsContainerSeparator, @NonNull TextView remoteTimezoneDate,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollViewElementsContainer, @NonNull View separator1,
      @NonNull View separator10, @NonNull View separator11, @NonNull View separator12,
      @NonNull View separator13, @NonNull View separator14, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull View separator5,
      @NonNull View separator6, @NonNull View separator7, @NonNull View separator8,
      @NonNull View separator9, @NonNull TextView sessionDescription,
      @NonNull ImageView sessionDescriptionIcon, @NonNull ConstraintLayout sessionSponsorContainer,
      @NonNull ImageView sessionSponsorIcon, @NonNull TextView sessionSponsorLabel,
      @NonNull CardIconBinding sessionSponsorLogo, @NonNull TextView sessionSponsorName,
      @NonNull TextView sessionTitle, @NonNull FlowLayout tagsContainer,
      @NonNull LinearLayout tagsContainerWrapper, @NonNull TextView tagsContentText,
      @NonNull TextView time, @NonNull ConstraintLayout timeContainer,
      @NonNull ImageView timeIcon, @NonNull LinearLayout titleContainer,
      @NonNull View titleDivider, @NonNull LinearLayout trackContainer,
      @NonNull TextView trackName, @NonNull LinearLayout waveSessionDisclaimerContainer,
      @NonNull TextView waveSessionDisclaimerLabel, @NonNull ImageView websiteArrowIcon,
      @NonNull LinearLayout websiteContainer, @NonNull ImageView websiteIcon,
      @NonNull TextView websiteText) {
    // Each parameter is first stored under its own name. The alias assignments after this block
    // read the parameters, not these fields, so the order of the two blocks does not matter.
    this.rootScrollView = rootScrollView;
    this.allContributorsContainer = allContributorsContainer;
    this.attendeeList = attendeeList;
    this.attendeeListContainer = attendeeListContainer;
    this.customFields = customFields;
    this.date = date;
    this.descriptionContainer = descriptionContainer;
    this.descriptionShowMore = descriptionShowMore;
    this.downloadableContentContainer = downloadableContentContainer;
    this.downloadableContentText = downloadableContentText;
    this.liveVideoButton = liveVideoButton;
    this.liveVideoButtonText = liveVideoButtonText;
    this.localDateTimezone = localDateTimezone;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.locationIconArrow = locationIconArrow;
    this.mandatoryAttendance = mandatoryAttendance;
    this.mandatoryAttendanceContainer = mandatoryAttendanceContainer;
    this.mandatoryAttendanceIcon = mandatoryAttendanceIcon;
    this.placesAvailableDisclaimerContainer = placesAvailableDisclaimerContainer;
    this.placesAvailableDisclaimerLabel = placesAvailableDisclaimerLabel;
    this.placesLeftContainer = placesLeftContainer;
    this.placesLeftIconText = placesLeftIconText;
    this.placesLeftText = placesLeftText;
    this.pollText = pollText;
    this.pollingContainer = pollingContainer;
    this.pollingIcon = pollingIcon;
    this.pollingIconArrow = pollingIconArrow;
    // This stores the nested binding object that bind produced, not the view it was built from.
    this.ratingButtonsContainerLayout = ratingButtonsContainerLayout;
    this.ratingButtonsContainerSeparator = ratingButtonsContainerSeparator;
    this.remoteTimezoneDate = remoteTimezoneDate;
    // This is the same reference as rootScrollView, because bind passes the cast root for both
    // parameters.
    this.scrollView = scrollView;
    this.scrollViewElementsContainer = scrollViewElementsContainer;
    this.separator1 = separator1;
    this.separator10 = separator10;
    this.separator11 = separator11;
    this.separator12 = separator12;
    this.separator13 = separator13;
    this.separator14 = separator14;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.sessionDescription = sessionDescription;
    this.sessionDescriptionIcon = sessionDescriptionIcon;
    this.sessionSponsorContainer = sessionSponsorContainer;
    this.sessionSponsorIcon = sessionSponsorIcon;
    this.sessionSponsorLabel = sessionSponsorLabel;
    this.sessionSponsorLogo = sessionSponsorLogo;
    this.sessionSponsorName = sessionSponsorName;
    this.sessionTitle = sessionTitle;
    this.tagsContainer = tagsContainer;
    this.tagsContainerWrapper = tagsContainerWrapper;
    this.tagsContentText = tagsContentText;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeIcon = timeIcon;
    this.titleContainer = titleContainer;
    this.titleDivider = titleDivider;
    this.trackContainer = trackContainer;
    this.trackName = trackName;
    this.waveSessionDisclaimerContainer = waveSessionDisclaimerContainer;
    this.waveSessionDisclaimerLabel = waveSessionDisclaimerLabel;
    this.websiteArrowIcon = websiteArrowIcon;
    this.websiteContainer = websiteContainer;
    this.websiteIcon = websiteIcon;
    this.websiteText = websiteText;
    // From here on, each field reuses a parameter already stored above and gives that view a
    // second name. For example, title and sessionTitle are one TextView.
    this.title = sessionTitle;
    this.sessionTime = time;
    this.sessionDate = date;
    this.deviceTimeZone = remoteTimezoneDate;
    this.localSessionTime = localDateTimezone;
    this.mandatoryIcon = mandatoryAttendanceIcon;
    this.sponsorIcon = sessionSponsorIcon;
    this.descriptionIcon = sessionDescriptionIcon;
    this.pollsIcon = pollingIcon;
    this.waveSessionText = waveSessionDisclaimerLabel;
    this.placesAvailableTitle = placesLeftText;
    this.tagsLabel = tagsContentText;
    this.placesAvailableText = placesLeftIconText;
    this.sponsorContainer = sessionSponsorContainer;
    this.downloadableContentButton = downloadableContentContainer;
    this.locationButton = locationContainer;
    this.websiteRow = websiteContainer;
    this.pollsButton = pollingContainer;
    this.pollsButtonText = pollText;
    this.tagsRow = tagsContainerWrapper;
    this.sponsorName = sessionSponsorName;
    this.ratingsDivider = ratingButtonsContainerSeparator;
    this.mandatoryBadge = mandatoryAttendanceContainer;
    this.customFieldsList = customFields;
    this.speakersContainer = allContributorsContainer;
    this.waveSessionBadge = waveSessionDisclaimerContainer;
    this.locationImage = locationIcon;
    this.placesAvailableBadge = placesLeftContainer;
    this.ratingsIcon = locationIconArrow;
    this.websiteArrow = websiteArrowIcon;
    this.headerContainer = titleContainer;
    this.timeDivider = titleDivider;
    // The divider aliases follow the separator numbers in ascending order. separator1 becomes
    // locationDivider, each next number becomes the next divider, and separator14 becomes
    // liveVideoDivider, even though bind finds them in the order 1, 10 to 14, then 2 to 9.
    this.locationDivider = separator1;
    this.sponsorDivider = separator2;
    this.tagsDivider = separator3;
    this.descriptionDivider = separator4;
    this.websiteDivider = separator5;
    this.pollsDivider = separator6;
    this.placesDivider = separator7;
    this.mandatoryDivider = separator8;
    this.trackDivider = separator9;
    this.speakersDivider = separator10;
    this.customFieldsDivider = separator11;
    this.attendeeListDivider = separator12;
    this.downloadableDivider = separator13;
    this.liveVideoDivider = separator14;
    this.placesAvailableDisclaimer = placesAvailableDisclaimerLabel;
    this.sponsorLabel = sessionSponsorLabel;
  }

  /**
   * This returns the NestedScrollView that was passed to bind, which is also scrollView. The
   * override narrows the ViewBinding return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * bind expects the already inflated root of this layout and inflates nothing itself. It either
   * returns a complete binding or throws. A NullPointerException names the first id with no
   * matching view below the root. A ClassCastException occurs when the root or a found view has a
   * different class than its field.
   */
  @NonNull
  public static ScrollElementsBinding bind(@NonNull View rootView) {
    // The id is updated before every lookup, so when the labeled block is left early it still
    // holds the id that failed. The error message after the block is built from that value.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, so only the path
    // where every lookup succeeds returns. The label has the same name as the String declared
    // after the block, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.allContributorsContainer;
      // This searches the views below rootView for the id. The generic result is cast to
      // LinearLayout at this assignment, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      LinearLayout allContributorsContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below the root has this id. For example, if the layout drops
      // allContributorsContainer, id still holds that value and the throw reports its name.
      if (allContributorsContainer == null) {
        break missingId;
      }

      id = R.id.attendeeList;
      TextView attendeeList = ViewBindings.findChildViewById(rootView, id);
      if (attendeeList == null) {
        break missingId;
      }

      id = R.id.attendeeListContainer;
      LinearLayout attendeeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (attendeeListContainer == null) {
        break missingId;
      }

      id = R.id.customFields;
      RecyclerView customFields = ViewBindings.findChildViewById(rootView, id);
      if (customFields == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionShowMore;
      TextView descriptionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (descriptionShowMore == null) {
        break missingId;
      }

      id = R.id.downloadableContentContainer;
      LinearLayout downloadableContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadableContentContainer == null) {
        break missingId;
      }

      id = R.id.downloadableContentText;
      TextView downloadableContentText = ViewBindings.findChildViewById(rootView, id);
      if (downloadableContentText == null) {
        break missingId;
      }

      id = R.id.liveVideoButton;
      ConstraintLayout liveVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoButton == null) {
        break missingId;
      }

      id = R.id.liveVideoButtonText;
      TextView liveVideoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoButtonText == null) {
        break missingId;
      }

      id = R.id.localDateTimezone;
      TextView localDateTimezone = ViewBindings.findChildViewById(rootView, id);
      if (localDateTimezone == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // This view is looked up once here, but the constructor stores it twice, as
      // locationIconArrow and as ratingsIcon.
      id = R.id.locationIconArrow;
      ImageView locationIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationIconArrow == null) {
        break missingId;
      }

      id = R.id.mandatoryAttendance;
      TextView mandatoryAttendance = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryAttendance == null) {
        break missingId;
      }

      id = R.id.mandatoryAttendanceContainer;
      ConstraintLayout mandatoryAttendanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryAttendanceContainer == null) {
        break missingId;
      }

      id = R.id.mandatoryAttendanceIcon;
      ImageView mandatoryAttendanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryAttendanceIcon == null) {
        break missingId;
      }

      id = R.id.placesAvailableDisclaimerContainer;
      LinearLayout placesAvailableDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesAvailableDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.placesAvailableDisclaimerLabel;
      TextView placesAvailableDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (placesAvailableDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.placesLeftContainer;
      ConstraintLayout placesLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesLeftContainer == null) {
        break missingId;
      }

      id = R.id.placesLeftIconText;
      TextView placesLeftIconText = ViewBindings.findChildViewById(rootView, id);
      if (placesLeftIconText == null) {
        break missingId;
      }

      id = R.id.placesLeftText;
      TextView placesLeftText = ViewBindings.findChildViewById(rootView, id);
      if (placesLeftText == null) {
        break missingId;
      }

      id = R.id.pollText;
      TextView pollText = ViewBindings.findChildViewById(rootView, id);
      if (pollText == null) {
        break missingId;
      }

      id = R.id.pollingContainer;
      ConstraintLayout pollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollingContainer == null) {
        break missingId;
      }

      id = R.id.pollingIcon;
      ImageView pollingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollingIcon == null) {
        break missingId;
      }

      id = R.id.pollingIconArrow;
      ImageView pollingIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (pollingIconArrow == null) {
        break missingId;
      }

      // This is looked up as a plain View because only the nested binding built from it is kept.
      // The raw view is not stored in any field.
      id = R.id.ratingButtonsContainerLayout;
      View ratingButtonsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainerLayout == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before the remaining lookups,
      // so it is created only when the view exists. The RatingButtonsBinding object goes to the
      // constructor in place of the view.
      RatingButtonsBinding binding_ratingButtonsContainerLayout = RatingButtonsBinding.bind(ratingButtonsContainerLayout);

      id = R.id.ratingButtonsContainerSeparator;
      View ratingButtonsContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainerSeparator == null) {
        break missingId;
      }

      id = R.id.remoteTimezoneDate;
      TextView remoteTimezoneDate = ViewBindings.findChildViewById(rootView, id);
      if (remoteTimezoneDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups search only below the root. If
      // rootView is not a NestedScrollView, this line throws ClassCastException, unless an earlier
      // id was already missing and ended the block first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The lookup order only decides which id is reported when several are absent. Every id is
      // still required.
      id = R.id.scrollViewElementsContainer;
      LinearLayout scrollViewElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewElementsContainer == null) {
        break missingId;
      }

      // The separators are checked in name order, so separator10 to separator14 come before
      // separator2. If both separator2 and separator10 are missing, the error names separator10.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator10;
      View separator10 = ViewBindings.findChildViewById(rootView, id);
      if (separator10 == null) {
        break missingId;
      }

      id = R.id.separator11;
      View separator11 = ViewBindings.findChildViewById(rootView, id);
      if (separator11 == null) {
        break missingId;
      }

      id = R.id.separator12;
      View separator12 = ViewBindings.findChildViewById(rootView, id);
      if (separator12 == null) {
        break missingId;
      }

      id = R.id.separator13;
      View separator13 = ViewBindings.findChildViewById(rootView, id);
      if (separator13 == null) {
        break missingId;
      }

      id = R.id.separator14;
      View separator14 = ViewBindings.findChildViewById(rootView, id);
      if (separator14 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      id = R.id.separator8;
      View separator8 = ViewBindings.findChildViewById(rootView, id);
      if (separator8 == null) {
        break missingId;
      }

      id = R.id.separator9;
      View separator9 = ViewBindings.findChildViewById(rootView, id);
      if (separator9 == null) {
        break missingId;
      }

      id = R.id.sessionDescription;
      TextView sessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescription == null) {
        break missingId;
      }

      id = R.id.sessionDescriptionIcon;
      ImageView sessionDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.sessionSponsorContainer;
      ConstraintLayout sessionSponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorContainer == null) {
        break missingId;
      }

      id = R.id.sessionSponsorIcon;
      ImageView sessionSponsorIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorIcon == null) {
        break missingId;
      }

      id = R.id.sessionSponsorLabel;
      TextView sessionSponsorLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLabel == null) {
        break missingId;
      }

      // As with the rating buttons, only the binding built from this view is kept.
      id = R.id.sessionSponsorLogo;
      View sessionSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorLogo == null) {
        break missingId;
      }
      // CardIconBinding is built here, immediately after its view is confirmed, and its result
      // takes the place of the view in the constructor call.
      CardIconBinding binding_sessionSponsorLogo = CardIconBinding.bind(sessionSponsorLogo);

      id = R.id.sessionSponsorName;
      TextView sessionSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (sessionSponsorName == null) {
        break missingId;
      }

      id = R.id.sessionTitle;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // The FlowLayout cast happens at this assignment, so a plain layout under this id fails with
      // ClassCastException instead of the missing-id error.
      id = R.id.tagsContainer;
      FlowLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tagsContainerWrapper;
      LinearLayout tagsContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainerWrapper == null) {
        break missingId;
      }

      id = R.id.tagsContentText;
      TextView tagsContentText = ViewBindings.findChildViewById(rootView, id);
      if (tagsContentText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      // This view is also stored as headerContainer. The titleDivider found next is stored as
      // timeDivider.
      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.trackContainer;
      LinearLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.waveSessionDisclaimerContainer;
      LinearLayout waveSessionDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.waveSessionDisclaimerLabel;
      TextView waveSessionDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (waveSessionDisclaimerLabel == null) {
        break missingId;
      }

      id = R.id.websiteArrowIcon;
      ImageView websiteArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteArrowIcon == null) {
        break missingId;
      }

      id = R.id.websiteContainer;
      LinearLayout websiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (websiteContainer == null) {
        break missingId;
      }

      id = R.id.websiteIcon;
      ImageView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      // This is the last required id. When it is found, control falls through to the return and
      // the block never breaks.
      id = R.id.websiteText;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // rootView is passed twice: once cast here as the root, and once as the scrollView local
      // cast earlier. The two nested bindings are passed in place of their views.
      return new ScrollElementsBinding((NestedScrollView) rootView, allContributorsContainer,
          attendeeList, attendeeListContainer, customFields, date, descriptionContainer,
          descriptionShowMore, downloadableContentContainer, downloadableContentText,
          liveVideoButton, liveVideoButtonText, localDateTimezone, location, locationContainer,
          locationIcon, locationIconArrow, mandatoryAttendance, mandatoryAttendanceContainer,
          mandatoryAttendanceIcon, placesAvailableDisclaimerContainer,
          placesAvailableDisclaimerLabel, placesLeftContainer, placesLeftIconText, placesLeftText,
          pollText, pollingContainer, pollingIcon, pollingIconArrow, binding_ratingButtonsContainerLayout,
          ratingButtonsContainerSeparator, remoteTimezoneDate, scrollView,
          scrollViewElementsContainer, separator1, separator10, separator11, separator12,
          separator13, separator14, separator2, separator3, separator4, separator5, separator6,
          separator7, separator8, separator9, sessionDescription, sessionDescriptionIcon,
          sessionSponsorContainer, sessionSponsorIcon, sessionSponsorLabel, binding_sessionSponsorLogo,
          sessionSponsorName, sessionTitle, tagsContainer, tagsContainerWrapper, tagsContentText,
          time, timeContainer, timeIcon, titleContainer, titleDivider, trackContainer, trackName,
          waveSessionDisclaimerContainer, waveSessionDisclaimerLabel, websiteArrowIcon,
          websiteContainer, websiteIcon, websiteText);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name, in package:type/entry form, so the message names the view. For example, the
    // name ends in id/date when the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This signals that the inflated tree does not match the binding. Callers never receive a
    // partial binding, and nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
