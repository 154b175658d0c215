/*
 * Resolves the meeting details screen's fifty-one children into typed fields in one pass. bind
 * only casts the root and hands the same view to the private constructor, which calls find once
 * per field in declaration order. find throws at the first missing id, so a partly matching layout
 * never yields a half-filled binding. The participant image and the rating block are includes,
 * wrapped by CardIconBinding and FeedbackDetailsBinding. The fields carry no nullness annotations,
 * yet each is non-null after construction, because find never returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * View binding of meeting_detail (the meeting details screen).
 */
public final class MeetingDetailBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, kept with its RelativeLayout type for getRoot.
     */
    private final RelativeLayout rootView;
    public final LinearLayout actionsContainer;
    public final RecyclerView attendeesList;
    public final View attendeesSeparator;
    public final TextView attendeesTitleText;
    public final LinearLayout backButton;
    public final LinearLayout buttonsContainer;
    public final View buttonsSeparatorLeft;
    public final View buttonsSeparatorRight;
    public final LinearLayout commentContainer;
    public final ImageView commentIcon;
    public final View commentSeparator;
    public final TextView commentText;
    public final TextView dateText;
    public final LinearLayout detailsContainer;
    public final ImageView headerBackImage;
    public final LinearLayout headerContainer;
    public final View headerSeparator;
    public final TextView headerTitleText;
    public final LinearLayout joinMeetingContainer;
    public final TextView joinMeetingText;
    public final TextView localTimeText;
    public final View locationSeparator;
    public final TextView locationText;
    /**
     * The three meeting buttons are typed as Button, so the layout may declare Button or any
     * subclass at those ids.
     */
    public final Button meetingAcceptButton;
    public final Button meetingCancelButton;
    public final Button meetingRescheduleButton;
    public final View organizerBottomSeparator;
    public final LinearLayout organizerContainer;
    public final TextView organizerTitleText;
    public final View organizerTopSeparator;
    public final TextView participantHeadlineText;
    /**
     * Wraps the include found at participantImage rather than holding the raw view.
     */
    public final CardIconBinding participantImage;
    public final TextView participantNameText;
    /**
     * Wraps the include at ratingButtonsContainerLayout through FeedbackDetailsBinding, so its
     * children are reached one level deeper.
     */
    public final FeedbackDetailsBinding ratingButtonsContainerLayout;
    public final View sendStatusSeparator;
    public final TextView sendStatusText;
    public final View statusSeparator;
    public final TextView statusText;
    public final ImageView timeIcon;
    public final View timeSeparator;
    public final TextView timeText;
    public final TextView timezoneText;
    public final LinearLayout virtualMeetingBackground;
    public final TextView virtualMeetingMessageText;
    public final LinearLayout virtualMeetingNotAvailableContainer;
    /**
     * The only ProgressBar: find's result is cast, so the layout must declare a ProgressBar or
     * subclass at this id.
     */
    public final ProgressBar virtualMeetingProgress;
    public final TextView virtualMeetingTitleText;
    public final LinearLayout workshopInfoContainer;
    public final View workshopSeparator;
    public final TextView workshopUserHeadlineText;
    public final TextView workshopUserNameText;

    /**
     * rootView and view are the same object: the first is the cast form stored for getRoot, the
     * second the untyped root that find searches.
     */
    private MeetingDetailBinding(RelativeLayout rootView, View view) {
        this.rootView = rootView;
        // Lookups run in field order, so when several ids are absent the exception names the
        // earliest one. Each cast runs as its lookup returns, so a wrong view type fails with
        // ClassCastException before later ids are checked.
        this.actionsContainer = (LinearLayout) find(view, R.id.actionsContainer);
        this.attendeesList = (RecyclerView) find(view, R.id.attendeesList);
        this.attendeesSeparator = (View) find(view, R.id.attendeesSeparator);
        this.attendeesTitleText = (TextView) find(view, R.id.attendeesTitleText);
        this.backButton = (LinearLayout) find(view, R.id.backButton);
        this.buttonsContainer = (LinearLayout) find(view, R.id.buttonsContainer);
        this.buttonsSeparatorLeft = (View) find(view, R.id.buttonsSeparatorLeft);
        this.buttonsSeparatorRight = (View) find(view, R.id.buttonsSeparatorRight);
        this.commentContainer = (LinearLayout) find(view, R.id.commentContainer);
        this.commentIcon = (ImageView) find(view, R.id.commentIcon);
        this.commentSeparator = (View) find(view, R.id.commentSeparator);
        this.commentText = (TextView) find(view, R.id.commentText);
        this.dateText = (TextView) find(view, R.id.dateText);
        this.detailsContainer = (LinearLayout) find(view, R.id.detailsContainer);
        this.headerBackImage = (ImageView) find(view, R.id.headerBackImage);
        this.headerContainer = (LinearLayout) find(view, R.id.headerContainer);
        this.headerSeparator = (View) find(view, R.id.headerSeparator);
        this.headerTitleText = (TextView) find(view, R.id.headerTitleText);
        this.joinMeetingContainer = (LinearLayout) find(view, R.id.joinMeetingContainer);
        this.joinMeetingText = (TextView) find(view, R.id.joinMeetingText);
        this.localTimeText = (TextView) find(view, R.id.localTimeText);
        this.locationSeparator = (View) find(view, R.id.locationSeparator);
        this.locationText = (TextView) find(view, R.id.locationText);
        this.meetingAcceptButton = (Button) find(view, R.id.meetingAcceptButton);
        this.meetingCancelButton = (Button) find(view, R.id.meetingCancelButton);
        this.meetingRescheduleButton = (Button) find(view, R.id.meetingRescheduleButton);
        this.organizerBottomSeparator = (View) find(view, R.id.organizerBottomSeparator);
        this.organizerContainer = (LinearLayout) find(view, R.id.organizerContainer);
        this.organizerTitleText = (TextView) find(view, R.id.organizerTitleText);
        this.organizerTopSeparator = (View) find(view, R.id.organizerTopSeparator);
        this.participantHeadlineText = (TextView) find(view, R.id.participantHeadlineText);
        // find runs before the nested bind, so a missing include is reported by find's own message
        // and not from inside CardIconBinding.
        this.participantImage = CardIconBinding.bind(find(view, R.id.participantImage));
        this.participantNameText = (TextView) find(view, R.id.participantNameText);
        this.ratingButtonsContainerLayout = FeedbackDetailsBinding.bind(find(view, R.id.ratingButtonsContainerLayout));
        this.sendStatusSeparator = (View) find(view, R.id.sendStatusSeparator);
        this.sendStatusText = (TextView) find(view, R.id.sendStatusText);
        this.statusSeparator = (View) find(view, R.id.statusSeparator);
        this.statusText = (TextView) find(view, R.id.statusText);
        this.timeIcon = (ImageView) find(view, R.id.timeIcon);
        this.timeSeparator = (View) find(view, R.id.timeSeparator);
        this.timeText = (TextView) find(view, R.id.timeText);
        this.timezoneText = (TextView) find(view, R.id.timezoneText);
        this.virtualMeetingBackground = (LinearLayout) find(view, R.id.virtualMeetingBackground);
        this.virtualMeetingMessageText = (TextView) find(view, R.id.virtualMeetingMessageText);
        this.virtualMeetingNotAvailableContainer = (LinearLayout) find(view, R.id.virtualMeetingNotAvailableContainer);
        this.virtualMeetingProgress = (ProgressBar) find(view, R.id.virtualMeetingProgress);
        this.virtualMeetingTitleText = (TextView) find(view, R.id.virtualMeetingTitleText);
        this.workshopInfoContainer = (LinearLayout) find(view, R.id.workshopInfoContainer);
        this.workshopSeparator = (View) find(view, R.id.workshopSeparator);
        this.workshopUserHeadlineText = (TextView) find(view, R.id.workshopUserHeadlineText);
        this.workshopUserNameText = (TextView) find(view, R.id.workshopUserNameText);
    }

    /**
     * One helper serves every field instead of a labeled block per lookup. It returns the view or
     * throws NullPointerException with the resource name, so a missing timeText is reported under
     * that id's full resource name.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params during inflation, and attaching is done by addView
     * afterwards, which needs a non-null parent when attachToParent is true.
     */
    public static MeetingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetingDetailBinding bind(View view) {
        // A root that is not a RelativeLayout throws ClassCastException before any child lookup,
        // because the cast happens in the argument list.
        return new MeetingDetailBinding((RelativeLayout) view, view);
    }
}
