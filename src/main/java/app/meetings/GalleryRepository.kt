/*
 * Holds the meeting being set up: its date and location as LiveData, the time slot through
 * getTimeslot, and integer ids for container, location and time slot that the match methods check
 * against. Every setter accepts null. createMeeting and rescheduleMeeting send it, and
 * loadMeetings fetches options for a user and a product, where every argument may be null.
 */
package app.meetings

import androidx.lifecycle.LiveData
import at.intros.api.models.Location
import at.intros.api.models.Timeslot
import at.intros.api.models.meeting.MeetingDate

/** The meeting being requested or moved: its date, location and time slot, and the calls that send it. */
interface GalleryRepository {
    fun getMeetings(): ArrayList<Any>

    val date: LiveData<MeetingDate>

    fun setDate(date: MeetingDate?)

    val location: LiveData<Location>

    fun matchesContainerId(containerId: Int): Boolean

    fun matchesLocationId(locationId: Int): Boolean

    fun matchesTimeslotId(timeslotId: Int): Boolean

    fun setContainerId(containerId: Int?)

    /**
     * successCursor gets a String as its receiver; the three network callbacks are separate from
     * it, and the times and the deal id may all be null.
     */
    suspend fun createMeeting(
        startTime: Long?,
        endTime: Long?,
        dealId: String?,
        successCursor: String.() -> Unit,
        startNetwork: () -> Unit,
        errorNetwork: () -> Unit,
        endNetwork: () -> Unit
    )

    fun setTimeslotId(timeslotId: Int?)

    fun getContainerId(): Int

    suspend fun loadMeetings(userId: Long?, productId: Int?, sortBy: String?): List<Any>

    fun setLocationId(locationId: Int?)

    fun getTimeslot(): LiveData<Timeslot>

    fun setLocation(location: Location?)

    suspend fun rescheduleMeeting(
        meetingId: Int?,
        startTime: Long?,
        endTime: Long?,
        dealId: String?,
        successCursor: String.() -> Unit,
        startNetwork: () -> Unit,
        errorNetwork: () -> Unit,
    )

    fun getCurrentDate(): MeetingDate?

    fun setTimeslot(timeslot: Timeslot?)
}
