/*
 * A single-method callback, usable as a lambda, that takes the loaded sessions with the selected
 * date and search text.
 */
package app.calendar

import at.intros.api.models.EventProgramItem
import java.util.Date

/**
 * Receives a loaded event program: the sessions to show, the day selected in the date strip and
 * the search text they were loaded with (null without a search).
 */
fun interface CalendarIconAction {
    fun updateCalendar(items: List<EventProgramItem>, date: Date, query: String?)
}
