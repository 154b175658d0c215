/*
 * Calls MeetingFeedbackRepository directly, with RemoteRatingSource over an API client pointed at
 * the test backend, to rate a meeting. The test checks two results: what the backend stored for
 * the meeting and rating user, and the updated Meeting given to the callback. The backend is
 * started inside the test and stopped in finally. Its record is read as soon as
 * updateAttendeeFeedback returns, so the test relies on the remote call having completed by then.
 */
package feedback

import android.app.Application
import app.auth.UserRepository
import app.session.UserSession
import at.intros.api.models.Attendee
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.meeting.Meeting
import backend.Backend
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.testApiClient

/** Rating a meeting with extended feedback: the rating reaches the backend stand-in and the user's attendee entry shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetingFeedbackTest {

    @Test
    fun meetingRatingWithTagsReachesTheBackend() = runBlocking {
        val backend = Backend.start()
        try {
            backend.setSystemProperties()
            val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
            // The signed-in user only: the rest of the user repository is not used here.
            val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getUserSession") UserSession(ann.id, 1L) else null
            } as UserRepository
            val api = testApiClient()
            val feedback = MeetingFeedbackRepository(users, RemoteRatingSource(users, api, Dispatchers.Unconfined))
            // The signed-in account and thing 5 are both attendees, so the update must pick out
            // the attendee whose thingId is the signed-in id.
            val meeting = Meeting(
                meetingId = 77,
                attendees = listOf(Attendee(thingId = ann.id.toString()), Attendee(thingId = "5")),
                isOrganizerInt = 0,
                isArrangedInt = 1
            )
            val tags = listOf(ExtendedFeedbackItem(extendedFeedbackId = 3, label = "Useful"))

            var updated: Meeting? = null
            // The rating 1 and the tag with id 3 are what both the backend record and the
            // callback's meeting must show.
            feedback.updateAttendeeFeedback(meeting, "77", 1, tags, tags) { updated = it }

            // The backend keys feedback by meeting id and the rating user's id joined with a
            // slash.
            val sent = backend.schedule.meetingFeedback["77/${ann.id}"]!!
            // Values are compared through Number.toInt, so the check does not depend on which
            // numeric type the stored value has.
            assertEquals(1, (sent["feedback"] as Number).toInt())
            assertEquals(listOf(3), (sent["extended_feedback_ids"] as List<*>).map { (it as Number).toInt() })
            val mine = updated!!.attendees!!.first { it.thingId == ann.id.toString() }
            assertEquals(1, mine.feedback)
            assertEquals(listOf("Useful"), mine.extendedFeedback)
        } finally {
            // Stopping in finally shuts the backend down even when an assertion fails.
            backend.stop()
        }
    }
}
