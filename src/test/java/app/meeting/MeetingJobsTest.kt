package app.meeting

import android.view.View
import android.widget.TextView
import at.intros.api.models.User
import backend.Backend
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment
import events.grip.lbr1036.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens.click
import testing.SignedInTest
import testing.Screens.pickFirst
import testing.Screens.rows
import testing.SignedIn.settle
import testing.Screens.texts
import testing.Screens.top
import testing.SignedIn

/** The meeting jobs from the app's start: the list, the details (accept, decline), requesting and moving one, rating one. */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest : SignedInTest() {
    private lateinit var main: MainFragmentActivity
    private lateinit var ann: Backend.Account
    private lateinit var bo: Backend.Account
    private var event = 0L

    @Before fun setUp() {
        bo = backend.addAccount("bo@example.org", "pw", "Bo", "Berg")
        main = SignedIn.main(backend)
        ann = backend.account("ann@example.org")
        event = ann.containers.first()
        backend.join(bo, backend.addEvent("Other"))
        bo.containers.add(event)
    }

    /** Tomorrow (or yesterday) at the hour, UTC. */
    private fun at(hour: Int, days: Int = 1): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        add(Calendar.DAY_OF_YEAR, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun meeting(id: String, status: String, days: Int = 1) =
        backend.schedule.addMeeting(event, id, "Lunch with Bo", status, at(10, days), at(11, days), ann.id, bo.id)

    @Suppress("UNCHECKED_CAST")
    private fun statusOf(id: String, who: Backend.Account) = backend.schedule.schedules[event]!!.first { it["id"] == id }
        .let { (it["attendees"] as List<Map<String, Any>>).first { a -> a["thing_id"] == who.id.toString() }["status"] }

    private fun openList(): MeetingListFragment {
        main.openMeetingList(null)
        SignedIn.settleUntil { rows(top(main).requireView()).isNotEmpty() }
        return top(main) as MeetingListFragment
    }

    @Test fun meetingListShowsTheUsersMeetingsAndOpensOne() {
        meeting("501", "pending")
        val list = openList()
        assertTrue(texts(list.view).containsAll(listOf("Lunch with Bo", "10:00 - 11:00")))
        click(rows(list.requireView()).first { "Lunch with Bo" in texts(it) })
        assertTrue(top(main) is MeetingDetailFragment)
    }

    @Test fun meetingDetailsAcceptAndDecline() {
        meeting("501", "pending")
        meeting("502", "pending")
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        click(top(main).requireView().findViewById<View>(R.id.meetingAcceptButton))
        SignedIn.settleUntil { statusOf("501", ann) == "accepted" }
        assertEquals("accepted", statusOf("501", ann))
        main.handleBackPressed(); settle()
        main.openMeeting("502", null, bo.id.toString(), null, false, null); settle()
        click(top(main).requireView().findViewById<View>(R.id.meetingCancelButton))
        SignedIn.settleUntil { statusOf("502", ann) == "declined" }
        assertEquals("declined", statusOf("502", ann))
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun requestingAMeetingShowsItInTheList() {
        backend.meetings.addSlot(event, 7, 3, "Table 3", at(14), at(15))
        main.openCreateMeeting(User(id = bo.id, firstName = "Bo", lastName = "Berg"), false, null); settle()
        val create = top(main) as MeetingCreateFragment
        click(create.requireView().findViewById<View>(R.id.meetingDateContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.meetingTimeContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.personalMessageContainer))
        top(main).requireView().findViewById<TextView>(R.id.personalMessageEdit)!!.text = " See you "
        click(top(main).requireView().findViewById<View>(R.id.toolbarDoneButton))
        click(create.requireView().findViewById<View>(R.id.requestMeetingBtn))
        SignedIn.settleUntil { backend.schedule.schedules[event]!!.isNotEmpty() }
        val made = backend.schedule.schedules[event]!!.single()
        assertEquals("pending", made["status"])
        assertEquals("See you", made["message"])
        assertEquals(setOf(ann.id.toString(), bo.id.toString()), (made["attendees"] as List<Map<String, Any>>).map { it["thing_id"] }.toSet())
        assertTrue(texts(openList().view).any { "14:00 - 15:00" in it })
    }

    @Test fun reschedulingMovesTheMeeting() {
        meeting("501", "accepted")
        backend.meetings.addSlot(event, 7, 3, "Table 3", at(14), at(15))
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        click(top(main).requireView().findViewById<View>(R.id.meetingRescheduleButton))
        val create = top(main) as MeetingCreateFragment
        click(create.requireView().findViewById<View>(R.id.meetingDateContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.meetingTimeContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.requestMeetingBtn))
        SignedIn.settleUntil { (backend.schedule.schedules[event]!!.single()["date_start"] as Date).time / 1000 == at(14).time / 1000 }
        assertEquals(at(14).time / 1000, (backend.schedule.schedules[event]!!.single()["date_start"] as Date).time / 1000)
    }

    @Test fun ratingAHeldMeetingReachesTheBackend() {
        meeting("501", "accepted", days = -1)
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        click(top(main).requireView().findViewById<View>(R.id.ratingButtonsGood))
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSubmit))
        SignedIn.settleUntil { backend.schedule.meetingFeedback.isNotEmpty() }
        assertEquals(2, (backend.schedule.meetingFeedback["501/${ann.id}"]!!["feedback"] as Number).toInt()) // like is 2 in the app's codes
    }
}
