package app.meeting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import at.intros.api.models.Location
import at.intros.api.models.Timeslot
import at.intros.api.models.meeting.MeetingDate

/**
 * The list to pick a meeting's date, time slot or location from (optionsType says which); the
 * picked option and its position go to the matching callback, then the dialog closes.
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
        val titleView = TextView(context).apply {
            text = title
            setTextColor(textColor)
        }
        val listView = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, options.map(::label))
        }
        options.indices.firstOrNull(isOptionChecked)?.let { listView.setItemChecked(it, true) }
        listView.setOnItemClickListener { _, _, position, _ ->
            select(options[position], position)
            dismiss()
        }
        setOnDismissListener { onClosed() }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(backgroundColor)
            addView(titleView)
            addView(listView)
        })
    }

    private fun label(option: Any): String = when (option) {
        is MeetingDate -> formatDate(option)
        is Timeslot -> formatTimeslot(option)
        is Location -> option.locationName.orEmpty()
        else -> option.toString()
    }

    private fun select(option: Any, position: Int) {
        when (optionsType) {
            "CREATE_MEETING_OPTIONS_TYPE_LOCATION" -> (option as? Location)?.let { onLocationSelected(it, position) }
            "CREATE_MEETING_OPTIONS_TYPE_DATE" -> (option as? MeetingDate)?.let { onDateSelected(it, position) }
            "CREATE_MEETING_OPTIONS_TYPE_TIME" -> (option as? Timeslot)?.let { onTimeslotSelected(it, position) }
        }
    }
}
