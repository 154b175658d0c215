/*
 * Fills the given bottom-sheet binding with texts, colours and click handlers each time bind is
 * called; the content view is set once at construction. Clicks only invoke their callbacks and do
 * not close the sheet themselves. Closing it in any way runs onPlacesClick.
 */
package dialogs

import android.content.Context
import android.content.res.ColorStateList
import app.ui.binding.BottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet that asks to confirm joining or leaving a session: a title, a text, the
 * confirming (left) and the cancelling (right) button and a close icon, in the event's colours.
 */
class AttendanceDialog(context: Context, private val binding: BottomSheetDialogBinding) : BottomSheetDialog(context) {

    init {
        setContentView(binding.root)
    }

    /** onPlacesClick runs whenever the sheet closes, after either button or a swipe. */
    fun bind(
        title: String, text: String, leftText: String, rightText: String,
        primaryColor: Int, textColor: Int, accentColor: Int, accentTextColor: Int,
        onLeftClick: () -> Unit, onRightClick: () -> Unit, onPlacesClick: () -> Unit,
    ) {
        binding.root.setBackgroundColor(primaryColor)
        binding.title.text = title
        binding.title.setTextColor(textColor)
        binding.description.text = text
        binding.description.setTextColor(textColor)
        binding.leftButton.text = leftText
        binding.leftButton.backgroundTintList = ColorStateList.valueOf(accentColor)
        binding.leftButton.setTextColor(accentTextColor)
        binding.rightButton.text = rightText
        binding.rightButton.setTextColor(accentColor)
        binding.closeButton.setColorFilter(textColor)
        binding.leftButton.setOnClickListener { onLeftClick() }
        binding.rightButton.setOnClickListener { onRightClick() }
        // The close icon runs the cancelling callback and, like the buttons, leaves dismissing to
        // that callback.
        binding.closeButton.setOnClickListener { onRightClick() }
        // Replaces any earlier dismiss listener, so only the callback from the last bind runs.
        setOnDismissListener { onPlacesClick() }
    }
}
