/*
 * Groups a meeting's workshop flag, optional supplier and organizer, and attendees.
 */
package at.intros.api.models.meeting

import at.intros.api.models.Attendee

data class MeetingSupplierData(
    val isWorkshop: Boolean,
    val supplier: Attendee?,
    val organizer: Attendee?,
    val attendees: List<Attendee>
)
