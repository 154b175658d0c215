/*
 * Holds the user's chosen date, location and timeslot as LiveData, plus container, location and
 * timeslot ids stored as ints, with -1 meaning unset. createMeeting and rescheduleMeeting read the
 * current location value to build request bodies and pass the network callbacks straight to the
 * repository. setLocation must be called before either of them. Otherwise they return without
 * calling the repository or any callback.
 */
package app.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.models.Location
import at.intros.api.models.Timeslot
import at.intros.api.models.meeting.MeetingDate
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingReschedule

class MeetingScheduleViewModel (
    private val meetingRepository: GalleryConfig
) : GalleryRepository {

    override fun getMeetings(): ArrayList<Any> {
        return meetingRepository.getMeetings()
    }

    private val mutableDate = MutableLiveData<MeetingDate>()
    override val date: LiveData<MeetingDate> = mutableDate

    override fun setDate(date: MeetingDate?) {
        // LiveData.setValue must be called on the main thread.
        mutableDate.setValue(date)
    }
    private var containerId = -1

    private val mutableTimeslot = MutableLiveData<Timeslot>()
    private val timeslot: LiveData<Timeslot> = mutableTimeslot

    private var timeslotId = -1

    private val mutableLocation = MutableLiveData<Location>()
    override val location: LiveData<Location> = mutableLocation

    private var locationId = -1

    /**
     * While an id is unset, a query for -1 matches.
     */
    override fun matchesContainerId(containerId: Int): Boolean = containerId == this.containerId
    override fun matchesLocationId(locationId: Int): Boolean = locationId == this.locationId
    override fun matchesTimeslotId(timeslotId: Int): Boolean = timeslotId == this.timeslotId

    override fun setContainerId(containerId: Int?) {
        this.containerId = containerId ?: -1
    }

    override suspend fun createMeeting(
        startTime: Long?,
        endTime: Long?,
        dealId: String?,
        successCursor: String.() -> Unit,
        startNetwork: () -> Unit,
        errorNetwork: () -> Unit,
        endNetwork: () -> Unit
    ) {
        // Return early if any required field is null
        val requiredFields = listOf(location.value, startTime, endTime)
        // If the location, start or end is missing, the method returns silently and no callback
        // runs. A null dealId is allowed.
        for (field in requiredFields) {
            if (field == null) return
        }

        // Now you can safely use non-null assertion since we've checked for nulls
        val containerId = location.value?.containerId
        val locationId = location.value?.locationId
        val startSec = startTime
        val endSec = endTime
        // The start is sent on its own and also as the first element of the dates list. For
        // example, start 1000 and end 4000 give the dates [1000, 4000].
        val dates = arrayListOf(startSec!!, endSec!!)
        val timeslotId = location.value?.slotId
        val dealId = dealId

        return meetingRepository.postMeeting(
            body = PostMeeting(containerId, locationId, startSec, dates, timeslotId, dealId),
            success = successCursor,
            start = startNetwork,
            error = errorNetwork,
            end = endNetwork
        )
    }

    override fun setTimeslotId(timeslotId: Int?) {
        this.timeslotId = timeslotId ?: -1
    }
    override fun getContainerId(): Int {
        return containerId
    }

    override suspend fun loadMeetings(
        userId: Long?,
        productId: Int?,
        sortBy: String?
    ): List<Any> {
        // Any null argument gives an empty list without a fetch. The same happens when the
        // repository returns null.
        val requiredFields = listOf(
            userId,
            productId?.toString()
        )
        for (field in requiredFields) {
            if (field == null) return ArrayList()
        }
        return meetingRepository.fetchMeetings(
            userId!!,
            productId.toString(),
            sortBy
        ) ?: ArrayList()
    }

    override fun setLocationId(locationId: Int?) {
        this.locationId = locationId ?: -1
    }

    override fun getTimeslot(): LiveData<Timeslot> {
        return timeslot
    }

    override fun setLocation(location: Location?) {
        mutableLocation.setValue(location)
    }

    override suspend fun rescheduleMeeting(
        meetingId: Int?,
        startTime: Long?,
        endTime: Long?,
        dealId: String?,
        successCursor: String.() -> Unit,
        startNetwork: () -> Unit,
        errorNetwork: () -> Unit,
    ) {
        // Unlike createMeeting, this path also requires a meetingId, which is sent as a string,
        // and it passes no end callback.
        val requiredFields = listOf(
            location.value,
            meetingId,
            startTime,
            endTime
        )
        for (field in requiredFields) {
            if (field == null) return
        }
        meetingRepository.rescheduleMeeting(
            meetingId.toString(),
            PostMeetingReschedule(location.value?.locationId, location.value?.slotId, dealId, startTime, arrayListOf(startTime!!, endTime!!), location.value?.containerId),
            successCursor,
            startNetwork,
            errorNetwork,
        )
    }

    override fun getCurrentDate(): MeetingDate? {
        return date.value
    }

    override fun setTimeslot(timeslot: Timeslot?) {
        mutableTimeslot.setValue(timeslot)
    }
}
