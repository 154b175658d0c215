/*
 * Shows a rating dialog inflated from FirstTimeRatingDialogBinding and preset with the rating it
 * was opened with. The constructor stores the texts, colors and callback and sets the content
 * view. setUp then applies fonts, colors and texts, wires the buttons and styles the initial
 * rating. Tapping a rating button only restyles and records the choice. Submit passes the recorded
 * rating to the callback and then dismisses the dialog, while cancel and close dismiss it without
 * calling the callback.
 */
package app.feedback;

import app.ui.binding.RatingButtonsConstraintBinding;
import app.ui.binding.FirstTimeRatingDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zenredor.App;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog extends Dialog {
    private final FirstTimeRatingDialogBinding binding;
    private final String cancelButtonText;
    private final int cancelButtonColor;
    private final String descriptionText;
    private final int textColor;
    private final Function1<? super Integer, Unit> onRatingButtonClicked;
    /**
     * Current selection, not a final answer: it starts at the constructor value, changes with each
     * rating tap and is read only by the submit listener.
     */
    private int rating;
    private final int ratingButtonsColor;
    private final String ratingButtonsGoodText;
    private final String ratingButtonsDidntHappenText;
    private final String ratingButtonsBadText;
    private final String submitButtonText;
    private final int submitButtonColor;
    private final int submitTextColor;
    private final String titleText;
    private final int titleColor;

    /**
     * Every text and the callback go through checkNotNullParameter. The binding is inflated and
     * set as the content view before setUp, whose methods read this.binding and the fields
     * assigned above.
     */
    public RatingDialog(Context context, int rating, String titleText, String descriptionText, String ratingButtonsGoodText, String ratingButtonsDidntHappenText, String ratingButtonsBadText, String cancelButtonText, String submitButtonText, int titleColor, int cancelButtonColor, int textColor, int ratingButtonsColor, int submitButtonColor, int submitTextColor, Function1<? super Integer, Unit> onRatingButtonClicked) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(ratingButtonsGoodText, "ratingButtonsGoodText");
        Intrinsics.checkNotNullParameter(ratingButtonsDidntHappenText, "ratingButtonsDidntHappenText");
        Intrinsics.checkNotNullParameter(ratingButtonsBadText, "ratingButtonsBadText");
        Intrinsics.checkNotNullParameter(cancelButtonText, "cancelButtonText");
        Intrinsics.checkNotNullParameter(submitButtonText, "submitButtonText");
        Intrinsics.checkNotNullParameter(onRatingButtonClicked, "onRatingButtonClicked");
        this.rating = rating;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ratingButtonsGoodText = ratingButtonsGoodText;
        this.ratingButtonsDidntHappenText = ratingButtonsDidntHappenText;
        this.ratingButtonsBadText = ratingButtonsBadText;
        this.cancelButtonText = cancelButtonText;
        this.submitButtonText = submitButtonText;
        this.titleColor = titleColor;
        this.cancelButtonColor = cancelButtonColor;
        this.textColor = textColor;
        this.ratingButtonsColor = ratingButtonsColor;
        this.submitButtonColor = submitButtonColor;
        this.submitTextColor = submitTextColor;
        this.onRatingButtonClicked = onRatingButtonClicked;
        FirstTimeRatingDialogBinding inflated = FirstTimeRatingDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        setContentView(this.binding.getRoot());
        setUp();
    }

    /**
     * Restyles for codes 0 to 2 but stores the code even outside that range. In that case the
     * buttons keep their previous style, and submit still reports that code. For example, 1 clears
     * the bad button's filters and styles the good and didn't-happen buttons.
     */
    private final void setRating(int rating) {
        if (rating == 0) {
            applyDislikeStyle();
        } else if (rating == 1) {
            applyLikeStyle();
        } else if (rating == 2) {
            applyNeutralStyle();
        }
        this.rating = rating;
    }

    /**
     * Clears the color filters on the bad button (code 1) and passes ratingButtonsColor to
     * ViewColors.setTextSizes for the other two buttons.
     */
    private final RatingButtonsConstraintBinding applyLikeStyle() {
        RatingButtonsConstraintBinding ratingButtonsConstraintBinding = this.binding.ratingButtons;
        ViewColors.clearDrawableColorFilters(ratingButtonsConstraintBinding.ratingButtonsBad);
        ViewColors.setTextSizes(this.ratingButtonsColor, ratingButtonsConstraintBinding.ratingButtonsGood, ratingButtonsConstraintBinding.ratingButtonsDidntHappen);
        Intrinsics.checkNotNullExpressionValue(ratingButtonsConstraintBinding, "apply(...)");
        return ratingButtonsConstraintBinding;
    }

    /**
     * Same pattern as above, with the didn't-happen button (code 0) as the cleared one.
     */
    private final RatingButtonsConstraintBinding applyDislikeStyle() {
        RatingButtonsConstraintBinding ratingButtonsConstraintBinding = this.binding.ratingButtons;
        ViewColors.clearDrawableColorFilters(ratingButtonsConstraintBinding.ratingButtonsDidntHappen);
        ViewColors.setTextSizes(this.ratingButtonsColor, ratingButtonsConstraintBinding.ratingButtonsGood, ratingButtonsConstraintBinding.ratingButtonsBad);
        Intrinsics.checkNotNullExpressionValue(ratingButtonsConstraintBinding, "apply(...)");
        return ratingButtonsConstraintBinding;
    }

    /**
     * Same pattern as above, with the good button (code 2) as the cleared one.
     */
    private final RatingButtonsConstraintBinding applyNeutralStyle() {
        RatingButtonsConstraintBinding ratingButtonsConstraintBinding = this.binding.ratingButtons;
        ViewColors.clearDrawableColorFilters(ratingButtonsConstraintBinding.ratingButtonsGood);
        ViewColors.setTextSizes(this.ratingButtonsColor, ratingButtonsConstraintBinding.ratingButtonsDidntHappen, ratingButtonsConstraintBinding.ratingButtonsBad);
        Intrinsics.checkNotNullExpressionValue(ratingButtonsConstraintBinding, "apply(...)");
        return ratingButtonsConstraintBinding;
    }

    /**
     * Uses the same codes as FeedbackView: good 2, didn't happen 0, bad 1.
     */
    private final FirstTimeRatingDialogBinding bindClickListeners() {
        FirstTimeRatingDialogBinding firstTimeRatingDialogBinding = this.binding;
        RatingButtonsConstraintBinding ratingButtonsConstraintBinding = firstTimeRatingDialogBinding.ratingButtons;
        ratingButtonsConstraintBinding.ratingButtonsGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RatingDialog ratingDialog = RatingDialog.this;
                ratingDialog.setRating(2);
            }
        });
        ratingButtonsConstraintBinding.ratingButtonsDidntHappen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RatingDialog ratingDialog = RatingDialog.this;
                ratingDialog.setRating(0);
            }
        });
        ratingButtonsConstraintBinding.ratingButtonsBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RatingDialog ratingDialog = RatingDialog.this;
                ratingDialog.setRating(1);
            }
        });
        firstTimeRatingDialogBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RatingDialog.this.dismiss();
            }
        });
        firstTimeRatingDialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RatingDialog.this.dismiss();
            }
        });
        firstTimeRatingDialogBinding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Calls the callback before dismissing, with the rating current at the moment of
                // the tap.
                RatingDialog.this.onRatingButtonClicked.invoke(Integer.valueOf(RatingDialog.this.rating));
                RatingDialog.this.dismiss();
            }
        });
        return firstTimeRatingDialogBinding;
    }

    /**
     * titleColor tints the root, the container and the button strip, and cancelButtonColor fills
     * both separators and the cancel background. textColor covers the title, description, rating
     * labels, close icon and cancel text, while the submit button uses its own two colors.
     */
    private final FirstTimeRatingDialogBinding applyButtonColors() {
        FirstTimeRatingDialogBinding firstTimeRatingDialogBinding = this.binding;
        ViewColors.setViewTints(this.titleColor, firstTimeRatingDialogBinding.getRoot(), firstTimeRatingDialogBinding.container, firstTimeRatingDialogBinding.ratingButtons.getRoot());
        int color = this.cancelButtonColor;
        RatingButtonsConstraintBinding ratingButtonsConstraintBinding = firstTimeRatingDialogBinding.ratingButtons;
        ViewColors.setBackgroundColors(color, ratingButtonsConstraintBinding.separator1, ratingButtonsConstraintBinding.separator2);
        ViewColors.setTextColors(this.textColor, firstTimeRatingDialogBinding.title, firstTimeRatingDialogBinding.description, ratingButtonsConstraintBinding.ratingButtonsGood, ratingButtonsConstraintBinding.ratingButtonsDidntHappen, ratingButtonsConstraintBinding.ratingButtonsBad);
        // Applied to all three buttons here; setRating later clears the filters on the one that
        // matches the selection.
        ViewColors.setTextSizes(this.ratingButtonsColor, ratingButtonsConstraintBinding.ratingButtonsGood, ratingButtonsConstraintBinding.ratingButtonsDidntHappen, ratingButtonsConstraintBinding.ratingButtonsBad);
        ViewColors.setImageTints(this.textColor, firstTimeRatingDialogBinding.closeButton);
        Button buttonCancel = firstTimeRatingDialogBinding.buttonCancel;
        Intrinsics.checkNotNullExpressionValue(buttonCancel, "buttonCancel");
        ViewExtensionsKt.tintBackground(buttonCancel, this.cancelButtonColor);
        firstTimeRatingDialogBinding.buttonCancel.setTextColor(this.textColor);
        ViewColors.setViewTints(this.submitButtonColor, firstTimeRatingDialogBinding.buttonSubmit);
        firstTimeRatingDialogBinding.buttonSubmit.setTextColor(this.submitTextColor);
        return firstTimeRatingDialogBinding;
    }

    private final FirstTimeRatingDialogBinding applyTypefaces() {
        FirstTimeRatingDialogBinding firstTimeRatingDialogBinding = this.binding;
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), firstTimeRatingDialogBinding.title, firstTimeRatingDialogBinding.buttonCancel, firstTimeRatingDialogBinding.ratingButtons.ratingButtonsGood, firstTimeRatingDialogBinding.ratingButtons.ratingButtonsDidntHappen, firstTimeRatingDialogBinding.ratingButtons.ratingButtonsBad);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), firstTimeRatingDialogBinding.description);
        return firstTimeRatingDialogBinding;
    }

    /**
     * The texts are non-null because of the constructor checks; FeedbackView passes empty text
     * wherever the session has none.
     */
    private final FirstTimeRatingDialogBinding bindTexts() {
        FirstTimeRatingDialogBinding firstTimeRatingDialogBinding = this.binding;
        firstTimeRatingDialogBinding.title.setText(this.titleText);
        firstTimeRatingDialogBinding.description.setText(this.descriptionText);
        firstTimeRatingDialogBinding.ratingButtons.ratingButtonsGood.setText(this.ratingButtonsGoodText);
        firstTimeRatingDialogBinding.ratingButtons.ratingButtonsDidntHappen.setText(this.ratingButtonsDidntHappenText);
        firstTimeRatingDialogBinding.ratingButtons.ratingButtonsBad.setText(this.ratingButtonsBadText);
        firstTimeRatingDialogBinding.buttonCancel.setText(this.cancelButtonText);
        firstTimeRatingDialogBinding.buttonSubmit.setText(this.submitButtonText);
        return firstTimeRatingDialogBinding;
    }

    /**
     * setRating runs last so the selection styling follows the base colors that applyButtonColors
     * set on all three buttons.
     */
    private final void setUp() {
        applyTypefaces();
        applyButtonColors();
        bindTexts();
        bindClickListeners();
        setRating(this.rating);
    }
}
