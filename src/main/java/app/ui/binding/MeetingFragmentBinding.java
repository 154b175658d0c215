/*
 * Holds typed references to every required view of the R.layout.fragment_meeting tree, rooted in a
 * RelativeLayout, so screen code can reach them without its own id lookups. inflate builds the
 * tree unattached, adds it to the given parent if asked, and passes it to bind. bind resolves
 * fifty-two ids one by one, in the same order the fields are declared, and wraps two of the found
 * children in nested bindings. Only when every lookup succeeds does it call the private
 * constructor, which stores the results in public final fields. The first missing child aborts
 * with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View-binding wrapper for the fragment_meeting layout.
 * Provides typed access to the views of the meeting fragment.
 */
public final class MeetingFragmentBinding implements ViewBinding {


    /**
     * The view handed to bind, cast to RelativeLayout; it is exposed only through getRoot.
     */
    private final RelativeLayout rootView;

    /** Back-navigation button. */
    public final LinearLayout backButton;

    /**
     * Second lookup in bind, under R.id.bottomButtonsContainer, reached only after backButton was
     * found.
     */
    public final LinearLayout bottomButtonsContainer;

    /**
     * Cast to LinearLayout in bind, so a different widget under R.id.buttonsContainer raises
     * ClassCastException rather than the missing-view error.
     */
    public final LinearLayout buttonsContainer;

    /**
     * Typed as a plain View, so bind checks only that R.id.buttonsSeparator exists, not what kind
     * of view it is.
     */
    public final View buttonsSeparator;

    /**
     * Existence-only like buttonsSeparator. It and buttonsSeparatorRight are separate ids, and
     * both are required.
     */
    public final View buttonsSeparatorLeft;

    /**
     * Sixth lookup in the chain. If it fails, id is left at R.id.buttonsSeparatorRight for the
     * error message.
     */
    public final View buttonsSeparatorRight;

    /**
     * LinearLayout under R.id.commentContainer. The comment fields after it are looked up from the
     * bound root, not from inside this container, so bind does not require them to be its
     * children.
     */
    public final LinearLayout commentContainer;

    /**
     * ImageView under R.id.commentIcon, checked right after commentContainer.
     */
    public final ImageView commentIcon;

    /**
     * Plain View, so only the presence of R.id.commentSeparator is required.
     */
    public final View commentSeparator;

    /**
     * TextView under R.id.commentText; it is the last of the comment group before the date lookups
     * start.
     */
    public final TextView commentText;

    /**
     * Cast to RelativeLayout, unlike the LinearLayout containers above, so the widget in the
     * layout must match this type for bind to succeed.
     */
    public final RelativeLayout dateContainer;

    /**
     * ImageView under R.id.dateIcon; it must be present for the chain to go on to the date
     * separator and text.
     */
    public final ImageView dateIcon;

    /**
     * Plain View under R.id.dateSeparator; bind does no cast for it.
     */
    public final View dateSeparator;

    /**
     * TextView under R.id.dateText, looked up before its own container dateTextContainer.
     */
    public final TextView dateText;

    /**
     * A second RelativeLayout, separate from dateContainer and resolved only after dateText has
     * been found.
     */
    public final RelativeLayout dateTextContainer;

    /**
     * TextView under R.id.localDateTimezone. remoteTimezoneDate is a separate view, resolved much
     * later in the chain after the rating lookup.
     */
    public final TextView localDateTimezone;

    /**
     * Plain View under R.id.locationSeparator; only its existence is checked.
     */
    public final View locationSeparator;

    /**
     * TextView under R.id.locationText; it is the last lookup before the three Button casts.
     */
    public final TextView locationText;

    /**
     * Cast to Button rather than TextView, so the layout must hold a Button, or a subclass of it,
     * under R.id.meetingAcceptButton.
     */
    public final Button meetingAcceptButton;

    /**
     * Second of three required Buttons; a missing R.id.meetingCancelButton stops bind even when
     * the accept button exists.
     */
    public final Button meetingCancelButton;

    /**
     * Third Button; once it is found, bind moves on to the organizer views.
     */
    public final Button meetingRescheduleButton;

    /**
     * TextView under R.id.organizerTitle.
     */
    public final TextView organizerTitle;

    /**
     * Plain View under R.id.organizerTitleSeparator, required like every other separator here.
     */
    public final View organizerTitleSeparator;

    /**
     * The only ConstraintLayout among the fields; bind casts the view under
     * R.id.participantContainer to it.
     */
    public final ConstraintLayout participantContainer;

    /**
     * Plain View under R.id.participantContainerSeparator, checked immediately after the
     * container.
     */
    public final View participantContainerSeparator;

    /**
     * A nested binding, not a raw view. bind finds R.id.participantImage and hands it to
     * CardIconBinding.bind, so the children of that view are resolved by that class.
     */
    public final CardIconBinding participantImage;

    /**
     * TextView under R.id.participantInfo, looked up only after the nested participantImage
     * binding has been built.
     */
    public final TextView participantInfo;

    /**
     * TextView under R.id.participantName.
     */
    public final TextView participantName;

    /**
     * The only RecyclerView here. This class just holds it and sets no adapter or layout manager
     * on it.
     */
    public final RecyclerView participantsRecyclerView;

    /**
     * TextView under R.id.participantsTitle, a different id from participantContainer's views
     * above.
     */
    public final TextView participantsTitle;

    /**
     * Plain View under R.id.participantsTitleSeparator; it closes the participant group of
     * lookups.
     */
    public final View participantsTitleSeparator;

    /**
     * Filled from R.id.ratingButtonsContainerLayout, an id that does not match the field name, and
     * wrapped through FeedbackDetailsBinding.bind. The error message for a missing view therefore
     * shows the id with the Layout suffix.
     */
    public final FeedbackDetailsBinding ratingButtonsContainer;

    /**
     * TextView under R.id.remoteTimezoneDate, resolved right after the nested feedback binding is
     * built.
     */
    public final TextView remoteTimezoneDate;

    /**
     * Plain View under R.id.sendStatusSeparator.
     */
    public final View sendStatusSeparator;

    /**
     * TextView under R.id.sendStatusText, looked up before the separate statusText pair.
     */
    public final TextView sendStatusText;

    /**
     * Plain View under R.id.statusSeparator, distinct from sendStatusSeparator.
     */
    public final View statusSeparator;

    /**
     * TextView under R.id.statusText.
     */
    public final TextView statusText;

    /**
     * TextView under R.id.time; it is the last lookup before the toolbar group.
     */
    public final TextView time;

    /**
     * This is androidx.appcompat's Toolbar, so the layout must use that class rather than the
     * platform android.widget.Toolbar for the cast in bind to succeed.
     */
    public final Toolbar toolbar;

    /**
     * ImageView under R.id.toolbarBackArrow, separate from the LinearLayout backButton checked
     * first in bind.
     */
    public final ImageView toolbarBackArrow;

    /**
     * TextView under R.id.toolbarTitle; it completes the toolbar group.
     */
    public final TextView toolbarTitle;

    /**
     * LinearLayout under R.id.virtualMeetingButtonsContainer, and the first of seven
     * virtual-meeting lookups.
     */
    public final LinearLayout virtualMeetingButtonsContainer;

    /**
     * Cast to FrameLayout, the only FrameLayout among the fields.
     */
    public final FrameLayout virtualMeetingContainer;

    /**
     * TextView under R.id.virtualMeetingNotAvailableBottomText. It is looked up before its
     * container, and not from inside it.
     */
    public final TextView virtualMeetingNotAvailableBottomText;

    /**
     * LinearLayout under R.id.virtualMeetingNotAvailableContainer.
     */
    public final LinearLayout virtualMeetingNotAvailableContainer;

    /**
     * TextView under R.id.virtualMeetingNotAvailableTopText, a separate id from the bottom text.
     */
    public final TextView virtualMeetingNotAvailableTopText;

    /**
     * Cast to ProgressBar in bind; it is the only progress widget held here.
     */
    public final ProgressBar virtualMeetingProgress;

    /**
     * TextView under R.id.virtualMeetingText; it is the last of the virtual-meeting group.
     */
    public final TextView virtualMeetingText;

    /**
     * LinearLayout under R.id.workshopInfoContainer, which starts the final group of four lookups.
     */
    public final LinearLayout workshopInfoContainer;

    /**
     * Plain View under R.id.workshopSeparator.
     */
    public final View workshopSeparator;

    /**
     * TextView under R.id.workshopSubtitle, checked before workshopTitle.
     */
    public final TextView workshopSubtitle;

    /**
     * Filled by the last lookup in bind. Finding R.id.workshopTitle is what lets the constructor
     * run.
     */
    public final TextView workshopTitle;

    /**
     * Called only from bind in this class. It stores each argument as given, with no checks of its
     * own, and relies on bind having null-checked every looked-up view first.
     */
    private MeetingFragmentBinding(RelativeLayout rootView,
            LinearLayout backButton, LinearLayout bottomButtonsContainer,
            LinearLayout buttonsContainer, View buttonsSeparator,
            View buttonsSeparatorLeft, View buttonsSeparatorRight,
            LinearLayout commentContainer, ImageView commentIcon,
            View commentSeparator, TextView commentText,
            RelativeLayout dateContainer, ImageView dateIcon,
            View dateSeparator, TextView dateText,
            RelativeLayout dateTextContainer, TextView localDateTimezone,
            View locationSeparator, TextView locationText,
            Button meetingAcceptButton, Button meetingCancelButton,
            Button meetingRescheduleButton, TextView organizerTitle,
            View organizerTitleSeparator,
            ConstraintLayout participantContainer,
            View participantContainerSeparator,
            CardIconBinding participantImage, TextView participantInfo,
            TextView participantName,
            RecyclerView participantsRecyclerView,
            TextView participantsTitle, View participantsTitleSeparator,
            FeedbackDetailsBinding ratingButtonsContainer,
            TextView remoteTimezoneDate, View sendStatusSeparator,
            TextView sendStatusText, View statusSeparator,
            TextView statusText, TextView time, Toolbar toolbar,
            ImageView toolbarBackArrow, TextView toolbarTitle,
            LinearLayout virtualMeetingButtonsContainer,
            FrameLayout virtualMeetingContainer,
            TextView virtualMeetingNotAvailableBottomText,
            LinearLayout virtualMeetingNotAvailableContainer,
            TextView virtualMeetingNotAvailableTopText,
            ProgressBar virtualMeetingProgress,
            TextView virtualMeetingText,
            LinearLayout workshopInfoContainer,
            View workshopSeparator, TextView workshopSubtitle,
            TextView workshopTitle) {
        // Kept private, so callers reach the root only through getRoot.
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.buttonsContainer = buttonsContainer;
        this.buttonsSeparator = buttonsSeparator;
        this.buttonsSeparatorLeft = buttonsSeparatorLeft;
        this.buttonsSeparatorRight = buttonsSeparatorRight;
        this.commentContainer = commentContainer;
        this.commentIcon = commentIcon;
        this.commentSeparator = commentSeparator;
        this.commentText = commentText;
        this.dateContainer = dateContainer;
        this.dateIcon = dateIcon;
        this.dateSeparator = dateSeparator;
        this.dateText = dateText;
        this.dateTextContainer = dateTextContainer;
        this.localDateTimezone = localDateTimezone;
        this.locationSeparator = locationSeparator;
        this.locationText = locationText;
        this.meetingAcceptButton = meetingAcceptButton;
        this.meetingCancelButton = meetingCancelButton;
        this.meetingRescheduleButton = meetingRescheduleButton;
        this.organizerTitle = organizerTitle;
        this.organizerTitleSeparator = organizerTitleSeparator;
        this.participantContainer = participantContainer;
        this.participantContainerSeparator = participantContainerSeparator;
        // Stores the nested CardIconBinding produced in bind, not the raw view found under
        // R.id.participantImage.
        this.participantImage = participantImage;
        this.participantInfo = participantInfo;
        this.participantName = participantName;
        this.participantsRecyclerView = participantsRecyclerView;
        this.participantsTitle = participantsTitle;
        this.participantsTitleSeparator = participantsTitleSeparator;
        // Stores the nested FeedbackDetailsBinding built from the view under
        // R.id.ratingButtonsContainerLayout.
        this.ratingButtonsContainer = ratingButtonsContainer;
        this.remoteTimezoneDate = remoteTimezoneDate;
        this.sendStatusSeparator = sendStatusSeparator;
        this.sendStatusText = sendStatusText;
        this.statusSeparator = statusSeparator;
        this.statusText = statusText;
        this.time = time;
        this.toolbar = toolbar;
        this.toolbarBackArrow = toolbarBackArrow;
        this.toolbarTitle = toolbarTitle;
        this.virtualMeetingButtonsContainer = virtualMeetingButtonsContainer;
        this.virtualMeetingContainer = virtualMeetingContainer;
        this.virtualMeetingNotAvailableBottomText = virtualMeetingNotAvailableBottomText;
        this.virtualMeetingNotAvailableContainer = virtualMeetingNotAvailableContainer;
        this.virtualMeetingNotAvailableTopText = virtualMeetingNotAvailableTopText;
        this.virtualMeetingProgress = virtualMeetingProgress;
        this.virtualMeetingText = virtualMeetingText;
        this.workshopInfoContainer = workshopInfoContainer;
        this.workshopSeparator = workshopSeparator;
        this.workshopSubtitle = workshopSubtitle;
        // Last assignment. The argument order here and in the call inside bind must match the
        // parameter list, since many parameters share the same type and a swap would still
        // compile.
        this.workshopTitle = workshopTitle;
    }


    /**
     * Returns the RelativeLayout that was passed to bind; after inflate, this is the freshly
     * inflated tree.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves the required ids one at a time against the given view. Each check is nested inside
     * the previous success, so the first null ends the chain and the constructor runs only at the
     * innermost level. The root must be a RelativeLayout.
     */
    public static MeetingFragmentBinding bind(View view) {
        // Tracks the lookup in progress so the shared failure path after the nest can report which
        // view was missing.
        int id;
        // Assigned before each lookup, so on failure it names the lookup that returned null, not
        // the last one that succeeded.
        id = events.grip.lbr1036.R.id.backButton;
        // findChildViewById searches the views beneath the given root by id, and each later lookup
        // starts again from that same root.
        LinearLayout backButton = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.backButton);
        // A null here skips every nested block below and falls through to the throw at the end of
        // the method.
        if (backButton != null) {
            id = events.grip.lbr1036.R.id.bottomButtonsContainer;
            LinearLayout bottomButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.bottomButtonsContainer);
            if (bottomButtonsContainer != null) {
                id = events.grip.lbr1036.R.id.buttonsContainer;
                LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.buttonsContainer);
                if (buttonsContainer != null) {
                    id = events.grip.lbr1036.R.id.buttonsSeparator;
                    // No cast, because the field is a plain View; any view type carrying this id
                    // satisfies the check.
                    View buttonsSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.buttonsSeparator);
                    if (buttonsSeparator != null) {
                        id = events.grip.lbr1036.R.id.buttonsSeparatorLeft;
                        View buttonsSeparatorLeft = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.buttonsSeparatorLeft);
                        if (buttonsSeparatorLeft != null) {
                            id = events.grip.lbr1036.R.id.buttonsSeparatorRight;
                            View buttonsSeparatorRight = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.buttonsSeparatorRight);
                            if (buttonsSeparatorRight != null) {
                                id = events.grip.lbr1036.R.id.commentContainer;
                                // Casts are applied before the null checks. A non-null view of the
                                // wrong type throws ClassCastException at once, while a null
                                // passes the cast and is caught by the if below.
                                LinearLayout commentContainer = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.commentContainer);
                                if (commentContainer != null) {
                                    id = events.grip.lbr1036.R.id.commentIcon;
                                    ImageView commentIcon = (ImageView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.commentIcon);
                                    if (commentIcon != null) {
                                        id = events.grip.lbr1036.R.id.commentSeparator;
                                        View commentSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.commentSeparator);
                                        if (commentSeparator != null) {
                                            id = events.grip.lbr1036.R.id.commentText;
                                            TextView commentText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.commentText);
                                            if (commentText != null) {
                                                id = events.grip.lbr1036.R.id.dateContainer;
                                                // Cast to RelativeLayout; the layout's widget under
                                                // R.id.dateContainer must be one.
                                                RelativeLayout dateContainer = (RelativeLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.dateContainer);
                                                if (dateContainer != null) {
                                                    id = events.grip.lbr1036.R.id.dateIcon;
                                                    ImageView dateIcon = (ImageView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.dateIcon);
                                                    if (dateIcon != null) {
                                                        id = events.grip.lbr1036.R.id.dateSeparator;
                                                        View dateSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.dateSeparator);
                                                        if (dateSeparator != null) {
                                                            id = events.grip.lbr1036.R.id.dateText;
                                                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.dateText);
                                                            if (dateText != null) {
                                                                id = events.grip.lbr1036.R.id.dateTextContainer;
                                                                // Second RelativeLayout cast, for
                                                                // R.id.dateTextContainer.
                                                                RelativeLayout dateTextContainer = (RelativeLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.dateTextContainer);
                                                                if (dateTextContainer != null) {
                                                                    id = events.grip.lbr1036.R.id.localDateTimezone;
                                                                    TextView localDateTimezone = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.localDateTimezone);
                                                                    if (localDateTimezone != null) {
                                                                        id = events.grip.lbr1036.R.id.locationSeparator;
                                                                        View locationSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.locationSeparator);
                                                                        if (locationSeparator != null) {
                                                                            id = events.grip.lbr1036.R.id.locationText;
                                                                            TextView locationText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.locationText);
                                                                            if (locationText != null) {
                                                                                id = events.grip.lbr1036.R.id.meetingAcceptButton;
                                                                                // Button cast. A plain TextView under
                                                                                // R.id.meetingAcceptButton would fail here with
                                                                                // ClassCastException even though the view exists.
                                                                                Button meetingAcceptButton = (Button) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.meetingAcceptButton);
                                                                                if (meetingAcceptButton != null) {
                                                                                    id = events.grip.lbr1036.R.id.meetingCancelButton;
                                                                                    Button meetingCancelButton = (Button) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.meetingCancelButton);
                                                                                    if (meetingCancelButton != null) {
                                                                                        id = events.grip.lbr1036.R.id.meetingRescheduleButton;
                                                                                        Button meetingRescheduleButton = (Button) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.meetingRescheduleButton);
                                                                                        if (meetingRescheduleButton != null) {
                                                                                            id = events.grip.lbr1036.R.id.organizerTitle;
                                                                                            TextView organizerTitle = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.organizerTitle);
                                                                                            if (organizerTitle != null) {
                                                                                                id = events.grip.lbr1036.R.id.organizerTitleSeparator;
                                                                                                View organizerTitleSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.organizerTitleSeparator);
                                                                                                if (organizerTitleSeparator != null) {
                                                                                                    id = events.grip.lbr1036.R.id.participantContainer;
                                                                                                    // ConstraintLayout cast for
                                                                                                    // R.id.participantContainer.
                                                                                                    ConstraintLayout participantContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantContainer);
                                                                                                    if (participantContainer != null) {
                                                                                                        id = events.grip.lbr1036.R.id.participantContainerSeparator;
                                                                                                        View participantContainerSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantContainerSeparator);
                                                                                                        if (participantContainerSeparator != null) {
                                                                                                            id = events.grip.lbr1036.R.id.participantImage;
                                                                                                            // Looked up as a plain View because it is handed to
                                                                                                            // CardIconBinding.bind rather than stored directly.
                                                                                                            View participantImage = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantImage);
                                                                                                            if (participantImage != null) {
                                                                                                                // Built before participantInfo and the remaining ids
                                                                                                                // are checked. Any exception from the nested bind
                                                                                                                // propagates directly, so the missing-view message
                                                                                                                // at the end is never built for it.
                                                                                                                CardIconBinding binding_participantImage = CardIconBinding.bind(participantImage);
                                                                                                                id = events.grip.lbr1036.R.id.participantInfo;
                                                                                                                TextView participantInfo = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantInfo);
                                                                                                                if (participantInfo != null) {
                                                                                                                    id = events.grip.lbr1036.R.id.participantName;
                                                                                                                    TextView participantName = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantName);
                                                                                                                    if (participantName != null) {
                                                                                                                        id = events.grip.lbr1036.R.id.participantsRecyclerView;
                                                                                                                        // RecyclerView cast for
                                                                                                                        // R.id.participantsRecyclerView.
                                                                                                                        RecyclerView participantsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantsRecyclerView);
                                                                                                                        if (participantsRecyclerView != null) {
                                                                                                                            id = events.grip.lbr1036.R.id.participantsTitle;
                                                                                                                            TextView participantsTitle = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantsTitle);
                                                                                                                            if (participantsTitle != null) {
                                                                                                                                id = events.grip.lbr1036.R.id.participantsTitleSeparator;
                                                                                                                                View participantsTitleSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.participantsTitleSeparator);
                                                                                                                                if (participantsTitleSeparator != null) {
                                                                                                                                    // The id here differs from the field name: the field
                                                                                                                                    // ratingButtonsContainer comes from
                                                                                                                                    // R.id.ratingButtonsContainerLayout, and a failure
                                                                                                                                    // at this step reports that id.
                                                                                                                                    id = events.grip.lbr1036.R.id.ratingButtonsContainerLayout;
                                                                                                                                    View ratingButtonsContainer = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.ratingButtonsContainerLayout);
                                                                                                                                    if (ratingButtonsContainer != null) {
                                                                                                                                        // Wraps the found view in FeedbackDetailsBinding; as
                                                                                                                                        // with the participant image, an exception from it
                                                                                                                                        // escapes bind unchanged.
                                                                                                                                        FeedbackDetailsBinding binding_ratingButtonsContainer = FeedbackDetailsBinding.bind(ratingButtonsContainer);
                                                                                                                                        id = events.grip.lbr1036.R.id.remoteTimezoneDate;
                                                                                                                                        TextView remoteTimezoneDate = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.remoteTimezoneDate);
                                                                                                                                        if (remoteTimezoneDate != null) {
                                                                                                                                            id = events.grip.lbr1036.R.id.sendStatusSeparator;
                                                                                                                                            View sendStatusSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.sendStatusSeparator);
                                                                                                                                            if (sendStatusSeparator != null) {
                                                                                                                                                id = events.grip.lbr1036.R.id.sendStatusText;
                                                                                                                                                TextView sendStatusText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.sendStatusText);
                                                                                                                                                if (sendStatusText != null) {
                                                                                                                                                    id = events.grip.lbr1036.R.id.statusSeparator;
                                                                                                                                                    View statusSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.statusSeparator);
                                                                                                                                                    if (statusSeparator != null) {
                                                                                                                                                        id = events.grip.lbr1036.R.id.statusText;
                                                                                                                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.statusText);
                                                                                                                                                        if (statusText != null) {
                                                                                                                                                            id = events.grip.lbr1036.R.id.time;
                                                                                                                                                            TextView time = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.time);
                                                                                                                                                            if (time != null) {
                                                                                                                                                                id = events.grip.lbr1036.R.id.toolbar;
                                                                                                                                                                // Casts to androidx.appcompat.widget.Toolbar, so the
                                                                                                                                                                // layout must declare that class under R.id.toolbar.
                                                                                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.toolbar);
                                                                                                                                                                if (toolbar != null) {
                                                                                                                                                                    id = events.grip.lbr1036.R.id.toolbarBackArrow;
                                                                                                                                                                    ImageView toolbarBackArrow = (ImageView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.toolbarBackArrow);
                                                                                                                                                                    if (toolbarBackArrow != null) {
                                                                                                                                                                        id = events.grip.lbr1036.R.id.toolbarTitle;
                                                                                                                                                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.toolbarTitle);
                                                                                                                                                                        if (toolbarTitle != null) {
                                                                                                                                                                            id = events.grip.lbr1036.R.id.virtualMeetingButtonsContainer;
                                                                                                                                                                            LinearLayout virtualMeetingButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingButtonsContainer);
                                                                                                                                                                            if (virtualMeetingButtonsContainer != null) {
                                                                                                                                                                                id = events.grip.lbr1036.R.id.virtualMeetingContainer;
                                                                                                                                                                                // FrameLayout cast for R.id.virtualMeetingContainer.
                                                                                                                                                                                FrameLayout virtualMeetingContainer = (FrameLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingContainer);
                                                                                                                                                                                if (virtualMeetingContainer != null) {
                                                                                                                                                                                    id = events.grip.lbr1036.R.id.virtualMeetingNotAvailableBottomText;
                                                                                                                                                                                    TextView virtualMeetingNotAvailableBottomText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingNotAvailableBottomText);
                                                                                                                                                                                    if (virtualMeetingNotAvailableBottomText != null) {
                                                                                                                                                                                        id = events.grip.lbr1036.R.id.virtualMeetingNotAvailableContainer;
                                                                                                                                                                                        LinearLayout virtualMeetingNotAvailableContainer = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingNotAvailableContainer);
                                                                                                                                                                                        if (virtualMeetingNotAvailableContainer != null) {
                                                                                                                                                                                            id = events.grip.lbr1036.R.id.virtualMeetingNotAvailableTopText;
                                                                                                                                                                                            TextView virtualMeetingNotAvailableTopText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingNotAvailableTopText);
                                                                                                                                                                                            if (virtualMeetingNotAvailableTopText != null) {
                                                                                                                                                                                                id = events.grip.lbr1036.R.id.virtualMeetingProgress;
                                                                                                                                                                                                // ProgressBar cast for R.id.virtualMeetingProgress.
                                                                                                                                                                                                ProgressBar virtualMeetingProgress = (ProgressBar) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingProgress);
                                                                                                                                                                                                if (virtualMeetingProgress != null) {
                                                                                                                                                                                                    id = events.grip.lbr1036.R.id.virtualMeetingText;
                                                                                                                                                                                                    TextView virtualMeetingText = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.virtualMeetingText);
                                                                                                                                                                                                    if (virtualMeetingText != null) {
                                                                                                                                                                                                        id = events.grip.lbr1036.R.id.workshopInfoContainer;
                                                                                                                                                                                                        LinearLayout workshopInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.workshopInfoContainer);
                                                                                                                                                                                                        if (workshopInfoContainer != null) {
                                                                                                                                                                                                            id = events.grip.lbr1036.R.id.workshopSeparator;
                                                                                                                                                                                                            View workshopSeparator = ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.workshopSeparator);
                                                                                                                                                                                                            if (workshopSeparator != null) {
                                                                                                                                                                                                                id = events.grip.lbr1036.R.id.workshopSubtitle;
                                                                                                                                                                                                                TextView workshopSubtitle = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.workshopSubtitle);
                                                                                                                                                                                                                if (workshopSubtitle != null) {
                                                                                                                                                                                                                    id = events.grip.lbr1036.R.id.workshopTitle;
                                                                                                                                                                                                                    // Final lookup. A null here still reaches the throw,
                                                                                                                                                                                                                    // with id set to R.id.workshopTitle.
                                                                                                                                                                                                                    TextView workshopTitle = (TextView) ViewBindings.findChildViewById(view, events.grip.lbr1036.R.id.workshopTitle);
                                                                                                                                                                                                                    if (workshopTitle != null) {
                                                                                                                                                                                                                        // Innermost point, where every lookup has returned
                                                                                                                                                                                                                        // non-null. The root is cast to RelativeLayout only
                                                                                                                                                                                                                        // here, so a root of another type passes all checks
                                                                                                                                                                                                                        // above and fails at this cast.
                                                                                                                                                                                                                        return new MeetingFragmentBinding((RelativeLayout) view, backButton, bottomButtonsContainer, buttonsContainer, buttonsSeparator, buttonsSeparatorLeft, buttonsSeparatorRight, commentContainer, commentIcon, commentSeparator, commentText, dateContainer, dateIcon, dateSeparator, dateText, dateTextContainer, localDateTimezone, locationSeparator, locationText, meetingAcceptButton, meetingCancelButton, meetingRescheduleButton, organizerTitle, organizerTitleSeparator, participantContainer, participantContainerSeparator, binding_participantImage, participantInfo, participantName, participantsRecyclerView, participantsTitle, participantsTitleSeparator, binding_ratingButtonsContainer, remoteTimezoneDate, sendStatusSeparator, sendStatusText, statusSeparator, statusText, time, toolbar, toolbarBackArrow, toolbarTitle, virtualMeetingButtonsContainer, virtualMeetingContainer, virtualMeetingNotAvailableBottomText, virtualMeetingNotAvailableContainer, virtualMeetingNotAvailableTopText, virtualMeetingProgress, virtualMeetingText, workshopInfoContainer, workshopSeparator, workshopSubtitle, workshopTitle);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nest, with id holding the first failing lookup. For
        // example, if every view through R.id.commentText exists but R.id.dateContainer is
        // missing, id equals R.id.dateContainer, and getResourceName turns it into its
        // package:type/entry name.
        String missingId = view.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended, so the failing id
        // appears in the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates fragment_meeting and binds it in one call. An absent required id makes this method
     * throw rather than return a partial binding.
     */
    public static MeetingFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forced to false here so that root only supplies layout params; attaching
        // is done below, and only when asked.
        View view = inflater.inflate(events.grip.lbr1036.R.layout.fragment_meeting, root, false);
        // When attachToRoot is true, root must be non-null for addView. The view is added before
        // bind checks its children, so it stays attached if bind then throws.
        if (attachToRoot) {
            root.addView(view);
        }
        // Returns whatever bind builds from the inflated tree, or lets its exception escape.
        return bind(view);
    }
}
