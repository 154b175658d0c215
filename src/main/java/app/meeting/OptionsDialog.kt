/*
 * A plain Dialog that builds its layout in code: a vertical LinearLayout holding a title TextView
 * above a RecyclerView, both coloured with the given background and text colours. The option list,
 * the type and the checked test go to MeetingOptionsAdapter with wrapped selection callbacks.
 * Closing the dialog in any way is reported through onClosed.
 */
package app.meeting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meetings2.MeetingOptionsAdapter
import at.intros.api.models.Location
import at.intros.api.models.Timeslot
import at.intros.api.models.meeting.MeetingDate

/**
 * The list to pick a meeting's date, time slot or location from (optionsType says which), its
 * rows drawn by MeetingOptionsAdapter; the picked option and its position go to the matching
 * callback, then the dialog closes.
 */
class OptionsDialog(
    context: Context,
    private val optionsType: String,
    private val title: String,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val isOptionChecked: (Int) -> Boolean,
    private val onLocationSelected: (Location, Int) -> Unit,
    private val onDateSelected: (MeetingDate, Int) -> Unit,
    private val onTimeslotSelected: (Timeslot, Int) -> Unit,
    private val formatTimeslot: (Timeslot) -> String,
    private val formatDate: (MeetingDate) -> String,
    private val onClosed: () -> Unit,
    private val options: List<Any>,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each selection callback is wrapped to call dismiss after the caller's handler, so a pick
        // runs the matching onLocationSelected, onDateSelected or onTimeslotSelected first and
        // onClosed afterwards.
        val adapter = MeetingOptionsAdapter(
            optionsType, backgroundColor, textColor, isOptionChecked,
            { location: Location, position: Int -> onLocationSelected(location, position); dismiss() },
            { date: MeetingDate, position: Int -> onDateSelected(date, position); dismiss() },
            { timeslot: Timeslot, position: Int -> onTimeslotSelected(timeslot, position); dismiss() },
            formatTimeslot, formatDate,
        )
        adapter.setItems(options)
        // Runs for every way the dialog closes, whether or not an option was picked.
        setOnDismissListener { onClosed() }
        // The content view is built in code here, so no layout resource is involved.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)
            addView(TextView(context).apply {
                text = title
                setTextColor(textColor)
            })
            addView(RecyclerView(context).apply {
                // Without a layout manager the RecyclerView would lay out no rows.
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            })
        })
    }
}
