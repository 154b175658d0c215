/*
 * Submits ratings and feedback for a thing through a RatingSource and, for meetings, builds a new
 * Meeting in which the signed-in user's attendee entry carries the new feedback. The three public
 * rating methods all go through updateRatings, each with its own fixed rating value.
 * updateAttendeeFeedback posts first and only then edits the attendee list locally, handing the
 * new Meeting to onUpdated. On any failure nothing is returned or thrown; the callbacks are simply
 * not called.
 */
package feedback

import app.auth.UserRepository
import at.intros.api.models.Attendee
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.meeting.Meeting

class MeetingFeedbackRepository(
        private val userRepository: UserRepository,
        private val ratingRepository: RatingSource
) : FeedbackRepository {

    /**
     * rateSafely, rate and rateAndNotify differ only in the rating value they pass: 1, 0 and 2
     * respectively.
     */
    override suspend fun rateSafely(thingIds: String?, withFeedback: Boolean, onSuccess: () -> Unit) =
            updateRatings(thingIds, withFeedback, 1, onSuccess)

    override suspend fun rate(thingIds: String?, withFeedback: Boolean, onSuccess: () -> Unit) =
            updateRatings(thingIds, withFeedback, 0, onSuccess)

    override suspend fun rateAndNotify(thingIds: String?, withFeedback: Boolean, onSuccess: () -> Unit) =
            updateRatings(thingIds, withFeedback, 2, onSuccess)

    override suspend fun updateAttendeeFeedback(
        meeting: Meeting?,
        thingId: String,
        rating: Int,
        feedbackItems: List<ExtendedFeedbackItem>,
        attendeeFeedbackItems: List<ExtendedFeedbackItem>,
        onUpdated: (Meeting?) -> Unit
    ) {
        // The post uses feedbackItems, while the local attendee is updated from
        // attendeeFeedbackItems, so the two lists need not match.
        val postedFeedback = ratingRepository.submitFeedbackItems(
            thingId,
            rating,
            feedbackItems
        )

        // A failed post leaves the meeting as it was and onUpdated uncalled.
        if (!postedFeedback) {
            return
        }

        // onUpdated fires only when the meeting is non-null, has attendees, and has an entry whose
        // thingId equals the session's userId as a string.
        attachFeedbackToAttendee(meeting, rating, attendeeFeedbackItems)?.let {
            withAttendees(
                meeting,
                replaceAttendee(meeting, it)
            )?.let { updatedMeeting ->
                onUpdated(updatedMeeting)
            }
        }
    }

    private suspend fun updateRatings(
        thingIds: String?,
        withFeedback: Boolean,
        rating: Int,
        onSuccess: () -> Unit
    ) {
        // Returns without posting or calling onSuccess when thingIds is null, which is what makes
        // the !! below hold.
        for (id in listOf(thingIds)) {
            if (id == null) {
                return
            }
        }

        // With feedback, the feedback endpoint is called with an empty item list; otherwise the
        // plain rating call is used, and the empty handler drops its error message.
        val ratingPosted = if (withFeedback) {
            ratingRepository.submitFeedbackItems(
                thingIds!!,
                rating,
                arrayListOf()
            )
        } else {
            ratingRepository.submitRating(thingIds!!, rating, {})
        }

        if (ratingPosted) {
            onSuccess.invoke()
        }
    }

    private suspend fun attachFeedbackToAttendee(
        meeting: Meeting?,
        rating: Int,
        feedbackItems: List<ExtendedFeedbackItem>
    ): Attendee? {
        if (meeting == null) return null

        val attendees = meeting.attendees

        if (null == attendees || attendees.isEmpty()) {
            return null
        }

        // The current user's own attendee entry
        var current: Attendee? = null
        for (attendee in attendees) {
            if (attendee.thingId == userRepository.getUserSession()?.userId.toString()) {
                current = attendee
                break
            }
        }

        if (null == current) {
            return null
        }

        // The matched attendee object is edited directly. Null labels are dropped but every id is
        // kept, so items labelled "A" and null give extendedFeedback ["A"] and two ids.
        current.feedback = rating
        current.extendedFeedback = feedbackItems.mapNotNull { it.label }.toMutableList()
        current.extendedFeedbackId = feedbackItems.map { it.extendedFeedbackId }.toMutableList()

        return current
    }

    private fun replaceAttendee(meeting: Meeting?, attendee: Attendee): MutableList<Attendee> {
        val attendees: ArrayList<Attendee> = arrayListOf()

        meeting?.attendees?.let { attendees.addAll(it) }

        // The edited attendee goes back at the position of the entry with the same thingId, so the
        // attendee order is kept.
        val index = attendees.indexOfFirst { it.thingId == attendee.thingId }
        attendees.removeAt(index)
        attendees.add(index, attendee)
        return attendees
    }

    private fun withAttendees(
        meeting: Meeting?,
        attendees: MutableList<Attendee>
    ): Meeting? {
        return meeting?.let {
            // Copies every field of the meeting except the attendee list, which is swapped for the
            // given one.
            Meeting(
                it.meetingId,
                it.location,
                it.externalLocationId,
                it.organizerId,
                it.dateStart,
                it.dateEnd,
                it.timezone,
                it.status,
                it.message,
                it.type,
                it.lockStatus,
                attendees,
                it.requestorId,
                it.requestor,
                it.recipientId,
                it.recipient,
                it.needReschedule,
                it.isOrganizerInt,
                it.isArrangedInt,
                it.myUserMeetingStatus
            )
        }
    }
    companion object
}
