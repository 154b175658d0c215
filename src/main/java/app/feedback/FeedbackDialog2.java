/*
 * Shows a modal with a title, a description, three rating buttons and a cancel button, with every
 * text supplied by the caller. The constructor inflates the layout, sets it as content, then
 * styles, fills and wires the views in that order. Each rating button passes a code to the
 * caller's callback: 2 for like, 0 for no meeting and 1 for dislike. The rating handlers do not
 * dismiss the dialog; only the cancel handler calls dismiss. All state is fixed at construction
 * and never changes afterwards.
 */
package app.feedback;

import app.ui.TypefaceApplier;

import app.ui.binding.MeetingRatingDialogBinding;
import app.ui.binding.RatingButtonsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenredor.App;

public final class FeedbackDialog2 extends Dialog {
    private final MeetingRatingDialogBinding binding;

    private final String titleText;
    private final String descriptionText;
    private final String ratingGoodText;
    private final String ratingNoMeetingText;
    private final String ratingDislikeText;
    private final String cancelButtonText;
    /**
     * Receives the rating code as a boxed Integer, and whatever it returns is ignored.
     */
    private final Function1 onRatingButtonClicked;

    public FeedbackDialog2(
            Context context,
            String titleText,
            String descriptionText,

            String ratingButtonsGoodText,
            String ratingButtonsDidntHappenText,
            String ratingButtonsBadText,
            String cancelButtonText,

            Function1 onRatingButtonClicked
    ) {
        super(context);

        // Every argument is checked, so a null one throws before any view is built, though the
        // superclass constructor has already run by then.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");

        Intrinsics.checkNotNullParameter(ratingButtonsGoodText, "ratingButtonsGoodText");
        Intrinsics.checkNotNullParameter(ratingButtonsDidntHappenText, "ratingButtonsDidntHappenText");
        Intrinsics.checkNotNullParameter(ratingButtonsBadText, "ratingButtonsBadText");
        Intrinsics.checkNotNullParameter(cancelButtonText, "cancelButtonText");

        Intrinsics.checkNotNullParameter(onRatingButtonClicked, "onRatingButtonClicked");

        this.titleText = titleText;
        this.descriptionText = descriptionText;

        this.ratingGoodText = ratingButtonsGoodText;
        this.ratingNoMeetingText = ratingButtonsDidntHappenText;
        ratingDislikeText = ratingButtonsBadText;
        this.cancelButtonText = cancelButtonText;
        this.onRatingButtonClicked = onRatingButtonClicked;

        // The binding must be assigned before setupDialog runs, because all three setup steps read
        // it.
        MeetingRatingDialogBinding b = MeetingRatingDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        binding = b;

        setContentView(b.getRoot());
        setupDialog();
    }

    /**
     * Runs typefaces, then texts, then listeners; each step works only on the binding and the
     * stored strings.
     */
    private final void setupDialog() {
        applyTypefaces();
        bindTexts();
        bindListeners();
    }

    /**
     * The title, the cancel button and the three rating buttons get the application's bold
     * typeface, and only the description gets the regular one.
     */
    private final MeetingRatingDialogBinding applyTypefaces() {
        MeetingRatingDialogBinding b = binding;

        TextView[] testArr = new TextView[1];

        TextView[] widgetArr = new TextView[5];
        widgetArr[0] = b.title;
        widgetArr[1] = b.cancelButton;

        RatingButtonsBinding ratingBtns = b.ratingButtons;

        widgetArr[2] = ratingBtns.likeButton;
        widgetArr[3] = ratingBtns.noMeetingButton;
        widgetArr[4] = ratingBtns.dislikeButton;

        Typeface boldFont = App.Companion.getInstance().getLatoBold();
        TypefaceApplier.applyTypeface(boldFont, widgetArr);

        Typeface regularFont = App.Companion.getInstance().getLatoRegular();
        testArr[0] = b.description;

        TypefaceApplier.applyTypeface(regularFont, testArr);

        return b;
    }

    /**
     * Labels go to the buttons in the same order the constructor takes them: good, didn't happen,
     * bad, then cancel.
     */
    private final MeetingRatingDialogBinding bindTexts() {
        MeetingRatingDialogBinding b = binding;
        b.title.setText(titleText);
        b.description.setText(descriptionText);

        TextView likeBtn = b.ratingButtons.likeButton;
        likeBtn.setText(ratingGoodText);

        TextView noMeetingBtn = b.ratingButtons.noMeetingButton;
        noMeetingBtn.setText(ratingNoMeetingText);

        TextView dislikeBtn = b.ratingButtons.dislikeButton;
        dislikeBtn.setText(ratingDislikeText);

        TextView cancelBtn = b.cancelButton;
        cancelBtn.setText(cancelButtonText);

        return b;
    }

    /**
     * Each lambda captures this dialog and routes the click to a static handler.
     */
    private final MeetingRatingDialogBinding bindListeners() {
        MeetingRatingDialogBinding b = binding;

        RatingButtonsBinding ratingBtns = b.ratingButtons;
        FeedbackDialog2 dialog = this;

        ratingBtns.likeButton.setOnClickListener(view -> FeedbackDialog2.onLikeClicked(dialog, view));
        ratingBtns.noMeetingButton.setOnClickListener(view -> FeedbackDialog2.onNoMeetingClicked(dialog, view));
        ratingBtns.dislikeButton.setOnClickListener(view -> FeedbackDialog2.onDislikeClicked(dialog, view));
        b.cancelButton.setOnClickListener(view -> FeedbackDialog2.onCancelClicked(dialog, view));

        return b;
    }

    /**
     * Like maps to 2, no meeting to 0 and dislike to 1, the same codes MeetingFeedbackPresenter's
     * panel buttons use.
     */
    private static final void onLikeClicked(FeedbackDialog2 dialog, View it) {
        dialog.onRatingButtonClicked.invoke(2);
    }

    private static final void onNoMeetingClicked(FeedbackDialog2 dialog, View it) {
        dialog.onRatingButtonClicked.invoke(0);
    }

    private static final void onDislikeClicked(FeedbackDialog2 dialog, View it) {
        dialog.onRatingButtonClicked.invoke(1);
    }

    /**
     * The only handler that closes the dialog; it sends no code to the callback.
     */
    private static final void onCancelClicked(FeedbackDialog2 dialog, View it) {
        dialog.dismiss();
    }
}
