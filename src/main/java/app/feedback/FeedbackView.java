/*
 * Drives a feedback panel for one event, bound to FeedbackBinding. The constructor runs init once
 * to apply typefaces, labels, text colors and click listeners, and setColors stores the palette
 * the other methods read later. bindEvent decides whether the panel shows and copies the event's
 * feedback code into feedbackState. updateFeedbackViews then shows either the saved choice (codes
 * 0 to 2) with its text and icon, or the tinted rating buttons for any other code. Every click
 * opens a new RatingDialog built from the stored colors and session texts, and the caller's
 * callback receives whatever rating that dialog submits.
 */
package app.feedback;

import app.ui.binding.FeedbackBinding;
import app.ui.binding.RatingButtonsLinearBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.EventProgramItemKt;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.Date;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

import model.AdInfoSource;

public final class FeedbackView {
    public static final Companion Companion = new Companion(null);
    /**
     * Equals View.GONE, the same 8 that the methods below pass to setVisibility to hide views.
     */
    public static final int HIDDEN_VISIBILITY = 8;
    private final FeedbackBinding binding;
    /**
     * All color fields stay 0 until setColors is called, and the dialog copies whatever values
     * they hold at the moment it opens.
     */
    private int cancelButtonColor;
    private int feedbackIconColor;
    /**
     * Code last read from the event: 0 shows the didn't-happen text, 1 the bad text and 2 the good
     * text, and any other value counts as no feedback left. It starts at 0 until bindEvent assigns
     * it.
     */
    private int feedbackState;
    /**
     * Passed unchanged to each RatingDialog, which calls it with the submitted rating; this class
     * never invokes it directly.
     */
    private final Function1<? super Integer, Unit> onRatingsButtonClicked;
    /**
     * May be null; each text read from it then becomes null on the panel's views or empty text in
     * the dialog.
     */
    private final AdInfoSource session;
    private int submitButtonColor;
    private int submitTextColor;
    private int textColor;
    private int titleColor;
    private int ratingButtonsColor;

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * binding and the callback must be non-null, but adInfoSource may be null. init runs before
     * setColors can be called, so its first text-color pass uses 0 for every color.
     */
    public FeedbackView(FeedbackBinding binding, AdInfoSource adInfoSource, Function1<? super Integer, Unit> onRatingsButtonClicked) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onRatingsButtonClicked, "onRatingsButtonClicked");
        this.binding = binding;
        this.session = adInfoSource;
        this.onRatingsButtonClicked = onRatingsButtonClicked;
        init();
    }

    private final void showDislikeFeedback() {
        this.binding.feedbackValue.setText(this.session != null ? this.session.getRatingBadText() : null);
        setDislikeBackground();
    }

    private final void showNoMeetingFeedback() {
        this.binding.feedbackValue.setText(this.session != null ? this.session.getRatingDidntHappenText() : null);
        setNoMeetingBackground();
    }

    private final void showLikeFeedback() {
        this.binding.feedbackValue.setText(this.session != null ? this.session.getRatingGoodText() : null);
        setLikeBackground();
    }

    /**
     * Chooses text and icon from feedbackState: 0 or any unknown code gives the no-meeting pair, 1
     * gives dislike and 2 gives like.
     */
    private final void showSelectedFeedback() {
        int state = this.feedbackState;
        if (state == 0) {
            showNoMeetingFeedback();
        } else if (state == 1) {
            showDislikeFeedback();
        } else if (state != 2) {
            showNoMeetingFeedback();
        } else {
            showLikeFeedback();
        }
    }

    /**
     * Tints all three rating buttons with textColor, so the tint reflects the last setColors call
     * made before this runs.
     */
    private final void showFeedbackIcons() {
        bindThirdRatingIcon();
        bindSecondRatingIcon();
        bindFirstRatingIcon();
    }

    /**
     * Tints the bad button with the current textColor and returns it; the next two methods do the
     * same for the other two buttons.
     */
    private final ImageView bindFirstRatingIcon() {
        ImageView imageView = this.binding.ratingButtons.ratingButtonsBad;
        ViewColors.setImageTints(this.textColor, imageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "apply(...)");
        return imageView;
    }

    private final ImageView bindSecondRatingIcon() {
        ImageView imageView = this.binding.ratingButtons.ratingButtonsDidntHappen;
        ViewColors.setImageTints(this.textColor, imageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "apply(...)");
        return imageView;
    }

    private final ImageView bindThirdRatingIcon() {
        ImageView imageView = this.binding.ratingButtons.ratingButtonsGood;
        ViewColors.setImageTints(this.textColor, imageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "apply(...)");
        return imageView;
    }

    /**
     * Single entry point for every click; the rating passed in becomes the dialog's initial
     * selection.
     */
    private final void onRatingSelected(int rating) {
        showFeedbackDialog(rating);
    }

    /**
     * Sets the background of the saved-choice icon; the three set*Background methods differ only
     * in the drawable they use.
     */
    private final ImageView setDislikeBackground() {
        ImageView imageView = this.binding.existingFeedbackIcon;
        imageView.setBackgroundResource(R.drawable.ic_rating_button_dislike_red);
        Intrinsics.checkNotNullExpressionValue(imageView, "apply(...)");
        return imageView;
    }

    private final ImageView setNoMeetingBackground() {
        ImageView imageView = this.binding.existingFeedbackIcon;
        imageView.setBackgroundResource(R.drawable.ic_rating_button_no_meeting_grey);
        Intrinsics.checkNotNullExpressionValue(imageView, "apply(...)");
        return imageView;
    }

    private final ImageView setLikeBackground() {
        ImageView imageView = this.binding.existingFeedbackIcon;
        imageView.setBackgroundResource(R.drawable.ic_rating_button_like_green);
        Intrinsics.checkNotNullExpressionValue(imageView, "apply(...)");
        return imageView;
    }

    /**
     * Stores all seven colors and reapplies text colors at once. Button tints set in bindEvent and
     * updateFeedbackViews read the stored values only when those methods run, so they change only
     * after bindEvent is called again.
     */
    public final void setColors(int submitButtonColor, int submitTextColor, int titleColor, int cancelButtonColor, int feedbackIconColor, int textColor, int ratingButtonsColor) {
        this.submitButtonColor = submitButtonColor;
        this.submitTextColor = submitTextColor;
        this.titleColor = titleColor;
        this.cancelButtonColor = cancelButtonColor;
        this.feedbackIconColor = feedbackIconColor;
        this.textColor = textColor;
        this.ratingButtonsColor = ratingButtonsColor;
        applyTextColors();
    }

    /**
     * Shows the panel only for a non-null event that is attended or mandatory and that
     * EventProgramItemKt.isInPast accepts. Every other case hides the root (8) and returns without
     * touching feedbackState.
     */
    public final FeedbackBinding bindEvent(EventProgramItem event) {
        Object dateResult;
        FeedbackBinding feedbackBinding = this.binding;
        if (event != null && (event.isAttending() || event.isMandatory())) {
            // programItem is the same event when it lies in the past and null otherwise, which
            // sends control to the hide branch at the end.
            EventProgramItem programItem = EventProgramItemKt.isInPast(event) ? event : null;
            if (programItem != null) {
                // Must be assigned before updateFeedbackViews below, which reads it.
                this.feedbackState = event.getFeedback();
                ConstraintLayout root = this.binding.getRoot();
                try {
                    Result.Companion companion = Result.Companion;
                    // Scales getDateEnd() by 1000 into the milliseconds that Date expects; for
                    // example, 90 becomes 90000.
                    dateResult = new Date(programItem.getDateEnd() * 1000);
                } catch (Throwable error) {
                    Result.Companion companion = Result.Companion;
                    dateResult = ResultKt.createFailure(error);
                }
                // A failed construction turns into null, which reaches
                // MeetingTimeUtils.isTimeAfter as a null end time.
                if (dateResult instanceof Result.Failure) {
                    dateResult = null;
                }
                Date date = (Date) dateResult;
                // Visible (0) when isTimeAfter accepts the current time against the end time, and
                // gone (8) otherwise.
                root.setVisibility(MeetingTimeUtils.isTimeAfter(System.currentTimeMillis(), date != null ? Long.valueOf(date.getTime()) : null) ? 0 : 8);
                Intrinsics.checkNotNullExpressionValue(root, "apply(...)");
                TextView textView = feedbackBinding.title;
                AdInfoSource adInfoSource = this.session;
                String titleTemplate;
                String sessionTitle;
                // Each [session_name] in the session's template is replaced case-sensitively by
                // the event name, or by empty text when the name is null. For example, "Rate
                // [session_name]" with name "Keynote" gives "Rate Keynote". With no session or no
                // template the title becomes null, which replaces the label set in bindLabels.
                if (adInfoSource != null && (titleTemplate = adInfoSource.getSessionFeedbackTitle()) != null) {
                    String name = programItem.getName();
                    sessionTitle = StringsKt.replace(titleTemplate, "[session_name]", name == null ? "" : name, false);
                } else {
                    sessionTitle = null;
                }
                textView.setText(sessionTitle);
                int color = this.cancelButtonColor;
                RatingButtonsLinearBinding ratingButtonsLinearBinding = feedbackBinding.ratingButtons;
                // All three rating buttons are tinted with cancelButtonColor, so setColors must
                // run first to get anything other than 0.
                ViewColors.setViewTints(color, ratingButtonsLinearBinding.ratingButtonsGood, ratingButtonsLinearBinding.ratingButtonsDidntHappen, ratingButtonsLinearBinding.ratingButtonsBad);
                updateFeedbackViews();
                feedbackBinding.getRoot().setVisibility(0);
                return feedbackBinding;
            }
        }
        feedbackBinding.getRoot().setVisibility(8);
        return feedbackBinding;
    }

    /**
     * Wires the saved-choice container to reopen the dialog with feedbackState. Each button gets a
     * fixed code (good 2, bad 1, didn't happen 0), the same codes that showSelectedFeedback reads.
     */
    private final FeedbackBinding bindClickListeners() {
        FeedbackBinding feedbackBinding = this.binding;
        final RatingButtonsLinearBinding ratingButtonsLinearBinding = feedbackBinding.ratingButtons;
        feedbackBinding.existingFeedbackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FeedbackView feedbackView = FeedbackView.this;
                // Reads feedbackState at click time, so a later bindEvent changes the rating the
                // dialog opens with.
                feedbackView.onRatingSelected(FeedbackView.this.feedbackState);
            }
        });
        ratingButtonsLinearBinding.ratingButtonsGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FeedbackView feedbackView = FeedbackView.this;
                feedbackView.onRatingSelected(2);
            }
        });
        ratingButtonsLinearBinding.ratingButtonsBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FeedbackView feedbackView = FeedbackView.this;
                feedbackView.onRatingSelected(1);
            }
        });
        ratingButtonsLinearBinding.ratingButtonsDidntHappen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FeedbackView feedbackView = FeedbackView.this;
                feedbackView.onRatingSelected(0);
            }
        });
        return feedbackBinding;
    }

    /**
     * Bold face for the title and regular face for the description, both taken from the App
     * singleton instance.
     */
    private final FeedbackBinding applyTypefaces() {
        FeedbackBinding feedbackBinding = this.binding;
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), feedbackBinding.title);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), feedbackBinding.description);
        return feedbackBinding;
    }

    /**
     * Each text comes from the session, or is null when there is no session. bindEvent later
     * replaces the title for events it shows.
     */
    private final FeedbackBinding bindLabels() {
        FeedbackBinding feedbackBinding = this.binding;
        TextView textView = feedbackBinding.title;
        AdInfoSource adInfoSource = this.session;
        textView.setText(adInfoSource != null ? adInfoSource.getFeedbackTitle() : null);
        TextView textView2 = feedbackBinding.description;
        AdInfoSource adInfoSource2 = this.session;
        textView2.setText(adInfoSource2 != null ? adInfoSource2.getFeedbackDescription() : null);
        TextView textView3 = feedbackBinding.feedbackLabel;
        AdInfoSource adInfoSource3 = this.session;
        textView3.setText(adInfoSource3 != null ? adInfoSource3.getFeedbackLabel() : null);
        TextView textView4 = feedbackBinding.existingFeedbackDescription;
        AdInfoSource adInfoSource4 = this.session;
        textView4.setText(adInfoSource4 != null ? adInfoSource4.getExistingFeedbackDescription() : null);
        return feedbackBinding;
    }

    /**
     * title, feedbackLabel and feedbackValue take textColor; the two description views take
     * ratingButtonsColor.
     */
    private final FeedbackBinding applyTextColors() {
        FeedbackBinding feedbackBinding = this.binding;
        ViewColors.setTextColors(this.textColor, feedbackBinding.title, feedbackBinding.feedbackLabel, feedbackBinding.feedbackValue);
        ViewColors.setTextColors(this.ratingButtonsColor, feedbackBinding.description, feedbackBinding.existingFeedbackDescription);
        return feedbackBinding;
    }

    /**
     * Runs once from the constructor; visibility and feedback content wait until bindEvent is
     * called.
     */
    private final void init() {
        applyTypefaces();
        bindLabels();
        applyTextColors();
        bindClickListeners();
    }

    /**
     * Builds a new dialog on each call from the colors and texts current at click time. A missing
     * session or text becomes empty text, because RatingDialog checks every text with
     * checkNotNullParameter.
     */
    private final void showFeedbackDialog(int rating) {
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int submitButtonColor = this.submitButtonColor;
        int submitTextColor = this.submitTextColor;
        int titleColor = this.titleColor;
        int cancelButtonColor = this.cancelButtonColor;
        int textColor = this.textColor;
        int ratingButtonsColor = this.ratingButtonsColor;
        AdInfoSource adInfoSource = this.session;
        String dialogTitle;
        if (adInfoSource == null || (dialogTitle = adInfoSource.getRatingDialogTitle()) == null) {
            dialogTitle = "";
        }
        AdInfoSource adInfoSource2 = this.session;
        String dialogDescription;
        if (adInfoSource2 == null || (dialogDescription = adInfoSource2.getRatingDialogDescription()) == null) {
            dialogDescription = "";
        }
        AdInfoSource adInfoSource3 = this.session;
        String goodText;
        if (adInfoSource3 == null || (goodText = adInfoSource3.getRatingGoodText()) == null) {
            goodText = "";
        }
        AdInfoSource adInfoSource4 = this.session;
        String didntHappenText;
        if (adInfoSource4 == null || (didntHappenText = adInfoSource4.getRatingDidntHappenText()) == null) {
            didntHappenText = "";
        }
        AdInfoSource adInfoSource5 = this.session;
        String badText;
        if (adInfoSource5 == null || (badText = adInfoSource5.getRatingBadText()) == null) {
            badText = "";
        }
        AdInfoSource adInfoSource6 = this.session;
        String cancelText;
        if (adInfoSource6 == null || (cancelText = adInfoSource6.getCancelText()) == null) {
            cancelText = "";
        }
        AdInfoSource adInfoSource7 = this.session;
        String submitText;
        if (adInfoSource7 == null || (submitText = adInfoSource7.getSubmitText()) == null) {
            submitText = "";
        }
        new RatingDialog(context, rating, dialogTitle, dialogDescription, goodText, didntHappenText, badText, cancelText, submitText, titleColor, cancelButtonColor, textColor, ratingButtonsColor, submitButtonColor, submitTextColor, this.onRatingsButtonClicked).show();
    }

    /**
     * A feedbackState of 0 to 2 shows the existing-feedback container with its text and icon and
     * hides feedbackNotLeft; any other value does the reverse and tints the buttons. For example,
     * state 5 gives hasFeedback false, the container gone (8) and feedbackNotLeft visible (0).
     */
    private final FeedbackBinding updateFeedbackViews() {
        FeedbackBinding feedbackBinding = this.binding;
        boolean hasFeedback = true;
        if (this.feedbackState != 2 && this.feedbackState != 1 && this.feedbackState != 0) {
            hasFeedback = false;
        }
        View existingFeedbackContainer = this.binding.existingFeedbackContainer;
        Intrinsics.checkNotNullExpressionValue(existingFeedbackContainer, "existingFeedbackContainer");
        existingFeedbackContainer.setVisibility(hasFeedback ? 0 : 8);
        View feedbackNotLeft = this.binding.feedbackNotLeft;
        Intrinsics.checkNotNullExpressionValue(feedbackNotLeft, "feedbackNotLeft");
        // XOR with true negates the flag, so exactly one of the two views is visible.
        feedbackNotLeft.setVisibility(hasFeedback ^ true ? 0 : 8);
        if (!hasFeedback) {
            showFeedbackIcons();
        } else {
            showSelectedFeedback();
        }
        return feedbackBinding;
    }
}
