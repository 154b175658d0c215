/*
 * Binds an already inflated feedback-details layout whose root is a LinearLayout, storing its
 * child views and a nested RatingButtonsBinding in final fields. bind looks children up by id in a
 * fixed order, stops at the first absent one and throws a NullPointerException that names it. The
 * rating-buttons subtree is found as a plain View and handed to RatingButtonsBinding.bind, so its
 * inner views are resolved by that class. containerLayout is not looked up: it is the root itself,
 * so getRoot and containerLayout return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class FeedbackDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonsAndTitleContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout existingFeedbackContainer;

    @NonNull
    public final ImageView existingFeedbackIcon;

    @NonNull
    public final ImageView existingFeedbackIconArrow;

    @NonNull
    public final TextView extendedFeedbackLabel;

    @NonNull
    public final TextView extendedFeedbackValue;

    @NonNull
    public final TextView feedbackLabel;

    @NonNull
    public final TextView feedbackValue;

    /**
     * Holds a nested binding built from the view found under the ratingButtonsContainer id, not
     * that view itself.
     */
    @NonNull
    public final RatingButtonsBinding ratingButtons;

    /**
     * Same object as rootView; bind assigns it from the root instead of finding it by id.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    private FeedbackDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonsAndTitleContainer,
            @NonNull TextView description,
            @NonNull ConstraintLayout existingFeedbackContainer,
            @NonNull ImageView existingFeedbackIcon,
            @NonNull ImageView existingFeedbackIconArrow,
            @NonNull TextView extendedFeedbackLabel,
            @NonNull TextView extendedFeedbackValue,
            @NonNull TextView feedbackLabel,
            @NonNull TextView feedbackValue,
            @NonNull RatingButtonsBinding ratingButtons,
            @NonNull LinearLayout containerLayout,
            @NonNull View separator,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonsAndTitleContainer = buttonsAndTitleContainer;
        this.description = description;
        this.existingFeedbackContainer = existingFeedbackContainer;
        this.existingFeedbackIcon = existingFeedbackIcon;
        this.existingFeedbackIconArrow = existingFeedbackIconArrow;
        this.extendedFeedbackLabel = extendedFeedbackLabel;
        this.extendedFeedbackValue = extendedFeedbackValue;
        this.feedbackLabel = feedbackLabel;
        this.feedbackValue = feedbackValue;
        this.ratingButtons = ratingButtons;
        this.containerLayout = containerLayout;
        this.separator = separator;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Works on a view the caller has already inflated. The view's root must be a LinearLayout, and
     * every required id must appear under it.
     */
    @NonNull
    public static FeedbackDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Checks run in this order: buttonsAndTitleContainer, description, the existing-feedback
        // container, icon and arrow, the extended label and value, the feedback label and value,
        // the rating buttons, separator, title. The first null result breaks out with id still set
        // to that view's id, so a layout lacking both separator and title reports only separator.
        missingId: {
            id = R.id.buttonsAndTitleContainer;
            LinearLayout buttonsAndTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsAndTitleContainer == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.existingFeedbackContainer;
            ConstraintLayout existingFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (existingFeedbackContainer == null) {
                break missingId;
            }

            id = R.id.existingFeedbackIcon;
            ImageView existingFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (existingFeedbackIcon == null) {
                break missingId;
            }

            id = R.id.existingFeedbackIconArrow;
            ImageView existingFeedbackIconArrow = ViewBindings.findChildViewById(rootView, id);
            if (existingFeedbackIconArrow == null) {
                break missingId;
            }

            id = R.id.extendedFeedbackLabel;
            TextView extendedFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
            if (extendedFeedbackLabel == null) {
                break missingId;
            }

            id = R.id.extendedFeedbackValue;
            TextView extendedFeedbackValue = ViewBindings.findChildViewById(rootView, id);
            if (extendedFeedbackValue == null) {
                break missingId;
            }

            id = R.id.feedbackLabel;
            TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLabel == null) {
                break missingId;
            }

            id = R.id.feedbackValue;
            TextView feedbackValue = ViewBindings.findChildViewById(rootView, id);
            if (feedbackValue == null) {
                break missingId;
            }

            id = R.id.ratingButtonsContainer;
            // Found as a plain View because only its id matters here; the typed views inside it
            // are resolved by RatingButtonsBinding.bind.
            View ratingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonsContainer == null) {
                break missingId;
            }
            // Runs before separator and title are checked, so the nested binding is built even
            // when a later lookup fails and the whole bind throws.
            RatingButtonsBinding binding_ratingButtons = RatingButtonsBinding.bind(ratingButtonsContainer);

            // Not a lookup; it reuses the root. This cast throws ClassCastException if the root is
            // not a LinearLayout, before the remaining children are checked.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as containerLayout.
            return new FeedbackDetailsBinding((LinearLayout) rootView, buttonsAndTitleContainer,
                    description, existingFeedbackContainer, existingFeedbackIcon,
                    existingFeedbackIconArrow, extendedFeedbackLabel, extendedFeedbackValue,
                    feedbackLabel, feedbackValue, binding_ratingButtons, containerLayout, separator,
                    title);
        }
        // Reached only through a break, with id holding the first absent view; getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
