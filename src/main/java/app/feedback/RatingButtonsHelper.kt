/*
 * Binds the rating panel's texts and click handlers once, when it is built. After that, setItem
 * shows or hides the panel for each session and setColors themes it. A click only passes its
 * rating to onRatingSelected; storing the rating is left to the caller.
 */
package app.feedback

import androidx.core.view.isVisible
import app.ui.binding.RatingButtonsBinding
import at.intros.api.models.EventProgramItem
import at.intros.api.models.EventProgramItemKt
import model.AdInfoSource

/**
 * The rating panel of a session's details: shown once a session the user attended (or had to
 * attend) has ended; its buttons rate it good (2), bad (1) or "didn't happen" (0), as FeedbackView
 * rates sessions.
 */
class RatingButtonsHelper(
    private val feedbackBinding: RatingButtonsBinding,
    private val sessionInfo: AdInfoSource?,
    private val onRatingSelected: (Int) -> Unit,
) {
    /**
     * With a null sessionInfo every text is set to null, so the labels are empty but the buttons
     * still report clicks.
     */
    init {
        feedbackBinding.ratingTitle.text = sessionInfo?.feedbackTitle
        feedbackBinding.ratingSubtitle.text = sessionInfo?.feedbackDescription
        feedbackBinding.goodButton.text = sessionInfo?.ratingGoodText
        feedbackBinding.didntHappenButton.text = sessionInfo?.ratingDidntHappenText
        feedbackBinding.badButton.text = sessionInfo?.ratingBadText
        feedbackBinding.goodButton.setOnClickListener { onRatingSelected(2) }
        feedbackBinding.badButton.setOnClickListener { onRatingSelected(1) }
        feedbackBinding.didntHappenButton.setOnClickListener { onRatingSelected(0) }
    }

    fun setItem(item: EventProgramItem) {
        // The panel shows only when the user attends or the session is mandatory, and isInPast
        // holds. For example, a mandatory session that isInPast rejects stays hidden.
        feedbackBinding.root.isVisible = (item.isAttending() || item.mandatory()) && EventProgramItemKt.isInPast(item)
    }

    /** Button, button text, background, border, selected, title and text colours. */
    fun setColors(accent: Int, accentText: Int, background: Int, separator: Int, highlight: Int, text: Int, secondaryText: Int) {
        feedbackBinding.root.setBackgroundColor(background)
        feedbackBinding.ratingTitle.setTextColor(text)
        feedbackBinding.ratingSubtitle.setTextColor(secondaryText)
        // All three buttons get the same text and background colours.
        listOf(feedbackBinding.goodButton, feedbackBinding.didntHappenButton, feedbackBinding.badButton).forEach {
            it.setTextColor(accentText)
            it.setBackgroundColor(accent)
        }
    }
}
