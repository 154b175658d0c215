/*
 * Drives a feedback panel for one meeting and the dialogs opened from it. bind decides from the
 * meeting whether the panel is shown, fills the title, and switches between the rating buttons and
 * a summary of the user's saved rating. Clicks then flow through onRatingSelected or
 * showRatingDialog. Before a meeting is bound, a click may first open a one-time FeedbackDialog2
 * through the first-time callbacks, after which the chosen button stays prominent and the rating
 * is forwarded. setRatingCounts must be called before a rating dialog is built, and
 * buildExtendedFeedback forwards loaded items to the last dialog created.
 */
package app.feedback;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;

import app.ui.binding.ExtendedFeedbackDialogBinding;
import app.ui.binding.FeedbackDetailsBinding;
import app.ui.binding.RatingButtonsBinding;

import model.AdInfoSource;

import kotlin.jvm.functions.Function4;

import app.util.ResultFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import at.intros.api.models.meeting.Meeting;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.Date;
import java.util.List;

// Shows the rating buttons or the existing feedback of a finished meeting
public final class MeetingFeedbackPresenter {
    public static final Companion companion = new Companion(null);
    public static final int STABILITY = 8;

    /**
     * Source of every display string. When it is null, panel views get null text and dialog texts
     * fall back to empty strings.
     */
    private final AdInfoSource texts;
    private final Context context;
    private final FeedbackDetailsBinding binding;

    private final String currentUserId;
    /**
     * isFirstTimeRating and setNotFirstTimeRating form a query and setter pair used only by
     * showFirstTimeDialogIfNeeded, while loadFeedbackItems is handed on to each FeedbackDialog.
     */
    private final Function0 isFirstTimeRating;
    private final Function1 loadFeedbackItems;
    private final Function0 setNotFirstTimeRating;
    /**
     * Both may be null, as the mask constructor shows. A null onRatingButtonClicked means no
     * first-time dialog is built and no rating is forwarded from the panel.
     */
    private final Function1 onRatingButtonClicked;
    private final Function4 ratingSender;

    /**
     * Set only through setRatingCounts and read when a FeedbackDialog is built; all four stay 0
     * until that call.
     */
    private int goodRatingCount;
    private int neutralRatingCount;
    private int badRatingCount;
    private int totalRatingCount;
    /**
     * Holds the result of the latest showRatingDialog, which may be null; buildExtendedFeedback
     * forwards loaded items to it.
     */
    private FeedbackDialog feedbackDialog;
    /**
     * Stays null until bind receives an ended, accepted meeting, and a later bind with any other
     * meeting leaves it unchanged. A non-null value makes rating clicks open the full dialog
     * instead of taking the first-time path.
     */
    private Meeting meeting;
    /**
     * Chooses between the requestor and recipient description texts in both kinds of dialog.
     */
    private boolean isRequestor;

    /**
     * Start at -1 and are overwritten by loadColors in the constructor, before any highlight or
     * tint can run.
     */
    private int colorCharcoalGrey;
    private int colorPaleGrey;

    public MeetingFeedbackPresenter(
            Context context,

            FeedbackDetailsBinding binding,

            String currentUserId,
            AdInfoSource texts,
            Function0 isFirstTimeRating,
            Function1 loadFeedbackItems,
            Function0 setNotFirstTimeRating,
            Function1 onRatingButtonClicked,
            Function4 ratingSender
    ) {
        // Only these five are null-checked; currentUserId, texts and the two trailing callbacks
        // may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(isFirstTimeRating, "isFirstTimeRating");
        Intrinsics.checkNotNullParameter(loadFeedbackItems, "loadFeedbackItems");
        Intrinsics.checkNotNullParameter(setNotFirstTimeRating, "setNotFirstTimeRating");

        this.context = context;
        this.binding = binding;
        this.currentUserId = currentUserId;
        this.texts = texts;
        this.isFirstTimeRating = isFirstTimeRating;
        this.loadFeedbackItems = loadFeedbackItems;
        this.setNotFirstTimeRating = setNotFirstTimeRating;
        this.onRatingButtonClicked = onRatingButtonClicked;
        this.ratingSender = ratingSender;

        colorCharcoalGrey = -1;
        colorPaleGrey = -1;
        // Colors are loaded before the views are set up. setupViews styles, fills and wires the
        // panel once, and a call to bind is still needed for any meeting-specific state.
        loadColors();
        setupViews();
    }

    public MeetingFeedbackPresenter(
            Context context,
            FeedbackDetailsBinding binding,
            String currentUserId,
            AdInfoSource texts,
            Function0 isFirstTimeRating,
            Function1 loadFeedbackItems,
            Function0 setNotFirstTimeRating,
            Function1 onRatingButtonClicked,
            Function4 ratingSender,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {

        // Bit 128 of i sets onRatingButtonClicked to null and bit 256 sets ratingSender to null.
        // For example, i = 384 nulls both, while i = 0 keeps both as given.
        this(
                context,
                binding,
                currentUserId,
                texts,
                isFirstTimeRating,
                loadFeedbackItems,
                setNotFirstTimeRating,
                (i & 128) != 0 ? null : onRatingButtonClicked,
                (i & 256) != 0 ? null : ratingSender
        );
    }

    /**
     * rating is 0, 1 or 2 when it comes from a panel button, or -1 when it comes from the
     * existing-feedback container, and it reaches the new FeedbackDialog unchanged.
     */
    public final FeedbackDetailsBinding showRatingDialog(final int rating) {
        FeedbackDetailsBinding b = binding;
        // The bound meeting, the sender and a builder lambda go to ResultFactory.create. The
        // lambda casts its two arguments and calls createRatingDialog with this panel's binding
        // and state.
        FeedbackDialog dialog = (FeedbackDialog) ResultFactory.create(
                meeting,
                ratingSender,
                (meeting, sendRating) ->
                        createRatingDialog(
                                b,
                                this,
                                rating,
                                (Meeting)meeting,
                                (Function4)sendRating
                        )
        );

        // Stored even when null, so buildExtendedFeedback cannot reach an older dialog after a
        // build that produced nothing.
        this.feedbackDialog = dialog;

        if(dialog != null) {
           dialog.show();
        }

        return b;
    }

    /**
     * Must be called before showRatingDialog for the dialog to see the counts. The values are
     * stored without checks, so total is not required to equal good + neutral + bad.
     */
    public final void setRatingCounts(int good, int neutral, int bad, int total) {
        goodRatingCount = good;
        neutralRatingCount = neutral;
        badRatingCount = bad;
        totalRatingCount = total;
    }

    public final FeedbackDetailsBinding bind(Meeting m) {
        FeedbackDetailsBinding b = binding;

        // Visibility codes follow Android's View constants: 0 shows a view and 8 removes it from
        // layout. All three conditions must hold; otherwise the whole panel is hidden, and meeting
        // and isRequestor keep their previous values.
        if(m != null && m.hasEnded() && m.isAccepted()) {
            meeting = m;
            // The current user is the requestor unless they are the meeting's recipient.
            isRequestor = !Intrinsics.areEqual(m.getRecipientId() != null ? m.getRecipientId().toString() : null, currentUserId);

            // setContainerVisibility sets the root from the end time, but the root is set visible
            // again below, so the panel ends up visible whenever this branch runs.
            // showExistingFeedback then picks buttons or summary from the user's stored rating.
            setContainerVisibility(m);
            bindRecipientText(m);
            showExistingFeedback(m.getFeedback(currentUserId), m);

            b.getRoot().setVisibility(0);
            b.description.setVisibility(0);

            return b;
        } else {
            b.getRoot().setVisibility(8);
            return b;
        }
    }

    /**
     * The like button sends 2, dislike sends 1 and no meeting sends 0 to onRatingSelected, while
     * the summary container opens the rating dialog with -1.
     */
    private final FeedbackDetailsBinding bindClickListeners() {
        FeedbackDetailsBinding b = binding;
        RatingButtonsBinding buttons = b.ratingButtons;

        buttons.likeButton.setOnClickListener(view -> onLikeClicked(this, view));
        buttons.dislikeButton.setOnClickListener(view -> onDislikeClicked(this, view));
        buttons.noMeetingButton.setOnClickListener(view -> onNoMeetingClicked(this, view));

        b.existingFeedbackContainer.setOnClickListener(view -> onContainerClicked(this, view));

        return b;
    }

    private final LinearLayout setContainerVisibility(Meeting meeting) {
        LinearLayout layout = binding.getRoot();

        Date endDate;

        // An end time that can't be read counts as none
        try {
            endDate = new Date(meeting.getDateEndMillis());
        } catch (Throwable e) {
            endDate = null;
        }

        // The time test is strict, so an end of 1000 ms with now at 1500 ms shows the panel, while
        // equal times or an unreadable end hide it.
        boolean isVisible = meeting.isAccepted()
                && MeetingTimeUtils.isTimeAfter(System.currentTimeMillis(), endDate != null ? endDate.getTime() : null);

        layout.setVisibility(isVisible ? 0 : 8);

        Intrinsics.checkNotNullExpressionValue(layout, "apply(...)");
        return layout;
    }

    // Puts the other participant's name into the title, or drops the name part when there is none
    private final TextView bindRecipientText(Meeting meeting) {
        FeedbackDetailsBinding b = binding;
        TextView title = b.title;

        String recipient = meeting.getRecipient();

        // When the current user is the recipient, the recipient's name is discarded so that the
        // requestor's name is used instead.
        if (Intrinsics.areEqual(meeting.getRecipientId() != null ? meeting.getRecipientId().toString() : null, currentUserId)) {
            recipient = null;
        }

        String owner = recipient == null ? meeting.getRequestor() : recipient;

        // Example: a template "Rate your meeting with [user_name]" and owner "X" becomes "Rate
        // your meeting with X". With no owner it becomes "Rate your meeting", and only the exact
        // text " with [user_name]" is removed.
        if (owner != null) {
            AdInfoSource info = texts;
            String template = info != null ? info.getTitle() : null;
            title.setText(template != null ? template.replace("[user_name]", owner) : null);
        } else {
            AdInfoSource info = texts;
            String template = info != null ? info.getTitle() : null;
            title.setText(template != null ? template.replace(" with [user_name]", "") : null);
        }

        Intrinsics.checkNotNullExpressionValue(title, "apply(...)");
        return title;
    }

    /**
     * Called once from the constructor to set the generic texts; bind later replaces the title
     * with the name-filled version.
     */
    private final void setupViews() {
        applyTypefaces();
        bindTexts();
        bindClickListeners();
    }

    private static final void onLikeClicked(MeetingFeedbackPresenter presenter, View it) {
        presenter.onRatingSelected(2);
    }

    private static final void onDislikeClicked(MeetingFeedbackPresenter presenter, View it) {
        presenter.onRatingSelected(1);
    }

    private static final void onNoMeetingClicked(MeetingFeedbackPresenter presenter, View it) {
        presenter.onRatingSelected(0);
    }

    /**
     * Passes -1, which lies outside the button ratings 0 to 2.
     */
    private static final void onContainerClicked(MeetingFeedbackPresenter presenter, View it) {
        presenter.showRatingDialog(-1);
    }

    /**
     * Public entry point used by the lambda in showRatingDialog; it only delegates.
     */
    public static FeedbackDialog createRatingDialog(
            FeedbackDetailsBinding b,
            MeetingFeedbackPresenter p,
            int i,
            Meeting meeting,
            Function4 sender
    ) {
        return buildRatingDialog(b, p, i, meeting, sender);
    }

    private static final FeedbackDialog buildRatingDialog(
            FeedbackDetailsBinding binding,
            MeetingFeedbackPresenter presenter,
            int meetingFeedback,
            Meeting meeting,
            Function4 sendRating
    ) {
        // Throws if meeting or sendRating is null. Each string taken from texts becomes "" when
        // texts or the value is null, as does a null currentUserId, so FeedbackDialog always
        // receives non-null strings.
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        Intrinsics.checkNotNullParameter(sendRating, "sendRating");

        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // The counts are read at build time, so a later setRatingCounts call does not reach a
        // dialog that has already been built.
        int goodCount = presenter.goodRatingCount;
        int neutralCount = presenter.neutralRatingCount;
        int badCount = presenter.badRatingCount;
        int totalCount = presenter.totalRatingCount;
        String safeUserId = presenter.currentUserId;

        if (safeUserId == null) {
            safeUserId = "";
        }

        AdInfoSource texts;

        String str = (texts = presenter.texts) != null ? texts.getDialogTitle() : null;

        String safeDialogTitle;
        safeDialogTitle = str == null ? "" : str;

        String description;

        // Requestors get the requestor description and everyone else gets the recipient one.
        if(presenter.isRequestor) {
            String requestorDesc;

            requestorDesc = (texts = presenter.texts) == null ? "" : texts.getRequestorDescription();

            str = requestorDesc == null ? "" : requestorDesc;

            description = str;

        } else {
            String recipientDesc;

            recipientDesc = (texts = presenter.texts) == null ? "" : texts.getRecipientDescription();

            str = recipientDesc == null ? "" : recipientDesc;

            description = str;
        }

        String goodTxt, noMeetingTxt, dislikeTxt, submitTxt, skipTxt;

        texts = presenter.texts;
        str = texts != null ? texts.getGoodRatingText() : "";
        goodTxt = str == null ? "" : str;

        texts = presenter.texts;
        str = texts != null ? texts.getNoMeetingRatingText() : "";
        noMeetingTxt = str == null ? "" : str;

        str = (texts = presenter.texts) != null ? texts.getBadRatingText() : "";
        dislikeTxt = str == null ? "" : str;

        str = (texts = presenter.texts) != null
                ? texts.getSubmitButtonText()
                : "";
        submitTxt = str == null ? "" : str;

        str = (texts = presenter.texts) != null
                ? texts.getSkipButtonText()
                : "";
        skipTxt = str == null ? "" : str;

        // loadFeedbackItems is handed to the dialog along with sendRating and the rating the
        // dialog opened with.
        FeedbackDialog dialog = new FeedbackDialog(context, goodCount, neutralCount, badCount, totalCount, meeting,
                meetingFeedback, safeUserId, safeDialogTitle, description, goodTxt, noMeetingTxt, dislikeTxt,
                submitTxt, skipTxt, sendRating, presenter.loadFeedbackItems);

        return dialog;
    }

    /**
     * Values come straight from texts with no fallback, so a null texts leaves every one of these
     * views with null text.
     */
    private final FeedbackDetailsBinding bindTexts() {
        FeedbackDetailsBinding b = binding;

        TextView title = b.title;

        AdInfoSource info;
        String str = (info = texts) != null ? info.getTitle() : null;

        title.setText(str);

        TextView description = b.description;
        str = (info = texts) != null ? info.getDescription() : null;

        description.setText(str);

        TextView likeBtn = b.ratingButtons.likeButton;
        str = (info = texts) != null ? info.getGoodRatingText() : null;

        likeBtn.setText(str);

        TextView noMeetingButton = b.ratingButtons.noMeetingButton;
        str = (info = texts) != null ? info.getNoMeetingRatingText() : null;

        noMeetingButton.setText(str);

        TextView dislikeBtn = b.ratingButtons.dislikeButton;
        str = (info = texts) != null ? info.getBadRatingText() : null;

        dislikeBtn.setText(str);

        TextView feedbackLabel = b.feedbackLabel;
        str = (info = texts) != null ? info.getFeedbackLabel() : null;


        feedbackLabel.setText(str);

        TextView extendedFeedbackLabel = b.extendedFeedbackLabel;
        str = (info = texts) != null ? info.getExtendedFeedbackLabel() : null;

        extendedFeedbackLabel.setText(str);

        return b;
    }

    /**
     * The bold typeface goes to the title and the three buttons, and the regular one only to the
     * description.
     */
    private final FeedbackDetailsBinding applyTypefaces() {
        TextView[] testArr = new TextView[1];
        TextView[] widgetArr = new TextView[4];

        FeedbackDetailsBinding binding = this.binding;
        Typeface boldFont = App.Companion.getInstance().getLatoBold();

        widgetArr[0] = binding.title;

        RatingButtonsBinding ratingBtns = binding.ratingButtons;

        widgetArr[1] = ratingBtns.dislikeButton;
        widgetArr[2] = ratingBtns.noMeetingButton;
        widgetArr[3] = ratingBtns.likeButton;

        TypefaceApplier.applyTypeface(boldFont, widgetArr);

        Typeface llatoRegular = App.Companion.getInstance().getLatoRegular();

        testArr[0] = binding.description;
        TypefaceApplier.applyTypeface(llatoRegular, testArr);

        return binding;
    }

    private final void loadColors() {
        colorCharcoalGrey = ContextCompat.getColor(context, R.color.charcoal_grey);
        colorPaleGrey = ContextCompat.getColor(context, R.color.pale_grey);
    }

    /**
     * Acts only while the first-time flag is set. When a listener exists, it shows a
     * FeedbackDialog2 built from the same texts as the full dialog, with the cancel text on its
     * dismiss button; that dialog's buttons call onRatingButtonClicked directly.
     * setNotFirstTimeRating runs even when no listener and no dialog exist.
     */
    private final boolean showFirstTimeDialogIfNeeded() {
        boolean isFirstTime = (boolean) isFirstTimeRating.invoke();

        Function1 listener;

        if(isFirstTime) {
            Dialog dialog;

            if ((listener = onRatingButtonClicked) != null) {
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                AdInfoSource info;

                String dialogTitle = (info = texts) != null ? info.getDialogTitle() : null;

                String str = dialogTitle == null ? "" : dialogTitle;

                String description;

                if(isRequestor) {
                    dialogTitle = (info = texts) == null
                            ? ""
                            : info.getRequestorDescription();

                    description = dialogTitle == null ? "" : dialogTitle;

                } else {
                    dialogTitle = (info = texts) != null ? info.getRecipientDescription() : null;
                    description = dialogTitle == null ? "" : dialogTitle;
                }

                String goodTxt =
                        (info = texts) == null ? "" : info.getGoodRatingText();

                goodTxt = goodTxt == null ? "" : goodTxt;

                String noMeetingTxt = (info = texts) == null ? "" : info.getNoMeetingRatingText();
                noMeetingTxt = noMeetingTxt == null ? "" : noMeetingTxt;

                String dislikeTxt = (info = texts) == null ? "" : info.getBadRatingText();
                dislikeTxt = dislikeTxt == null ? "" : dislikeTxt;

                String okTxt = (info = texts) == null ? "" : info.getCancelButtonText();
                okTxt = okTxt == null ? "" : okTxt;

                dialog = new FeedbackDialog2(
                        context,
                        str,
                        description,
                        goodTxt,
                        noMeetingTxt,
                        dislikeTxt,
                        okTxt,
                        listener
                );
            } else {
                dialog = null;
            }

            if(dialog != null) {
                dialog.show();
            }

            setNotFirstTimeRating.invoke();
        }

        // Queries the flag again after setNotFirstTimeRating has run. The caller continues only
        // when this reports not-first-time, so whether the first click also counts depends on that
        // setter taking effect at once.
        return !(boolean) isFirstTimeRating.invoke();
    }

    /**
     * With a bound meeting, every click opens the full dialog. Without one, the click is
     * highlighted and forwarded only once the first-time check passes.
     */
    private final void onRatingSelected(int rating) {
        if(meeting != null) {
            showRatingDialog(rating);
        } else if(showFirstTimeDialogIfNeeded()) {
            highlightForRating(rating);

            Function1 listener;
            if((listener = onRatingButtonClicked) != null) {
                listener.invoke(rating);
            }
        }
    }

    /**
     * Keeps the chosen button at full color and pales the other two: 0 keeps no meeting, 1 keeps
     * dislike, 2 keeps like, and any other value restores all three. highlightGood keeps the
     * no-meeting button, highlightNeutral the dislike button, and highlightBad the like button.
     */
    private final void highlightForRating(int rating) {
        if (rating == 0) {
            highlightGood();
            return;
        }

        if (rating == 1) {
            highlightNeutral();
        } else if (rating != 2) {
            clearHighlights();
        } else {
            highlightBad();
        }
    }

    /**
     * Each highlight method clears drawable color filters and sets charcoal grey text on one
     * button, undoing an earlier tint.
     */
    private final TextView highlightLike() {
        FeedbackDetailsBinding b = binding;
        TextView likeBtn = b.ratingButtons.likeButton;

        ViewColors.clearDrawableColorFilters(new TextView[]{likeBtn});
        likeBtn.setTextColor(colorCharcoalGrey);

        Intrinsics.checkNotNullExpressionValue(likeBtn, "apply(...)");
        return likeBtn;
    }

    private final TextView highlightDislike() {
        FeedbackDetailsBinding b = binding;
        TextView dislikeBtn = b.ratingButtons.dislikeButton;

        ViewColors.clearDrawableColorFilters(new TextView[]{dislikeBtn});
        dislikeBtn.setTextColor(colorCharcoalGrey);

        Intrinsics.checkNotNullExpressionValue(dislikeBtn, "apply(...)");
        return dislikeBtn;
    }

    private final TextView highlightNoMeeting() {
        FeedbackDetailsBinding b = binding;
        TextView noMeetingBtn = b.ratingButtons.noMeetingButton;

        ViewColors.clearDrawableColorFilters(new TextView[]{noMeetingBtn});
        noMeetingBtn.setTextColor(colorCharcoalGrey);

        Intrinsics.checkNotNullExpressionValue(noMeetingBtn, "apply(...)");
        return noMeetingBtn;
    }

    private final void clearHighlights() {
        highlightLike();
        highlightDislike();
        highlightNoMeeting();
    }

    private final void highlightGood() {
        highlightNoMeeting();
        tintLike();
        tintDislike();
    }

    private final void highlightNeutral() {
        highlightDislike();
        tintLike();
        tintNoMeeting();
    }

    private final void highlightBad() {
        highlightLike();
        tintNoMeeting();
        tintDislike();
    }

    /**
     * Each tint method sets one button's text tint and text color to the pale grey.
     */
    private final TextView tintLike() {
        FeedbackDetailsBinding b = binding;
        TextView likeBtn = b.ratingButtons.likeButton;

        ViewColors.setTextTints(colorPaleGrey, new TextView[]{likeBtn});
        likeBtn.setTextColor(colorPaleGrey);

        Intrinsics.checkNotNullExpressionValue(likeBtn, "apply(...)");
        return likeBtn;
    }

    private final TextView tintNoMeeting() {
        FeedbackDetailsBinding b = binding;
        TextView noMeetingBtn = b.ratingButtons.noMeetingButton;

        ViewColors.setTextTints(colorPaleGrey, new TextView[]{noMeetingBtn});
        noMeetingBtn.setTextColor(colorPaleGrey);

        Intrinsics.checkNotNullExpressionValue(noMeetingBtn, "apply(...)");
        return noMeetingBtn;
    }

    private final TextView tintDislike() {
        FeedbackDetailsBinding b = binding;
        TextView dislikeBtn = b.ratingButtons.dislikeButton;

        ViewColors.setTextTints(colorPaleGrey, new TextView[]{dislikeBtn});
        dislikeBtn.setTextColor(colorPaleGrey);

        Intrinsics.checkNotNullExpressionValue(dislikeBtn, "apply(...)");
        return dislikeBtn;
    }

    /**
     * A stored rating from 0 to 2 shows the summary and hides the buttons and title; any other
     * value, such as -1, does the reverse. For example, 2 shows the summary with the like text,
     * and 3 shows the buttons.
     */
    private final FeedbackDetailsBinding showExistingFeedback(int meetingFeedback, Meeting meeting) {
        FeedbackDetailsBinding b = binding;

        View existingFeedbackContainer = b.existingFeedbackContainer;
        int visibility = (meetingFeedback >= 0 && meetingFeedback < 3) ? 0 : 8;

        existingFeedbackContainer.setVisibility(visibility);

        View buttonsTitleContainer = b.buttonsAndTitleContainer;

        visibility = !(meetingFeedback >= 0 && meetingFeedback < 3) ? 0 : 8;

        buttonsTitleContainer.setVisibility(visibility);

        if(meetingFeedback >= 0 && meetingFeedback < 3) {
            bindExistingFeedback(meetingFeedback, meeting);
        }

        return b;
    }

    /**
     * Only reached for ratings 0 to 2: 0 shows the no-meeting text with the grey icon, 1 the bad
     * text with the red dislike icon, and 2 the good text with the green like icon.
     */
    private final FeedbackDetailsBinding bindExistingFeedback(int meetingFeedback, Meeting meeting) {
        FeedbackDetailsBinding b = binding;

        String str;
        AdInfoSource texts;

        if(meetingFeedback != 0) {
            if(meetingFeedback != 1) {
                if(meetingFeedback == 2) {
                    TextView feedbackTxt = b.feedbackValue;
                    str = (texts = this.texts) != null ? texts.getGoodRatingText() : null;

                    feedbackTxt.setText(str);

                    ImageView feedbackIcon = b.existingFeedbackIcon;
                    feedbackIcon.setImageResource(R.drawable.ic_rating_button_like_green);
                }
            } else {
                TextView feedbackTxt = b.feedbackValue;
                str = (texts = this.texts) != null ? texts.getBadRatingText() : null;
                feedbackTxt.setText(str);

                ImageView feedbackIcon = b.existingFeedbackIcon;
                feedbackIcon.setImageResource(R.drawable.ic_rating_button_dislike_red);
            }
        } else {
            TextView feedbackTxt = b.feedbackValue;
            str = (texts = this.texts) != null ? texts.getNoMeetingRatingText() : null;
            feedbackTxt.setText(str);

            ImageView feedbackIcon = b.existingFeedbackIcon;
            feedbackIcon.setImageResource(R.drawable.ic_rating_button_no_meeting_grey);
        }

        // Joins the user's extended feedback with ", " between items and nothing after the last
        // one, so ["a", "b", "c"] gives "a, b, c".
        List extendedFeedbackStrings = meeting.getExtendedFeedbackStrings(currentUserId);

        int i = 0;
        str = "";

        for(Object item : extendedFeedbackStrings) {
            int i2 = i + 1;
            // Throws if the index counter has wrapped past Integer.MAX_VALUE into negative values.
            if(i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            str = str + item;

            if(i < extendedFeedbackStrings.size() - 1) {
                str = str + ", ";
            }

            i = i2;
        }

        // An empty list, or only empty strings, hides both the value and its label; otherwise both
        // are shown.
        if(str.length() > 0) {
            b.extendedFeedbackValue.setText(str);
            b.extendedFeedbackValue.setVisibility(0);
            b.extendedFeedbackLabel.setVisibility(0);

        } else {
            TextView extendedFeedbackValue = b.extendedFeedbackValue;
            extendedFeedbackValue.setVisibility(8);

            TextView extendedFeedbackLabel = b.extendedFeedbackLabel;
            extendedFeedbackLabel.setVisibility(8);
        }

        return b;
    }

    /**
     * Returns null when no rating dialog has been created or the last build returned null;
     * otherwise it forwards the list to that dialog's onFeedbackItemsLoaded.
     */
    public final ExtendedFeedbackDialogBinding buildExtendedFeedback(List extendedFeedbackItems) {
        Intrinsics.checkNotNullParameter(extendedFeedbackItems, "extendedFeedbackItems");

        FeedbackDialog feedbackDialog2 = feedbackDialog;
        return feedbackDialog2 != null ? feedbackDialog2.onFeedbackItemsLoaded(extendedFeedbackItems) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
