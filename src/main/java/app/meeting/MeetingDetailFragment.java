/*
 * Shows one meeting's detail screen and passes the user's actions to MeetingViewModel3. onCreate
 * reads the meeting id, URL, thing id, schedule item and rating flags from saved state or
 * arguments. onViewCreated then sets up fonts and the attendee list, subscribes to the view
 * model's LiveData streams, wires click listeners and finally asks the view model to look up the
 * meeting. Each stream goes through a public static dispatch method to a private handler that
 * redraws part of the binding, so binding must be set in onCreateView before any handler runs.
 * Mutable state shared across handlers is meetingUrl, ratingView and the one-shot rating flags.
 */
package app.meeting;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.feedback.MeetingFeedbackPresenter;
import app.util.ResultFactory;
import app.util.ResultBox;
import app.image.ImageLoader;
import app.image.AvatarSize;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.meetings2.AttendeeAdapter;
import app.model.session.ThingEntity;
import model.AdInfoSource;
import app.ui.binding.CardIconBinding;
import app.ui.binding.FeedbackDetailsBinding;
import app.ui.binding.MeetingDetailBinding;
import app.ui.binding.RatingButtonsBinding;
import app.ui.StringUtilsKt;
import app.ui.ContextUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;
import app.ui.ViewColors;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.Attendee;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.User;
import at.intros.api.models.VirtualMeetingInfo;
import at.intros.api.models.meeting.Meeting;
import at.intros.api.models.meeting.MeetingSupplierData;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

public final class MeetingDetailFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Assigned in onCreateView; every view method reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private MeetingDetailBinding binding;
    /**
     * Rating presenter, rebuilt on each thing emission and null until then or while no Context is
     * attached; every use checks for null and skips the call.
     */
    private MeetingFeedbackPresenter ratingView;
    /**
     * Passed to lookupMeeting and fetchVirtualMeeting; null when neither saved state nor arguments
     * carry it.
     */
    private String meetingId;
    /**
     * Join link. When it is null or empty, joining fetches it first. handleVirtualMeetingInfo
     * stores a fetched URL here, and checkForVonageMeeting stores the marker "vonage", which
     * updateVirtualMeetingView tests for.
     */
    private String meetingUrl;
    private String thingId;
    private ScheduleItem scheduleItem;
    /**
     * Requests the rating dialog on the first meeting bind; ratingOpened then records that the
     * request was handled, so later meeting emissions don't repeat it.
     */
    private boolean openRatingImmediately;
    private boolean ratingOpened;
    /**
     * Resolved on the first getViewModel call and cached afterwards.
     */
    private final Lazy viewModelLazy;
    /**
     * Rating preselected in the automatic rating dialog; -1 means none was passed.
     */
    private int preselectedRating;

    static {
        $stable = 8;
    }

    /**
     * Wires the view model lazily. The owner producer returns this fragment, and the store, extras
     * and factory providers share one lazy owner, so nothing is created until getViewModel is
     * first called.
     */
    public MeetingDetailFragment() {
        MeetingDetailFragment$FragmentOwnerProvider ownerProvider = new MeetingDetailFragment$FragmentOwnerProvider(this);
        // NONE adds no locking around the first resolution of the owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new MeetingDetailFragment$ViewModelStoreOwnerProvider(ownerProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MeetingViewModel3.class),
                new MeetingDetailFragment$ViewModelStoreProvider(ownerLazy),
                new MeetingDetailFragment$CreationExtrasProvider(null, ownerLazy),
                new MeetingDetailFragment$DefaultFactoryProvider(this, ownerLazy));
        // Same value processArguments uses as the default when the argument is missing.
        preselectedRating = -1;
    }

    /**
     * Shows a toast with the translated generic error, or the English fallback when translations
     * or that text are missing. Returns null without showing anything when the fragment has no
     * activity.
     */
    private final Unit showError() {
        FragmentActivity activity = getActivity();
        Unit result;
        if (activity != null) {
            // Translations may still be null if the translations stream has not emitted yet.
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            String message;
            if (translations == null || (message = translations.getGenericError()) == null) {
                message = "An error occurred";
            }
            ContextUtilsKt.showCustomToast(activity, message, 0, true);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    private final boolean isVirtualMeetingEnabled(Meeting meeting) {
        return getViewModel().isVirtualMeetingEnabled(meeting);
    }

    /**
     * Public static bridge from an observer lambda to a private handler; like the other dispatch
     * methods it only forwards its arguments and returns the handler's value.
     */
    public static Unit dispatchLoadingEnded(MeetingDetailFragment fragment, Unit unit) {
        return onLoadingEnded(fragment, unit);
    }

    /**
     * Without a URL, the join label turns into a spinner and the view model fetches the virtual
     * meeting; the answer comes back on the virtual meeting info stream, and
     * handleVirtualMeetingInfo opens it. Any non-empty URL, including the "vonage" marker, is
     * opened at once.
     */
    private final void joinMeeting() {
        if (TextUtils.isEmpty(meetingUrl)) {
            showLoading();
            getViewModel().fetchVirtualMeeting(meetingId);
        } else {
            startVirtualMeeting();
        }
    }

    /**
     * Swaps the join button for the not-available panel and writes the Vonage title and message
     * into it. Without translations the panel keeps whatever text it had.
     */
    private final MeetingDetailBinding showVonageMeetingInfo() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility call of this class.
        viewBinding.joinMeetingContainer.setVisibility(8);
        viewBinding.virtualMeetingNotAvailableContainer.setVisibility(0);
        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
        if (translations != null) {
            viewBinding.virtualMeetingTitleText.setText(translations.getVonageJoinTitle());
            viewBinding.virtualMeetingMessageText.setText(translations.getVonageJoinMessage());
        }
        return viewBinding;
    }

    public static Unit dispatchExtendedFeedbackUpdated(MeetingDetailFragment fragment, Collection otherPartyTypeIds) {
        return onExtendedFeedbackUpdated(fragment, otherPartyTypeIds);
    }

    /**
     * Opens the meeting-creation screen for the user, but only when MainFragmentActivity hosts the
     * fragment; otherwise it returns null. isUpcoming is true only when a meeting is loaded and
     * not in the past, and the current meeting id is passed, or null with no meeting.
     */
    private final Result openUserProfile(User user) {
        FragmentActivity fragmentActivity = getActivity();
        boolean isMainActivity = fragmentActivity instanceof MainFragmentActivity;
        Integer noMeetingId = null;
        Result result = null;
        MainFragmentActivity activity;
        if (isMainActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            Meeting meeting = (Meeting) getViewModel().getMeeting().getValue();
            boolean isUpcoming = meeting != null && !meeting.isInPast();
            Meeting currentMeeting = (Meeting) getViewModel().getMeeting().getValue();
            result = ResultBox.boxResult(activity.openCreateMeeting(user, isUpcoming,
                    currentMeeting != null ? currentMeeting.getMeetingId() : noMeetingId));
        }
        return result;
    }

    /**
     * Shows the join button and hides the not-available panel, the reverse of
     * showVirtualMeetingDetails.
     */
    private final MeetingDetailBinding showMeetingPlaceholder() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.joinMeetingContainer.setVisibility(0);
        viewBinding.virtualMeetingNotAvailableContainer.setVisibility(8);
        return viewBinding;
    }

    public static Unit dispatchUserAndWorkshopFlag(MeetingDetailFragment fragment, Pair pair) {
        return onUserAndWorkshopFlagChanged(fragment, pair);
    }

    /**
     * Opens meetingUrl through MainFragmentActivity. Returns the opener's result, null when no
     * such activity is attached, or Unit after any exception, which is reported with the generic
     * error message. handleVirtualMeetingInfo relies on this: a non-null value ends its work.
     */
    private final Object startVirtualMeeting() {
        Object result;
        try {
            FragmentActivity fragmentActivity = getActivity();
            boolean isMainActivity = fragmentActivity instanceof MainFragmentActivity;
            result = null;
            MainFragmentActivity activity;
            if (isMainActivity) {
                activity = (MainFragmentActivity) fragmentActivity;
            } else {
                activity = null;
            }
            if (activity != null) {
                result = activity.openUrl(meetingUrl, "Virtual Meeting");
            }
        } catch (Exception e) {
            // A failure is shown through showMessage rather than the toast used by showError.
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            String message;
            if (translations == null || (message = translations.getGenericError()) == null) {
                message = "An error occurred";
            }
            showMessage(message);
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Same visibility switch as showVonageMeetingInfo, but it leaves the panel texts as
     * bindMeetingDetails or updateTitleAndTime last wrote them.
     */
    private final MeetingDetailBinding showVirtualMeetingDetails() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.joinMeetingContainer.setVisibility(8);
        viewBinding.virtualMeetingNotAvailableContainer.setVisibility(0);
        return viewBinding;
    }

    /**
     * Posts a fragment result on the activity's FragmentManager under the meeting-changed key with
     * TRUE as its payload; returns null when the fragment has no activity.
     */
    private final Unit postMeetingChangedResult() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.setFragmentResult("MEETING_CHANGED_REQUEST_KEY",
                        BundleKt.bundleOf(TuplesKt.to("MEETING_CHANGED_BUNDLE_KEY", Boolean.TRUE)));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Replaces the join label with the progress bar; hideLoading undoes it. joinMeeting and the
     * isLoading stream both call it.
     */
    private final MeetingDetailBinding showLoading() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.joinMeetingText.setVisibility(8);
        viewBinding.virtualMeetingProgress.setVisibility(0);
        return viewBinding;
    }

    public static Unit dispatchLoading(MeetingDetailFragment fragment, Boolean isLoading) {
        return onLoadingChanged(fragment, isLoading);
    }

    /**
     * Posts a fragment result asking the meeting list to fetch its list again; returns null and
     * posts nothing when the fragment has no activity.
     */
    private final Unit requestMeetingList() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.setFragmentResult("MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY",
                        BundleKt.bundleOf(TuplesKt.to("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY", Boolean.TRUE)));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Rewrites the join texts, then recomputes the join area from the current meeting; it runs
     * after meetingUrl changes so the area reflects the new URL.
     */
    private final MeetingDetailBinding updateTitleAndTime() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
        if (translations != null) {
            viewBinding.joinMeetingText.setText(translations.getJoinMeetingTitle());
            // Case-sensitive replace, since ignoreCase is false. Example: "Join from
            // [start_before_time]" with an earliest start of "10:50" becomes "Join from 10:50".
            viewBinding.virtualMeetingMessageText.setText(StringsKt.replace(translations.getJoinMeetingMessage(),
                    "[start_before_time]", getViewModel().getEarliestMeetingStartTime(), false));
        }
        Meeting meeting = (Meeting) getViewModel().getMeeting().getValue();
        if (meeting != null) {
            updateVirtualMeetingView(meeting);
        }
        return viewBinding;
    }

    /**
     * Picks the status label in this order: held if ended, then declined, pending, accepted, and
     * the pending message for any other meeting. Example: a meeting that has ended and was
     * declined shows the held label, because hasEnded is tested first.
     */
    private final MeetingDetailBinding setStatusText(Meeting meeting, AdInfoSource translations) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // A pending meeting shows the longer pending message only when the view model says the
        // comment container should be shown, and the short pending label otherwise.
        viewBinding.statusText.setText(meeting.hasEnded() ? translations.getMeetingStatusHeld()
                : meeting.isDeclined() ? translations.getMeetingStatusDeclined()
                : meeting.isPending() ? getViewModel().showMeetingDetailsCommentContainer(meeting)
                        ? translations.getMeetingStatusPendingMessage() : translations.getMeetingStatusPending()
                : meeting.isAccepted() ? translations.getMeetingStatusAccepted()
                : translations.getMeetingStatusPendingMessage());
        return viewBinding;
    }

    public static Unit dispatchFeedbackNoteSave(MeetingDetailFragment fragment, String meetingId, int rating,
            List extendedFeedbackIds, List selectedFeedbackItems) {
        return onFeedbackNoteSave(fragment, meetingId, rating, extendedFeedbackIds, selectedFeedbackItems);
    }

    /**
     * Sets each action button's visibility from the meeting's permissions and shows separators
     * only between visible neighbours. Locked meetings hide the whole actions container.
     */
    private final MeetingDetailBinding updateActionButtons(Meeting meeting) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // The buttons container is shown again here because hideDivider may have hidden it after
        // an RSVP.
        View buttonsContainer = viewBinding.buttonsContainer;
        int visible = 0;
        buttonsContainer.setVisibility(0);
        viewBinding.meetingAcceptButton.setVisibility(meeting.getCanAcceptMeeting() ? 0 : 8);
        // The cancel button doubles as decline: cancel wins when both are allowed, and its label
        // is set only when translations are loaded.
        if (meeting.getCanCancelMeeting()) {
            viewBinding.meetingCancelButton.setVisibility(0);
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            if (translations != null) {
                viewBinding.meetingCancelButton.setText(translations.getCancelButton());
            }
        } else if (meeting.getCanDeclineMeeting()) {
            viewBinding.meetingCancelButton.setVisibility(0);
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            if (translations != null) {
                viewBinding.meetingCancelButton.setText(translations.getDeclineButton());
            }
        } else {
            viewBinding.meetingCancelButton.setVisibility(8);
        }
        View rescheduleButton = viewBinding.meetingRescheduleButton;
        Intrinsics.checkNotNullExpressionValue(rescheduleButton, "meetingRescheduleButton");
        // The separators below read this visibility back, so it must be set before them.
        rescheduleButton.setVisibility(meeting.getCanRescheduleMeeting() ? 0 : 8);
        View separatorLeft = viewBinding.buttonsSeparatorLeft;
        Intrinsics.checkNotNullExpressionValue(separatorLeft, "buttonsSeparatorLeft");
        View rescheduleButtonForLeft = viewBinding.meetingRescheduleButton;
        Intrinsics.checkNotNullExpressionValue(rescheduleButtonForLeft, "meetingRescheduleButton");
        int rescheduleVisibility = rescheduleButtonForLeft.getVisibility();
        // The right separator shows only when the cancel button is visible and reschedule or
        // accept is too. Example: accept and cancel visible, reschedule gone: left separator
        // hidden, right shown.
        int showRight = 1;
        int showLeft;
        // the left separator sits between the reschedule and the accept button
        if (rescheduleVisibility == 0) {
            View acceptButton = viewBinding.meetingAcceptButton;
            Intrinsics.checkNotNullExpressionValue(acceptButton, "meetingAcceptButton");
            if (acceptButton.getVisibility() == 0) {
                showLeft = 1;
            } else {
                showLeft = 0;
            }
        } else {
            showLeft = 0;
        }
        separatorLeft.setVisibility(showLeft != 0 ? 0 : 8);
        View separatorRight = viewBinding.buttonsSeparatorRight;
        Intrinsics.checkNotNullExpressionValue(separatorRight, "buttonsSeparatorRight");
        View rescheduleButtonForRight = viewBinding.meetingRescheduleButton;
        Intrinsics.checkNotNullExpressionValue(rescheduleButtonForRight, "meetingRescheduleButton");
        // With neither reschedule nor accept visible, the right separator is hidden whatever the
        // cancel button shows.
        if (rescheduleButtonForRight.getVisibility() != 0) {
            View acceptButton = viewBinding.meetingAcceptButton;
            Intrinsics.checkNotNullExpressionValue(acceptButton, "meetingAcceptButton");
            if (acceptButton.getVisibility() != 0) {
                showRight = 0;
                separatorRight.setVisibility(showRight != 0 ? 0 : 8);
                viewBinding.actionsContainer.setVisibility(meeting.isLocked() ? 8 : visible);
                return viewBinding;
            }
        }
        // Reached when reschedule or accept is visible; the cancel button alone now decides the
        // right separator.
        View cancelButton = viewBinding.meetingCancelButton;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "meetingCancelButton");
        if (cancelButton.getVisibility() != 0) {
            showRight = 0;
        }
        separatorRight.setVisibility(showRight != 0 ? 0 : 8);
        viewBinding.actionsContainer.setVisibility(meeting.isLocked() ? 8 : visible);
        return viewBinding;
    }

    /**
     * Each listener forwards to a private static handler that calls the matching fragment method
     * and ignores the clicked view. onViewCreated runs it after observeViewModel.
     */
    private final MeetingDetailBinding setClickListeners() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        MeetingDetailFragment fragment = this;
        viewBinding.joinMeetingContainer.setOnClickListener(view -> onJoinClicked(fragment, view));
        viewBinding.meetingAcceptButton.setOnClickListener(view -> onAcceptClicked(fragment, view));
        viewBinding.meetingCancelButton.setOnClickListener(view -> onCancelClicked(fragment, view));
        viewBinding.meetingRescheduleButton.setOnClickListener(view -> onRescheduleClicked(fragment, view));
        viewBinding.backButton.setOnClickListener(view -> onCloseClicked(fragment, view));
        viewBinding.locationText.setOnClickListener(view -> onLocationClicked(fragment, view));
        viewBinding.organizerContainer.setOnClickListener(view -> onWorkshopUserClicked(fragment, view));
        return viewBinding;
    }

    public static Unit dispatchMeetingRatingSubmitted(MeetingDetailFragment fragment, Unit unit) {
        return onMeetingRatingSubmitted(fragment, unit);
    }

    /**
     * Click handlers and dispatch bridges are kept static and take the fragment explicitly; each
     * does one forwarding call.
     */
    private static final void onJoinClicked(MeetingDetailFragment fragment, View view) {
        fragment.joinMeeting();
    }

    public static Unit dispatchMeeting(MeetingDetailFragment fragment, Meeting meeting) {
        return onMeetingChanged(fragment, meeting);
    }

    private static final void onAcceptClicked(MeetingDetailFragment fragment, View view) {
        fragment.acceptMeeting();
    }

    public static Unit dispatchTranslations(MeetingDetailFragment fragment, AdInfoSource translations) {
        return onTranslationsChanged(fragment, translations);
    }

    private static final void onCancelClicked(MeetingDetailFragment fragment, View view) {
        fragment.cancelMeeting();
    }

    public static Unit dispatchRatingTags(MeetingDetailFragment fragment, List tags) {
        return onRatingTagsChanged(fragment, tags);
    }

    private static final void onRescheduleClicked(MeetingDetailFragment fragment, View view) {
        fragment.openReschedule();
    }

    private static final void onCloseClicked(MeetingDetailFragment fragment, View view) {
        fragment.closeDetails();
    }

    private static final void onLocationClicked(MeetingDetailFragment fragment, View view) {
        fragment.openLocation();
    }

    public static Unit dispatchRatingFeedbackSubmitted(MeetingDetailFragment fragment, Unit unit) {
        return onRatingFeedbackSubmitted(fragment, unit);
    }

    private static final void onWorkshopUserClicked(MeetingDetailFragment fragment, View view) {
        fragment.openWorkshopUserProfile();
    }

    /**
     * Sets the comment text, shows its container only for non-blank text, and makes the separator
     * follow the container.
     */
    private final MeetingDetailBinding showComment(String comment) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.commentText.setText(comment);
        // Example: a comment of three spaces is still written, but the container and its separator
        // are hidden.
        viewBinding.commentContainer.setVisibility(comment != null && !StringsKt.isBlank(comment) ? 0 : 8);
        View commentSeparator = viewBinding.commentSeparator;
        Intrinsics.checkNotNullExpressionValue(commentSeparator, "commentSeparator");
        View commentContainer = viewBinding.commentContainer;
        Intrinsics.checkNotNullExpressionValue(commentContainer, "commentContainer");
        commentSeparator.setVisibility((commentContainer.getVisibility() == 0 ? 1 : 0) != 0 ? 0 : 8);
        return viewBinding;
    }

    /**
     * Colors the whole screen from the container theme. A null theme or a null color string goes
     * through parseColorOrDefault, so each view still gets a default color. It also recolors the
     * attendee adapter and the rating presenter when they exist.
     */
    private final MeetingDetailBinding applyTheme(ChatTheme theme) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // Each color is parsed separately at its use, so a missing color affects only the views
        // that use it.
        viewBinding.headerContainer.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderBgColor() : null));
        viewBinding.headerTitleText.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderTextColor() : null));
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderTextColor() : null), viewBinding.headerBackImage);
        viewBinding.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentBgColor() : null));
        viewBinding.buttonsContainer.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getSecondaryBgColor() : null));
        ProgressBar progressBar = viewBinding.virtualMeetingProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "virtualMeetingProgress");
        ViewExtensionsKt.tintProgressBar(progressBar, StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null));
        int contentTextColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : null);
        // The array holds 21 content text views colored in one call; its size must match the slots
        // filled below.
        TextView[] textViews = new TextView[21];
        FeedbackDetailsBinding ratingLayout = viewBinding.ratingButtonsContainerLayout;
        textViews[0] = ratingLayout.title;
        textViews[1] = ratingLayout.description;
        RatingButtonsBinding ratingButtons = ratingLayout.ratingButtons;
        textViews[2] = ratingButtons.positiveText;
        textViews[3] = ratingButtons.neutralText;
        textViews[4] = ratingButtons.negativeText;
        textViews[5] = ratingLayout.feedbackLabel;
        textViews[6] = ratingLayout.feedbackValue;
        textViews[7] = ratingLayout.extendedFeedbackLabel;
        textViews[8] = ratingLayout.extendedFeedbackValue;
        textViews[9] = viewBinding.workshopUserNameText;
        textViews[10] = viewBinding.workshopUserHeadlineText;
        textViews[11] = viewBinding.statusText;
        textViews[12] = viewBinding.commentText;
        textViews[13] = viewBinding.timeText;
        textViews[14] = viewBinding.dateText;
        textViews[15] = viewBinding.timezoneText;
        textViews[16] = viewBinding.localTimeText;
        textViews[17] = viewBinding.locationText;
        textViews[18] = viewBinding.sendStatusText;
        textViews[19] = viewBinding.organizerTitleText;
        textViews[20] = viewBinding.attendeesTitleText;
        ViewColors.setTextColors(contentTextColor, textViews);
        // Tints the drawables of location and send status with the content text color too, so
        // their icons match the text.
        ViewColors.setTextTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : null), viewBinding.locationText,
                viewBinding.sendStatusText);
        TextView statusText = viewBinding.statusText;
        Intrinsics.checkNotNullExpressionValue(statusText, "statusText");
        ViewExtensionsKt.tintStartCompoundDrawable(statusText, StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : null));
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : null), viewBinding.commentIcon,
                viewBinding.timeIcon, viewBinding.ratingButtonsContainerLayout.existingFeedbackIcon);
        ViewColors.setButtonsTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null),
                viewBinding.meetingAcceptButton, viewBinding.meetingRescheduleButton, viewBinding.meetingCancelButton);
        // Content-colored backgrounds; the separators below use the content text color instead,
        // which keeps them visible against it.
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentBgColor() : null),
                viewBinding.getRoot(), viewBinding.workshopInfoContainer, viewBinding.statusText,
                viewBinding.commentContainer, viewBinding.detailsContainer, viewBinding.locationText,
                viewBinding.sendStatusText, viewBinding.organizerTitleText, viewBinding.attendeesTitleText,
                viewBinding.organizerContainer, viewBinding.attendeesList, viewBinding.actionsContainer,
                viewBinding.ratingButtonsContainerLayout.getRoot());
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : null),
                viewBinding.headerSeparator, viewBinding.workshopSeparator, viewBinding.statusSeparator,
                viewBinding.commentSeparator, viewBinding.timeSeparator, viewBinding.locationSeparator,
                viewBinding.sendStatusSeparator, viewBinding.organizerBottomSeparator, viewBinding.attendeesSeparator,
                viewBinding.organizerTopSeparator);
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null),
                viewBinding.buttonsSeparatorLeft, viewBinding.buttonsSeparatorRight);
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryBgColor() : null),
                viewBinding.meetingAcceptButton, viewBinding.meetingRescheduleButton, viewBinding.meetingCancelButton);
        LinearLayout notAvailableContainer = viewBinding.virtualMeetingNotAvailableContainer;
        Intrinsics.checkNotNullExpressionValue(notAvailableContainer, "virtualMeetingNotAvailableContainer");
        int primaryBgColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryBgColor() : null);
        String noColor = null;
        ViewExtensionsKt.tintBackground(notAvailableContainer, primaryBgColor);
        viewBinding.virtualMeetingTitleText.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null));
        viewBinding.virtualMeetingMessageText.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null));
        viewBinding.virtualMeetingBackground.setBackgroundColor(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getSecondaryBgColor() : null));
        ViewColors.setViewTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryBgColor() : null),
                viewBinding.joinMeetingContainer);
        viewBinding.joinMeetingText.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null));
        // setupViews installs the adapter before observeViewModel subscribes; the instanceof check
        // also yields null when no adapter is set.
        RecyclerView.Adapter adapter = viewBinding.attendeesList.getAdapter();
        AttendeeAdapter attendeeAdapter;
        if (adapter instanceof AttendeeAdapter) {
            attendeeAdapter = (AttendeeAdapter) adapter;
        } else {
            attendeeAdapter = null;
        }
        if (attendeeAdapter != null) {
            attendeeAdapter.setDisplayOptions(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentBgColor() : null),
                    StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentIconColor() : null),
                    StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : null),
                    StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentIconBgColor() : null));
        }
        // Null before the thing stream has emitted or when no Context was available;
        // setupRatingView then colors a new presenter itself.
        MeetingFeedbackPresenter presenter = ratingView;
        if (presenter != null) {
            presenter.setRatingCounts(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryBgColor() : null),
                    StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null),
                    StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentBgColor() : null),
                    StringUtilsKt.parseColorOrDefault(theme != null ? theme.getContentTextColor() : noColor));
        }
        return viewBinding;
    }

    public static Unit dispatchContainer(MeetingDetailFragment fragment, ContainerEntity container) {
        return onContainerChanged(fragment, container);
    }

    /**
     * Adds a forward arrow to the location text when the external location id is a network URL or
     * a geolocation the view model accepts. For any other id, or a null one, it clears the end
     * drawable, so an arrow from an earlier meeting does not stay.
     */
    private final void showLocation(String externalLocationId) {
        MeetingDetailBinding noBinding = null;
        if (externalLocationId != null) {
            // Network URLs are checked first, so a URL never reaches the geolocation check.
            if (URLUtil.isNetworkUrl(externalLocationId)) {
                MeetingDetailBinding viewBinding = binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewBinding = null;
                }
                TextView locationText = viewBinding.locationText;
                Intrinsics.checkNotNullExpressionValue(locationText, "locationText");
                // the location can be opened, so show an arrow
                ViewExtensionsKt.setEndDrawable(locationText, ResourcesCompat.getDrawable(getResources(),
                        events.grip.lbr1036.R.drawable.ic_arrow_forward, null));
            } else if (getViewModel().isGeoLocationValid(externalLocationId)) {
                MeetingDetailBinding viewBinding = binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewBinding = null;
                }
                TextView locationText = viewBinding.locationText;
                Intrinsics.checkNotNullExpressionValue(locationText, "locationText");
                ViewExtensionsKt.setEndDrawable(locationText, ResourcesCompat.getDrawable(getResources(),
                        events.grip.lbr1036.R.drawable.ic_arrow_forward, null));
            } else {
                // Any other id gets no arrow.
                MeetingDetailBinding viewBinding = binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    noBinding = viewBinding;
                }
                TextView locationText = noBinding.locationText;
                Intrinsics.checkNotNullExpressionValue(locationText, "locationText");
                ViewExtensionsKt.setEndDrawable(locationText, null);
            }
        } else {
            // No external location id: no arrow.
            MeetingDetailBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                noBinding = viewBinding;
            }
            TextView locationText = noBinding.locationText;
            Intrinsics.checkNotNullExpressionValue(locationText, "locationText");
            ViewExtensionsKt.setEndDrawable(locationText, null);
        }
    }

    /**
     * Unlike most bridges it returns the activity's Result, which openLocation passes on.
     */
    public static Result dispatchLocationResolved(MeetingDetailFragment fragment, String locationId, Context context) {
        return onLocationResolved(fragment, locationId, context);
    }

    /**
     * Applies Lato bold to titles and Lato regular to body texts, taking both typefaces from the
     * App singleton.
     */
    private final MeetingDetailBinding applyFonts() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        App.Companion app = App.Companion;
        // Bold set: attendee, header, status, workshop user name, organizer and join labels.
        TypefaceApplier.applyTypeface(app.getInstance().getLatoBold(), viewBinding.attendeesTitleText,
                viewBinding.headerTitleText, viewBinding.statusText, viewBinding.workshopUserNameText,
                viewBinding.organizerTitleText, viewBinding.joinMeetingText);
        Typeface typeface = app.getInstance().getLatoRegular();
        TextView[] textViews = new TextView[11];
        textViews[0] = viewBinding.commentText;
        textViews[1] = viewBinding.timeText;
        textViews[2] = viewBinding.locationText;
        textViews[3] = viewBinding.participantNameText;
        textViews[4] = viewBinding.participantHeadlineText;
        textViews[5] = viewBinding.workshopUserHeadlineText;
        TextView titleText = viewBinding.virtualMeetingTitleText;
        TextView messageText = viewBinding.virtualMeetingMessageText;
        TextView timezoneText = viewBinding.timezoneText;
        TextView localTimeText = viewBinding.localTimeText;
        textViews[6] = titleText;
        textViews[7] = messageText;
        textViews[8] = titleText;
        textViews[9] = timezoneText;
        textViews[10] = localTimeText;
        TypefaceApplier.applyTypeface(typeface, textViews);
        return viewBinding;
    }

    public static Unit dispatchMeetingRsvped(MeetingDetailFragment fragment, Unit unit) {
        return onMeetingRsvped(fragment, unit);
    }

    /**
     * Writes the fixed labels each time translations arrive, without touching the current
     * meeting's status.
     */
    private final MeetingDetailBinding bindMeetingDetails(AdInfoSource translations) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.meetingAcceptButton.setText(translations.getAcceptButton());
        // Starts with the decline label; updateActionButtons overwrites it with cancel or decline
        // once a meeting is bound and translations exist.
        viewBinding.meetingCancelButton.setText(translations.getDeclineButton());
        viewBinding.meetingRescheduleButton.setText(translations.getRescheduleButton());
        viewBinding.attendeesTitleText.setText(translations.getAttendeesTitle());
        viewBinding.organizerTitleText.setText(translations.getOrganizerTitle());
        viewBinding.virtualMeetingTitleText.setText(translations.getVirtualMeetingTitle());
        viewBinding.joinMeetingText.setText(translations.getJoinMeetingTitle());
        viewBinding.headerTitleText.setText(translations.getHeaderTitle());
        // Same case-sensitive placeholder replacement as updateTitleAndTime.
        viewBinding.virtualMeetingMessageText.setText(StringsKt.replace(translations.getJoinMeetingMessage(),
                "[start_before_time]", getViewModel().getEarliestMeetingStartTime(), false));
        return viewBinding;
    }

    public static Unit dispatchSupplierData(MeetingDetailFragment fragment, MeetingSupplierData data) {
        return onSupplierDataChanged(fragment, data);
    }

    /**
     * Sets the location text and returns the TextView.
     */
    private final TextView showLocationText(String location) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        TextView locationText = viewBinding.locationText;
        locationText.setText(location);
        // Without a loaded theme the tint from applyTheme stays in place.
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        if (container != null) {
            ChatTheme theme = container.getChatTheme();
            if (theme != null) {
                ViewColors.setTextTints(StringUtilsKt.parseColorOrDefault(theme.getContentTextColor()), locationText);
            }
        }
        Intrinsics.checkNotNullExpressionValue(locationText, "apply(...)");
        return locationText;
    }

    public static Unit dispatchRatingColors(MeetingDetailFragment fragment, String primaryBgColor, String primaryTextColor,
            String contentBgColor, String contentTextColor) {
        return applyRatingColors(fragment, primaryBgColor, primaryTextColor, contentBgColor, contentTextColor);
    }

    /**
     * Runs on every meeting emission and redraws each part that depends on the meeting.
     */
    private final MeetingDetailBinding bindMeeting(Meeting meeting) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // Goes first, so an automatic rating dialog is requested as soon as a meeting is known.
        updateRatingForMeeting(meeting);
        updateVirtualMeetingView(meeting);
        updateActionButtons(meeting);
        updateSendStatus(meeting);
        showComment(meeting.getMessage());
        showLocationText(meeting.getLocation());
        showLocation(meeting.getExternalLocationId());
        showTimes(meeting);
        // The status text waits for translations; onTranslationsChanged does not set it, so it
        // appears with the next meeting emission.
        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
        if (translations != null) {
            setStatusText(meeting, translations);
        }
        return viewBinding;
    }

    public static Unit dispatchHideWorkshopInfo(MeetingDetailFragment fragment, Unit unit) {
        return onHideWorkshopInfo(fragment, unit);
    }

    /**
     * When an external timezone is enabled for the meeting's timezone, it shows time and date in
     * that zone plus the zone label and the local time. Otherwise it shows plain time and date and
     * hides the two extra fields.
     */
    private final MeetingDetailBinding showTimes(Meeting meeting) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // The decision uses only the meeting's timezone field; the view model supplies all text.
        if (getViewModel().isMeetingExternalTimezoneEnabled(meeting.getTimezone())) {
            viewBinding.timeText.setText(getViewModel().getMeetingTimeInZone(meeting));
            viewBinding.dateText.setText(getViewModel().getMeetingDateInZone(meeting));
            viewBinding.timezoneText.setText(getViewModel().getTimeZoneLabel());
            viewBinding.localTimeText.setText(getViewModel().getLocalMeetingTime(meeting));
            viewBinding.localTimeText.setVisibility(0);
            viewBinding.timezoneText.setVisibility(0);
        } else {
            viewBinding.timeText.setText(getViewModel().getMeetingTimeText(meeting));
            viewBinding.dateText.setText(getViewModel().getMeetingDateText(meeting));
            viewBinding.localTimeText.setVisibility(8);
            viewBinding.timezoneText.setVisibility(8);
        }
        return viewBinding;
    }

    public static Unit dispatchRequestMeetingList(MeetingDetailFragment fragment, Unit unit) {
        return onRequestMeetingList(fragment, unit);
    }

    /**
     * Subscribes to every view model stream with the view lifecycle owner, so observers stop with
     * the view and a fresh set is added on each onViewCreated. Handlers may run before other
     * streams have emitted, which is why they read other streams' current values and check for
     * null.
     */
    private final MeetingViewModel3 observeViewModel() {
        MeetingViewModel3 viewModel = getViewModel();
        LiveData containerData = viewModel.getContainer();
        LifecycleOwner containerOwner = getViewLifecycleOwner();
        // Each stream is wrapped in a LambdaObserver whose lambda casts the raw value and calls a
        // dispatch bridge.
        Function1 containerObserver = value -> dispatchContainer(this, (ContainerEntity) value);
        containerData.observe(containerOwner, new MeetingDetailFragment$LambdaObserver(containerObserver));
        LiveData thingData = viewModel.getThing();
        LifecycleOwner thingOwner = getViewLifecycleOwner();
        Function1 thingObserver = value -> dispatchThing(this, (ThingEntity) value);
        thingData.observe(thingOwner, new MeetingDetailFragment$LambdaObserver(thingObserver));
        LiveData translationsData = viewModel.getTranslations();
        LifecycleOwner translationsOwner = getViewLifecycleOwner();
        Function1 translationsObserver = value -> dispatchTranslations(this, (AdInfoSource) value);
        translationsData.observe(translationsOwner, new MeetingDetailFragment$LambdaObserver(translationsObserver));
        LiveData meetingData = viewModel.getMeeting();
        LifecycleOwner meetingOwner = getViewLifecycleOwner();
        Function1 meetingObserver = value -> dispatchMeeting(this, (Meeting) value);
        meetingData.observe(meetingOwner, new MeetingDetailFragment$LambdaObserver(meetingObserver));
        LiveData userData = viewModel.getUserAndWorkshopFlag();
        LifecycleOwner userOwner = getViewLifecycleOwner();
        Function1 userObserver = value -> dispatchUserAndWorkshopFlag(this, (Pair) value);
        userData.observe(userOwner, new MeetingDetailFragment$LambdaObserver(userObserver));
        LiveData supplierData = viewModel.getSupplierData();
        LifecycleOwner supplierOwner = getViewLifecycleOwner();
        Function1 supplierObserver = value -> dispatchSupplierData(this, (MeetingSupplierData) value);
        supplierData.observe(supplierOwner, new MeetingDetailFragment$LambdaObserver(supplierObserver));
        LiveData virtualMeetingData = viewModel.getVirtualMeetingInfo();
        LifecycleOwner virtualMeetingOwner = getViewLifecycleOwner();
        Function1 virtualMeetingObserver = value -> dispatchVirtualMeetingInfo(this, (VirtualMeetingInfo) value);
        virtualMeetingData.observe(virtualMeetingOwner, new MeetingDetailFragment$LambdaObserver(virtualMeetingObserver));
        LiveData feedbackSubmittedData = viewModel.getRatingFeedbackSubmitted();
        LifecycleOwner feedbackSubmittedOwner = getViewLifecycleOwner();
        Function1 feedbackSubmittedObserver = value -> dispatchRatingFeedbackSubmitted(this, (Unit) value);
        feedbackSubmittedData.observe(feedbackSubmittedOwner,
                new MeetingDetailFragment$LambdaObserver(feedbackSubmittedObserver));
        LiveData ratingSubmittedData = viewModel.getMeetingRatingSubmitted();
        LifecycleOwner ratingSubmittedOwner = getViewLifecycleOwner();
        Function1 ratingSubmittedObserver = value -> dispatchMeetingRatingSubmitted(this, (Unit) value);
        ratingSubmittedData.observe(ratingSubmittedOwner, new MeetingDetailFragment$LambdaObserver(ratingSubmittedObserver));
        LiveData openUserData = viewModel.getOpenUserProfile();
        LifecycleOwner openUserOwner = getViewLifecycleOwner();
        Function1 openUserObserver = value -> dispatchOpenUserProfile(this, (User) value);
        openUserData.observe(openUserOwner, new MeetingDetailFragment$LambdaObserver(openUserObserver));
        LiveData meetingListData = viewModel.getServerRequestMeetings();
        LifecycleOwner meetingListOwner = getViewLifecycleOwner();
        Function1 meetingListObserver = value -> dispatchRequestMeetingList(this, (Unit) value);
        meetingListData.observe(meetingListOwner, new MeetingDetailFragment$LambdaObserver(meetingListObserver));
        LiveData ratingTagsData = viewModel.getRatingTags();
        LifecycleOwner ratingTagsOwner = getViewLifecycleOwner();
        Function1 ratingTagsObserver = value -> dispatchRatingTags(this, (List) value);
        ratingTagsData.observe(ratingTagsOwner, new MeetingDetailFragment$LambdaObserver(ratingTagsObserver));
        LiveData loadingData = viewModel.isLoading();
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        Function1 loadingObserver = value -> dispatchLoading(this, (Boolean) value);
        loadingData.observe(loadingOwner, new MeetingDetailFragment$LambdaObserver(loadingObserver));
        LiveData rsvpData = viewModel.getMeetingRsvped();
        LifecycleOwner rsvpOwner = getViewLifecycleOwner();
        Function1 rsvpObserver = value -> dispatchMeetingRsvped(this, (Unit) value);
        rsvpData.observe(rsvpOwner, new MeetingDetailFragment$LambdaObserver(rsvpObserver));
        LiveData hideWorkshopData = viewModel.getHideWorkshopInfo();
        LifecycleOwner hideWorkshopOwner = getViewLifecycleOwner();
        Function1 hideWorkshopObserver = value -> dispatchHideWorkshopInfo(this, (Unit) value);
        hideWorkshopData.observe(hideWorkshopOwner, new MeetingDetailFragment$LambdaObserver(hideWorkshopObserver));
        LiveData loadingFailedData = viewModel.getLoadingFailed();
        LifecycleOwner loadingFailedOwner = getViewLifecycleOwner();
        Function1 loadingFailedObserver = value -> dispatchLoadingFailed(this, (Unit) value);
        loadingFailedData.observe(loadingFailedOwner, new MeetingDetailFragment$LambdaObserver(loadingFailedObserver));
        LiveData loadingEndedData = viewModel.getLoadingEnded();
        LifecycleOwner loadingEndedOwner = getViewLifecycleOwner();
        Function1 loadingEndedObserver = value -> dispatchLoadingEnded(this, (Unit) value);
        loadingEndedData.observe(loadingEndedOwner, new MeetingDetailFragment$LambdaObserver(loadingEndedObserver));
        LiveData toastData = viewModel.getShowToast();
        LifecycleOwner toastOwner = getViewLifecycleOwner();
        Function1 toastObserver = value -> dispatchShowToast(this, (String) value);
        toastData.observe(toastOwner, new MeetingDetailFragment$LambdaObserver(toastObserver));
        // Returned only so the method has a value; onViewCreated ignores it.
        return viewModel;
    }

    public static Unit dispatchOpenUserProfile(MeetingDetailFragment fragment, User user) {
        return onOpenUserProfile(fragment, user);
    }

    private static final Unit onContainerChanged(MeetingDetailFragment fragment, ContainerEntity container) {
        // A null container resets colors through applyTheme(null), which falls back to defaults.
        fragment.applyTheme(container != null ? container.getChatTheme() : null);
        Meeting meeting = (Meeting) fragment.getViewModel().getMeeting().getValue();
        if (meeting != null) {
            // The join area depends on the event's virtual-room settings, which may arrive after
            // the meeting, so it is worked out again here.
            fragment.updateVirtualMeetingView(meeting);
        }
        return Unit.INSTANCE;
    }

    public static Unit dispatchLoadingFailed(MeetingDetailFragment fragment, Unit unit) {
        return onLoadingFailed(fragment, unit);
    }

    /**
     * Handlers that take a model object check it with checkNotNull, so a null emission throws
     * NullPointerException instead of acting.
     */
    private static final Unit onOpenUserProfile(MeetingDetailFragment fragment, User user) {
        Intrinsics.checkNotNull(user);
        fragment.openUserProfile(user);
        return Unit.INSTANCE;
    }

    public static Unit dispatchVirtualMeetingInfo(MeetingDetailFragment fragment, VirtualMeetingInfo info) {
        return onVirtualMeetingInfoChanged(fragment, info);
    }

    private static final Unit onRequestMeetingList(MeetingDetailFragment fragment, Unit unit) {
        fragment.requestMeetingList();
        return Unit.INSTANCE;
    }

    /**
     * Tags are dropped if no presenter exists yet; with a presenter, a null list fails the null
     * check.
     */
    private static final Unit onRatingTagsChanged(MeetingDetailFragment fragment, List tags) {
        MeetingFeedbackPresenter presenter = fragment.ratingView;
        if (presenter != null) {
            Intrinsics.checkNotNull(tags);
            presenter.buildExtendedFeedback(tags);
        }
        return Unit.INSTANCE;
    }

    public static Unit dispatchShowToast(MeetingDetailFragment fragment, String message) {
        return onShowToast(fragment, message);
    }

    /**
     * Drives the join spinner from the view model's loading state.
     */
    private static final Unit onLoadingChanged(MeetingDetailFragment fragment, Boolean isLoading) {
        // Unboxing a null emission throws NullPointerException.
        if (isLoading) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
        }
        return Unit.INSTANCE;
    }

    /**
     * Static entry point used by MeetingDetailFragment$AttendeeClickHandler to reach the private
     * handler.
     */
    public static final Result access$onAttendeeClicked(MeetingDetailFragment fragment, Attendee attendee) {
        return fragment.onAttendeeClicked(attendee);
    }

    /**
     * After an RSVP, the buttons container is hidden; updateActionButtons shows it again on the
     * next meeting emission.
     */
    private static final Unit onMeetingRsvped(MeetingDetailFragment fragment, Unit unit) {
        fragment.hideDivider();
        return Unit.INSTANCE;
    }

    /**
     * Goes back through MainFragmentActivity when it hosts the fragment.
     */
    private final void closeDetails() {
        FragmentActivity fragmentActivity = getActivity();
        MainFragmentActivity activity;
        if (fragmentActivity instanceof MainFragmentActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.handleBackPressed();
        }
        // Runs even without such an activity, where requestMeetingList then posts nothing.
        requestMeetingList();
    }

    /**
     * Hides only the container; the workshop separator keeps the visibility setUserAndFlag last
     * gave it.
     */
    private static final Unit onHideWorkshopInfo(MeetingDetailFragment fragment, Unit unit) {
        MeetingDetailBinding viewBinding = fragment.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.workshopInfoContainer.setVisibility(8);
        return Unit.INSTANCE;
    }

    /**
     * All values come from one bundle, arguments or saved state. Absent strings become null, a
     * missing flag false and a missing rating -1.
     */
    private final void processArguments(Bundle bundle) {
        meetingId = bundle.getString("ARGS_MEETING_ID");
        meetingUrl = bundle.getString("ARGS_MEETING_URL");
        thingId = bundle.getString("ARGS_MEETING_THING_ID");
        scheduleItem = (ScheduleItem) bundle.getParcelable("ARGS_SCHEDULE_ITEM");
        openRatingImmediately = bundle.getBoolean("ARGS_OPEN_RATING_IMMEDIATELY", false);
        preselectedRating = bundle.getInt("ARGS_PRESELECTED_MEETING_RATING", -1);
    }

    private static final Unit onLoadingFailed(MeetingDetailFragment fragment, Unit unit) {
        fragment.showError();
        return Unit.INSTANCE;
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the cached instance.
     */
    private final MeetingViewModel3 getViewModel() {
        return (MeetingViewModel3) viewModelLazy.getValue();
    }

    /**
     * Loading end only hides the spinner; loading failure also shows the error toast.
     */
    private static final Unit onLoadingEnded(MeetingDetailFragment fragment, Unit unit) {
        fragment.hideLoading();
        return Unit.INSTANCE;
    }

    /**
     * Hides both the join button and the not-available panel.
     */
    private final MeetingDetailBinding hideVirtualMeeting() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.joinMeetingContainer.setVisibility(8);
        viewBinding.virtualMeetingNotAvailableContainer.setVisibility(8);
        return viewBinding;
    }

    private static final Unit onShowToast(MeetingDetailFragment fragment, String message) {
        fragment.showMessage(message);
        return Unit.INSTANCE;
    }

    /**
     * Reverses showLoading.
     */
    private final MeetingDetailBinding hideLoading() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.joinMeetingText.setVisibility(0);
        viewBinding.virtualMeetingProgress.setVisibility(8);
        return viewBinding;
    }

    /**
     * A new presenter is built for every thing emission and replaces the previous one.
     */
    private static final Unit onThingChanged(MeetingDetailFragment fragment, ThingEntity thing) {
        fragment.setupRatingView(thing);
        return Unit.INSTANCE;
    }

    /**
     * Builds the rating presenter on the rating layout for the thing's id and wires its callbacks
     * to the view model. It then colors the presenter and binds the current meeting. Without a
     * Context the presenter becomes null, and later rating calls skip it.
     */
    private final void setupRatingView(ThingEntity thing) {
        Context context = getContext();
        String contentTextColor = null;
        MeetingFeedbackPresenter presenter;
        if (context != null) {
            MeetingDetailBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
            }
            FeedbackDetailsBinding ratingLayout = viewBinding.ratingButtonsContainerLayout;
            Intrinsics.checkNotNullExpressionValue(ratingLayout, "ratingButtonsContainerLayout");
            // String.valueOf of null gives "null", so a missing thing yields the id "null".
            // Example: id 42 becomes "42".
            String ratedThingId = String.valueOf(thing != null ? thing.getId() : null);
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            MeetingDetailFragment fragment = this;
            // The save callback unboxes the rating Integer, so the presenter must pass a non-null
            // rating.
            presenter = new MeetingFeedbackPresenter(context, ratingLayout, ratedThingId, translations,
                    () -> canRate(fragment), ids -> dispatchExtendedFeedbackUpdated(this, (Collection) ids),
                    () -> onFeedbackDismissed(fragment), null,
                    (savedMeetingId, rating, extendedFeedbackIds, selectedFeedbackItems) -> dispatchFeedbackNoteSave(
                            this, (String) savedMeetingId, ((Integer) rating).intValue(), (List) extendedFeedbackIds,
                            (List) selectedFeedbackItems), 128, null);
        } else {
            presenter = null;
        }
        // Assigned before the color and binding steps below, which read ratingView.
        ratingView = presenter;
        // Each color is read from the container's current value, and a missing container or theme
        // leaves that color null.
        ContainerEntity primaryBgContainer = (ContainerEntity) getViewModel().getContainer().getValue();
        ChatTheme primaryBgTheme;
        String primaryBgColor;
        if (primaryBgContainer != null && (primaryBgTheme = primaryBgContainer.getChatTheme()) != null) {
            primaryBgColor = primaryBgTheme.getPrimaryBgColor();
        } else {
            primaryBgColor = null;
        }
        ContainerEntity primaryTextContainer = (ContainerEntity) getViewModel().getContainer().getValue();
        ChatTheme primaryTextTheme;
        String primaryTextColor;
        if (primaryTextContainer != null && (primaryTextTheme = primaryTextContainer.getChatTheme()) != null) {
            primaryTextColor = primaryTextTheme.getPrimaryTextColor();
        } else {
            primaryTextColor = null;
        }
        ContainerEntity contentBgContainer = (ContainerEntity) getViewModel().getContainer().getValue();
        ChatTheme contentBgTheme;
        String contentBgColor;
        if (contentBgContainer != null && (contentBgTheme = contentBgContainer.getChatTheme()) != null) {
            contentBgColor = contentBgTheme.getContentBgColor();
        } else {
            contentBgColor = null;
        }
        ContainerEntity contentTextContainer = (ContainerEntity) getViewModel().getContainer().getValue();
        if (contentTextContainer != null) {
            ChatTheme contentTextTheme = contentTextContainer.getChatTheme();
            if (contentTextTheme != null) {
                contentTextColor = contentTextTheme.getContentTextColor();
            }
        }
        // colors are applied only when all four are known
        ResultFactory.whenAllNotNull(primaryBgColor, primaryTextColor, contentBgColor, contentTextColor,
                (first, second, third, fourth) -> dispatchRatingColors(this, (String) first, (String) second,
                        (String) third, (String) fourth));
        // Binds the current meeting into the new presenter, which also handles a meeting that
        // arrived before the thing.
        Meeting meeting = (Meeting) getViewModel().getMeeting().getValue();
        if (meeting != null) {
            updateRatingForMeeting(meeting);
        }
    }

    /**
     * Refreshes the fixed labels only; meeting-dependent labels wait for the next meeting
     * emission.
     */
    private static final Unit onTranslationsChanged(MeetingDetailFragment fragment, AdInfoSource translations) {
        Intrinsics.checkNotNull(translations);
        fragment.bindMeetingDetails(translations);
        return Unit.INSTANCE;
    }

    /**
     * Called by the presenter each time it needs to know whether rating is allowed.
     */
    private static final boolean canRate(MeetingDetailFragment fragment) {
        return fragment.getViewModel().canRate();
    }

    private static final Unit onMeetingChanged(MeetingDetailFragment fragment, Meeting meeting) {
        Intrinsics.checkNotNull(meeting);
        fragment.bindMeeting(meeting);
        return Unit.INSTANCE;
    }

    /**
     * Called by the presenter with the other party's type ids. The view model looks up matching
     * tags, which come back on the rating-tags stream to buildExtendedFeedback.
     */
    private static final Unit onExtendedFeedbackUpdated(MeetingDetailFragment fragment, Collection otherPartyTypeIds) {
        Intrinsics.checkNotNullParameter(otherPartyTypeIds, "otherPartyTypeIds");
        fragment.getViewModel().lookupExtendedTags(otherPartyTypeIds);
        return Unit.INSTANCE;
    }

    /**
     * The flag is unboxed to boolean, so a null flag throws NullPointerException; a null user is
     * accepted.
     */
    private static final Unit onUserAndWorkshopFlagChanged(MeetingDetailFragment fragment, Pair pair) {
        fragment.setUserAndFlag((User) pair.getFirst(), (Boolean) pair.getSecond());
        return Unit.INSTANCE;
    }

    /**
     * Tells the view model that the rating dialog was dismissed.
     */
    private static final Unit onFeedbackDismissed(MeetingDetailFragment fragment) {
        fragment.getViewModel().onFeedbackDismissed();
        return Unit.INSTANCE;
    }

    private static final Unit onSupplierDataChanged(MeetingDetailFragment fragment, MeetingSupplierData data) {
        Intrinsics.checkNotNull(data);
        fragment.bindSupplierData(data);
        return Unit.INSTANCE;
    }

    /**
     * Sends the saved rating to the view model; the rating-feedback-submitted stream then
     * refreshes the list.
     */
    private static final Unit onFeedbackNoteSave(MeetingDetailFragment fragment, String meetingId, int rating,
            List extendedFeedbackIds, List selectedFeedbackItems) {
        Intrinsics.checkNotNullParameter(meetingId, "meetingId");
        Intrinsics.checkNotNullParameter(extendedFeedbackIds, "extendedFeedbackIds");
        Intrinsics.checkNotNullParameter(selectedFeedbackItems, "selectedFeedbackItems");
        fragment.getViewModel().rateMeeting(meetingId, rating, extendedFeedbackIds, selectedFeedbackItems);
        return Unit.INSTANCE;
    }

    /**
     * A non-null info object is required; its URL may still be blank.
     */
    private static final Unit onVirtualMeetingInfoChanged(MeetingDetailFragment fragment, VirtualMeetingInfo info) {
        Intrinsics.checkNotNull(info);
        fragment.handleVirtualMeetingInfo(info);
        return Unit.INSTANCE;
    }

    /**
     * Reached from setupRatingView's whenAllNotNull with all four colors present. Returns null
     * when no presenter exists.
     */
    private static final Unit applyRatingColors(MeetingDetailFragment fragment, String primaryBgColor,
            String primaryTextColor, String contentBgColor, String contentTextColor) {
        Intrinsics.checkNotNullParameter(primaryBgColor, "primaryBgColor");
        Intrinsics.checkNotNullParameter(primaryTextColor, "primaryTextColor");
        Intrinsics.checkNotNullParameter(contentBgColor, "contentBgColor");
        Intrinsics.checkNotNullParameter(contentTextColor, "contentTextColor");
        MeetingFeedbackPresenter presenter = fragment.ratingView;
        Unit result;
        if (presenter != null) {
            presenter.setRatingCounts(StringUtilsKt.parseColorOrDefault(primaryBgColor), StringUtilsKt.parseColorOrDefault(primaryTextColor),
                    StringUtilsKt.parseColorOrDefault(contentBgColor), StringUtilsKt.parseColorOrDefault(contentTextColor));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * A saved rating notifies the meeting-changed listener and reloads the list, but keeps the
     * screen open.
     */
    private static final Unit onRatingFeedbackSubmitted(MeetingDetailFragment fragment, Unit unit) {
        fragment.refreshAll();
        return Unit.INSTANCE;
    }

    /**
     * When the view model's getCanUserLeaveMessage flag is true, the action is refused with the
     * blocked-action message, or a null message without translations. Otherwise the view model
     * confirms the meeting and its result is returned.
     */
    private final Object acceptMeeting() {
        Object result;
        if (getViewModel().getCanUserLeaveMessage()) {
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            showMessage(translations != null ? translations.getMeetingActionBlockedMessage() : null);
            result = Unit.INSTANCE;
        } else {
            result = getViewModel().confirmMeeting();
        }
        return result;
    }

    /**
     * A submitted rating closes the screen, which also requests a list reload.
     */
    private static final Unit onMeetingRatingSubmitted(MeetingDetailFragment fragment, Unit unit) {
        fragment.closeDetails();
        return Unit.INSTANCE;
    }

    /**
     * Notifies the meeting-changed listener first, then asks the list to reload.
     */
    private final void refreshAll() {
        postMeetingChangedResult();
        requestMeetingList();
    }

    /**
     * Binds the meeting into the presenter on each call.
     */
    private final void updateRatingForMeeting(Meeting meeting) {
        MeetingFeedbackPresenter presenter = ratingView;
        // Without a presenter the meeting is not bound here; setupRatingView binds it after
        // building one.
        if (presenter != null) {
            presenter.bind(meeting);
        }
        // the rating view is opened automatically only once
        if (openRatingImmediately && !ratingOpened) {
            MeetingFeedbackPresenter ratingPresenter = ratingView;
            if (ratingPresenter != null) {
                ratingPresenter.showRatingDialog(preselectedRating);
            }
            ratingOpened = true;
        }
    }

    /**
     * Opens the attendee's user screen by thing id. A null id or a host that is not
     * MainFragmentActivity returns null.
     */
    private final Result onAttendeeClicked(Attendee attendee) {
        String attendeeThingId = attendee.getThingId();
        Result result = null;
        if (attendeeThingId != null) {
            // Long.parseLong throws NumberFormatException for a non-numeric id; example: "1234"
            // opens user 1234.
            long parsedThingId = Long.parseLong(attendeeThingId);
            FragmentActivity fragmentActivity = getActivity();
            MainFragmentActivity activity;
            if (fragmentActivity instanceof MainFragmentActivity) {
                activity = (MainFragmentActivity) fragmentActivity;
            } else {
                activity = null;
            }
            if (activity != null) {
                result = ResultBox.boxResult(activity.openUser(parsedThingId));
            }
        }
        return result;
    }

    /**
     * Installs the attendee list with a linear layout and an adapter whose clicks go to
     * onAttendeeClicked.
     */
    private final RecyclerView setupRecyclerView() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        RecyclerView attendeesList = viewBinding.attendeesList;
        attendeesList.setNestedScrollingEnabled(false);
        Context context = attendeesList.getContext();
        attendeesList.setLayoutManager(new LinearLayoutManager(context));
        // Status labels are read once from the current translations, so labels that arrive later
        // do not reach this adapter.
        MeetingDetailFragment$AttendeeClickHandler clickHandler = new MeetingDetailFragment$AttendeeClickHandler(this);
        AdInfoSource acceptedTranslations = (AdInfoSource) getViewModel().getTranslations().getValue();
        String pendingLabel = "";
        String acceptedLabel;
        // Each missing label becomes an empty string.
        if (acceptedTranslations == null || (acceptedLabel = acceptedTranslations.getAcceptedLabel()) == null) {
            acceptedLabel = "";
        }
        AdInfoSource declinedTranslations = (AdInfoSource) getViewModel().getTranslations().getValue();
        String declinedLabel;
        if (declinedTranslations == null || (declinedLabel = declinedTranslations.getMeetingStatusDeclined()) == null) {
            declinedLabel = "";
        }
        AdInfoSource pendingTranslations = (AdInfoSource) getViewModel().getTranslations().getValue();
        if (pendingTranslations != null) {
            String pending = pendingTranslations.getMeetingStatusPending();
            if (pending != null) {
                pendingLabel = pending;
            }
        }
        // The adapter starts with no attendees; bindSupplierData fills it.
        attendeesList.setAdapter(new AttendeeAdapter(clickHandler, acceptedLabel, declinedLabel, pendingLabel));
        Intrinsics.checkNotNullExpressionValue(attendeesList, "apply(...)");
        return attendeesList;
    }

    /**
     * Same guard as acceptMeeting.
     */
    private final Object cancelMeeting() {
        Object result;
        if (getViewModel().getCanUserLeaveMessage()) {
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            showMessage(translations != null ? translations.getMeetingActionBlockedMessage() : null);
            result = Unit.INSTANCE;
        } else {
            // The allowed path always declines, for both the cancel and the decline label of the
            // button.
            result = getViewModel().declineMeeting();
        }
        return result;
    }

    /**
     * Icon and text both follow isMeetingSeen: seen icon and text, else sent icon and text.
     */
    private final MeetingDetailBinding updateSendStatus(Meeting meeting) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        TextView sendStatusText = viewBinding.sendStatusText;
        Intrinsics.checkNotNullExpressionValue(sendStatusText, "sendStatusText");
        // The icon is set even before translations exist; only the text waits for them.
        ViewExtensionsKt.setStartDrawable(sendStatusText,
                ResourcesCompat.getDrawable(getResources(),
                        getViewModel().isMeetingSeen(meeting) ? events.grip.lbr1036.R.drawable.ic_meeting_seen
                                : events.grip.lbr1036.R.drawable.ic_meeting_sent, null));
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        if (container != null) {
            ChatTheme theme = container.getChatTheme();
            if (theme != null) {
                ViewColors.setTextTints(StringUtilsKt.parseColorOrDefault(theme.getContentTextColor()), viewBinding.sendStatusText);
            }
        }
        // Without translations the previous text remains.
        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
        if (translations != null) {
            viewBinding.sendStatusText.setText(getViewModel().isMeetingSeen(meeting) ? translations.getMeetingSeen()
                    : translations.getMeetingSent());
        }
        return viewBinding;
    }

    /**
     * Looks for "vonage" in the theme's video provider and, on a match, stores the marker in
     * meetingUrl and redraws the join area through updateTitleAndTime.
     */
    private final void checkForVonageMeeting(ChatTheme theme) {
        if (theme != null) {
            String provider = theme.getVideoProvider();
            // Case-sensitive: "vonage-video" matches, "Vonage" does not. A null theme or provider
            // changes nothing.
            if (provider != null && StringsKt.contains(provider, "vonage", false)) {
                meetingUrl = "vonage";
                updateTitleAndTime();
            }
        }
    }

    /**
     * For a workshop with a supplier, shows the supplier in the participant fields, and fills the
     * attendee list only when the view model says all attendees are workshop attendees. Otherwise
     * it hides the attendees title and separator. Other meetings hide the organizer section, show
     * the organizer if present, and fill the list.
     */
    private final MeetingDetailBinding bindSupplierData(MeetingSupplierData data) {
        MeetingDetailBinding viewBinding = binding;
        AttendeeAdapter attendeeAdapter = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // Both the workshop flag and a supplier are needed; a workshop without a supplier takes
        // the organizer branch.
        if (data.isWorkshop() && data.getSupplier() != null) {
            Attendee supplier = data.getSupplier();
            if (supplier != null) {
                viewBinding.participantNameText.setText(supplier.getName());
                viewBinding.participantHeadlineText.setText(supplier.getHeadline());
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                CardIconBinding participantImage = viewBinding.participantImage;
                Intrinsics.checkNotNullExpressionValue(participantImage, "participantImage");
                String pictureUrl = supplier.getPictureUrl();
                AvatarSize size = AvatarSize.LargeIcon;
                ContainerEntity bgContainer = (ContainerEntity) getViewModel().getContainer().getValue();
                ChatTheme bgTheme;
                String iconBgColor;
                if (bgContainer != null && (bgTheme = bgContainer.getChatTheme()) != null) {
                    iconBgColor = bgTheme.getContentIconBgColor();
                } else {
                    iconBgColor = null;
                }
                int backgroundColor = StringUtilsKt.parseColorOrDefault(iconBgColor);
                ContainerEntity iconContainer = (ContainerEntity) getViewModel().getContainer().getValue();
                ChatTheme iconTheme;
                String iconColor;
                if (iconContainer != null && (iconTheme = iconContainer.getChatTheme()) != null) {
                    iconColor = iconTheme.getContentIconColor();
                } else {
                    iconColor = null;
                }
                // Colors fall back to parseColorOrDefault defaults when no theme is loaded.
                ImageLoader.bindIcon$default(imageLoader, participantImage, pictureUrl, size, backgroundColor,
                        StringUtilsKt.parseColorOrDefault(iconColor), null, null, null, null, 480, null);
                // Otherwise the list stays as it was and only its title and separator are hidden.
                if (getViewModel().isAllAttendeesWorkshop(supplier)) {
                    MeetingDetailBinding listBinding = binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listBinding = null;
                    }
                    RecyclerView.Adapter adapter = listBinding.attendeesList.getAdapter();
                    if (adapter instanceof AttendeeAdapter) {
                        attendeeAdapter = (AttendeeAdapter) adapter;
                    }
                    if (attendeeAdapter != null) {
                        attendeeAdapter.setAttendees(data.getAttendees());
                    }
                } else {
                    viewBinding.attendeesTitleText.setVisibility(8);
                    viewBinding.attendeesSeparator.setVisibility(8);
                }
            }
        } else {
            // Hides the organizer section even when an organizer is present; the organizer appears
            // only in the participant fields.
            viewBinding.organizerTitleText.setVisibility(8);
            viewBinding.organizerTopSeparator.setVisibility(8);
            viewBinding.organizerContainer.setVisibility(8);
            viewBinding.organizerBottomSeparator.setVisibility(8);
            // Without an organizer, the participant fields and the attendee list stay unchanged.
            Attendee organizer = data.getOrganizer();
            if (organizer != null) {
                viewBinding.participantNameText.setText(organizer.getName());
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                CardIconBinding participantImage = viewBinding.participantImage;
                Intrinsics.checkNotNullExpressionValue(participantImage, "participantImage");
                String pictureUrl = organizer.getPictureUrl();
                AvatarSize size = AvatarSize.LargeIcon;
                ContainerEntity bgContainer = (ContainerEntity) getViewModel().getContainer().getValue();
                ChatTheme bgTheme;
                String iconBgColor;
                if (bgContainer != null && (bgTheme = bgContainer.getChatTheme()) != null) {
                    iconBgColor = bgTheme.getContentIconBgColor();
                } else {
                    iconBgColor = null;
                }
                int backgroundColor = StringUtilsKt.parseColorOrDefault(iconBgColor);
                ContainerEntity iconContainer = (ContainerEntity) getViewModel().getContainer().getValue();
                ChatTheme iconTheme;
                String iconColor;
                if (iconContainer != null && (iconTheme = iconContainer.getChatTheme()) != null) {
                    iconColor = iconTheme.getContentIconColor();
                } else {
                    iconColor = null;
                }
                ImageLoader.bindIcon$default(imageLoader, participantImage, pictureUrl, size, backgroundColor,
                        StringUtilsKt.parseColorOrDefault(iconColor), null, null, null, null, 480, null);
                viewBinding.participantHeadlineText.setText(organizer.getHeadline());
                MeetingDetailBinding listBinding = binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listBinding = null;
                }
                RecyclerView.Adapter adapter = listBinding.attendeesList.getAdapter();
                if (adapter instanceof AttendeeAdapter) {
                    attendeeAdapter = (AttendeeAdapter) adapter;
                }
                if (attendeeAdapter != null) {
                    attendeeAdapter.setAttendees(data.getAttendees());
                }
            }
        }
        return viewBinding;
    }

    /**
     * Opens the location only when both the meeting's external location id and a Context exist;
     * otherwise it returns what whenBothNotNull gives without calling the callback.
     */
    private final Result openLocation() {
        Meeting meeting = (Meeting) getViewModel().getMeeting().getValue();
        return (Result) ResultFactory.whenBothNotNull(meeting != null ? meeting.getExternalLocationId() : null,
                getContext(),
                (locationId, context) -> dispatchLocationResolved(this, (String) locationId, (Context) context));
    }

    /**
     * Runs before observeViewModel so that theme emissions find the attendee adapter to recolor.
     */
    private final void setupViews() {
        applyFonts();
        setupRecyclerView();
    }

    /**
     * The Context is used only as a presence check. The activity receives the location id together
     * with the meeting's location text, or null when no meeting is loaded.
     */
    private static final Result onLocationResolved(MeetingDetailFragment fragment, String locationId, Context context) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        FragmentActivity fragmentActivity = fragment.getActivity();
        boolean isMainActivity = fragmentActivity instanceof MainFragmentActivity;
        String noLocation = null;
        Result result = null;
        MainFragmentActivity activity;
        if (isMainActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            Meeting meeting = (Meeting) fragment.getViewModel().getMeeting().getValue();
            // Returns null when the host is not MainFragmentActivity.
            result = activity.openLocation(locationId, meeting != null ? meeting.getLocation() : noLocation);
        }
        return result;
    }

    /**
     * Workshop meetings show the user's name and headline, using empty strings for a missing user
     * or field; other meetings hide the section.
     */
    private final MeetingDetailBinding setUserAndFlag(User user, boolean isWorkshop) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        int hidden = 8;
        if (isWorkshop) {
            viewBinding.workshopInfoContainer.setVisibility(0);
            TextView nameText = viewBinding.workshopUserNameText;
            String headlineValue = "";
            String name;
            if (user == null || (name = user.getName()) == null) {
                name = "";
            }
            nameText.setText(name);
            TextView headlineText = viewBinding.workshopUserHeadlineText;
            if (user != null) {
                String headline = user.getHeadline();
                if (headline != null) {
                    headlineValue = headline;
                }
            }
            headlineText.setText(headlineValue);
        } else {
            viewBinding.workshopInfoContainer.setVisibility(8);
        }
        View workshopSeparator = viewBinding.workshopSeparator;
        Intrinsics.checkNotNullExpressionValue(workshopSeparator, "workshopSeparator");
        View workshopInfoContainer = viewBinding.workshopInfoContainer;
        Intrinsics.checkNotNullExpressionValue(workshopInfoContainer, "workshopInfoContainer");
        // The separator follows the container: shown when it is visible, hidden otherwise.
        workshopSeparator.setVisibility((workshopInfoContainer.getVisibility() == 0 ? 1 : 0) != 0 ? 0 : hidden);
        return viewBinding;
    }

    /**
     * Hides the buttons container; updateActionButtons shows it again.
     */
    private final MeetingDetailBinding hideDivider() {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.buttonsContainer.setVisibility(8);
        return viewBinding;
    }

    /**
     * Treats a blank URL as none. With a URL it stores it, redraws the join area and opens it, and
     * a non-null result from the opener ends the method. Otherwise, which includes a host that is
     * not MainFragmentActivity, it checks the theme for the Vonage provider.
     */
    private final Object handleVirtualMeetingInfo(VirtualMeetingInfo info) {
        String virtualMeetingUrl = info.getVirtualMeetingUrl();
        // isBlank is 1 for a null or blank URL and 0 otherwise; example: "   " gives 1.
        int isBlank = virtualMeetingUrl != null && !StringsKt.isBlank(virtualMeetingUrl) ? 0 : 1;
        ChatTheme noTheme = null;
        // (1 ^ isBlank) == 0 holds exactly when isBlank is 1, so a blank URL is cleared to null.
        if ((1 ^ isBlank) == 0) {
            virtualMeetingUrl = null;
        }
        Object result;
        if (virtualMeetingUrl != null) {
            meetingUrl = virtualMeetingUrl;
            updateTitleAndTime();
            // Must follow the assignment above, since it opens meetingUrl.
            result = startVirtualMeeting();
            if (result != null) {
                return result;
            }
        }
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        // Runs also after a null result from the opener.
        checkForVonageMeeting(container != null ? container.getChatTheme() : noTheme);
        result = Unit.INSTANCE;
        return result;
    }

    /**
     * Opens the user from the user-and-workshop stream by numeric id. A missing pair, user or id,
     * or a host that is not MainFragmentActivity, returns null.
     */
    private final Result openWorkshopUserProfile() {
        Pair userAndFlag = (Pair) getViewModel().getUserAndWorkshopFlag().getValue();
        Result result = null;
        if (userAndFlag != null) {
            User user = (User) userAndFlag.getFirst();
            if (user != null) {
                Number id = user.getId();
                if (id != null) {
                    long userId = id.longValue();
                    FragmentActivity fragmentActivity = getActivity();
                    MainFragmentActivity activity;
                    if (fragmentActivity instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) fragmentActivity;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        result = ResultBox.boxResult(activity.openUser(userId));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Chooses what the join area shows, from the meeting and meetingUrl.
     */
    private final MeetingDetailBinding updateVirtualMeetingView(Meeting meeting) {
        MeetingDetailBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // A joinable meeting hides both the join button and the panel.
        if (isMeetingJoinable(meeting)) {
            hideVirtualMeeting();
        } else {
            String url = meetingUrl;
            // Otherwise the "vonage" marker shows the Vonage notice, an enabled virtual meeting
            // shows the not-available panel, and anything else shows the join button.
            if (url != null && StringsKt.contains(url, "vonage", false)) {
                showVonageMeetingInfo();
            } else if (isVirtualMeetingEnabled(meeting)) {
                showVirtualMeetingDetails();
            } else {
                showMeetingPlaceholder();
            }
        }
        return viewBinding;
    }

    public static Unit dispatchThing(MeetingDetailFragment fragment, ThingEntity thing) {
        return onThingChanged(fragment, thing);
    }

    /**
     * The view model starts the reschedule flow and returns its coroutine Job.
     */
    private final Job openReschedule() {
        return getViewModel().openReschedule();
    }

    /**
     * The view model alone decides joinability.
     */
    private final boolean isMeetingJoinable(Meeting meeting) {
        return getViewModel().isMeetingJoinable(meeting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred over the arguments only when it holds the meeting id under the
        // same keys that processArguments reads.
        if (savedInstanceState == null || !savedInstanceState.containsKey("ARGS_MEETING_ID")) {
            savedInstanceState = getArguments();
        }
        // With neither saved state nor arguments, the fields keep their defaults: null id and URL,
        // no automatic rating and rating -1.
        if (savedInstanceState != null) {
            processArguments(savedInstanceState);
        }
    }

    /**
     * Inflates the layout and keeps the binding for all later view work.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment manager adds the returned root to container.
        MeetingDetailBinding viewBinding = MeetingDetailBinding.inflate(inflater, container, false);
        binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        RelativeLayout root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Order matters: views and the adapter are prepared before observers can fire, and the
     * observers are registered before the lookup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Installs fonts and the attendee adapter used by later handlers.
        setupViews();
        observeViewModel();
        setClickListeners();
        // Comes last, so the view model's results reach observers that are already registered.
        getViewModel().lookupMeeting(meetingId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
