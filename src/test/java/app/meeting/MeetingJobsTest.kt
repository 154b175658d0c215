/*
 * Drives the meeting screens of MainFragmentActivity against the in-process Backend, opening them
 * through the activity's own entry points and pressing the views a user would. Each test then
 * reads what the backend stored. setUp seeds two accounts and an event that only ann joins; bo
 * joins another event and is listed in this one's containers. Sign-in happens the first time main
 * is touched, so the event's settings can be changed before the app loads them. Waits use
 * SignedIn.settleUntil with a condition, usually the one asserted right after.
 */
package app.meeting

import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.ViewModelProvider
import at.intros.api.models.User
import backend.Backend
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.other.webvew.WebViewFragment
import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment
import events.grip.lbr1036.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Screens.click
import testing.SignedInTest
import testing.Screens.pickFirst
import testing.Screens.rows
import testing.SignedIn.settle
import testing.Screens.texts
import testing.Screens.top
import testing.SignedIn

/** The meeting jobs from the app's start: the list, the details (time, place, people; accept, decline; join a virtual meeting), requesting and moving one, rating one (like; dislike with a tag). */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest : SignedInTest() {
    /**
     * Assigned in setUp, which JUnit runs before each test.
     */
    private lateinit var ann: Backend.Account
    private lateinit var bo: Backend.Account
    private lateinit var expo: Backend.Event
    /**
     * A getter, so it reads expo.id each time; using event before setUp has assigned expo throws
     * UninitializedPropertyAccessException.
     */
    private val event get() = expo.id
    /** Ann signs in on first use, so a test can set up the event's config before. */
    private val main by lazy { SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity }

    @Before fun setUp() {
        bo = backend.addAccount("bo@example.org", "pw", "Bo", "Berg").apply { profile["type_id"] = 2 }
        ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee").apply { profile["type_id"] = 1 }
        expo = backend.addEvent("Expo")
        backend.join(ann, expo)
        // bo joins a different event and is then added to expo's containers by id, so he belongs
        // to the meeting's event without joining it.
        backend.join(bo, backend.addEvent("Other"))
        bo.containers.add(event)
    }

    /** Tomorrow (or yesterday) at the hour, UTC. */
    private fun at(hour: Int, days: Int = 1): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // Shifts the day in UTC, then zeroes everything below the hour: at(10) is tomorrow at
        // 10:00:00.000 UTC, and at(14, -1) is yesterday at 14:00 UTC.
        add(Calendar.DAY_OF_YEAR, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** A meeting Bo asked Ann for. */
    private fun meeting(id: String, status: String, days: Int = 1, start: Date = at(10, days), end: Date = at(11, days)) =
        backend.schedule.addMeeting(event, id, "Lunch with Bo", status, start, end, ann.id, bo.id).apply { put("requestor_id", bo.id.toString()) }

    /** Presses a button the user sees on the screen on top, once the screen shows it. */
    private fun press(id: Int) {
        // findViewById!! throws if the top screen has no such view; the click below asserts
        // visibility again, so a hidden button fails the test instead of being tapped.
        SignedIn.settleUntil { top(main).requireView().findViewById<View>(id)!!.isShown }
        click(top(main).requireView().findViewById<View>(id)!!.also { assertTrue(it.isShown) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun statusOf(id: String, who: Backend.Account) = backend.schedule.schedules[event]!!.first { it["id"] == id }
        .let { (it["attendees"] as List<Map<String, Any>>).first { a -> a["thing_id"] == who.id.toString() }["status"] }

    /**
     * Waits for at least one row, so it only returns when the user has a meeting; the top fragment
     * is then cast to MeetingListFragment.
     */
    private fun openList(): MeetingListFragment {
        main.openMeetingList(null)
        SignedIn.settleUntil { rows(top(main).requireView()).isNotEmpty() }
        return top(main) as MeetingListFragment
    }

    @Test fun meetingListShowsTheUsersMeetingsAndOpensOne() {
        meeting("501", "pending")
        val list = openList()
        // A meeting made with the defaults runs from at(10) to at(11), so its row shows 10:00 -
        // 11:00 next to the title.
        assertTrue(texts(list.view).containsAll(listOf("Lunch with Bo", "10:00 - 11:00")))
        click(rows(list.requireView()).first { "Lunch with Bo" in texts(it) })
        assertTrue(top(main) is MeetingDetailFragment)
    }

    @Test fun meetingDetailsAcceptAndDecline() {
        // meeting() returns the map the backend stores, so setting location here changes what the
        // app will load.
        meeting("501", "pending")["location"] = "Table 3"
        meeting("502", "pending")
        main.openMeeting("501", null, bo.id.toString(), null, false, null)
        SignedIn.settleUntil { texts(top(main).view).containsAll(listOf("10:00 - 11:00", "Table 3", "Bo Berg")) }
        assertTrue(texts(top(main).view).containsAll(listOf("10:00 - 11:00", "Table 3", "Bo Berg")))
        press(R.id.meetingAcceptButton)
        // Acceptance is read from ann's own attendee entry, not from the meeting's top-level
        // status.
        SignedIn.settleUntil { statusOf("501", ann) == "accepted" }
        assertEquals("accepted", statusOf("501", ann))
        main.handleBackPressed(); settle()
        main.openMeeting("502", null, bo.id.toString(), null, false, null); settle()
        // On a pending meeting, meetingCancelButton declines it, and ann's entry for 502 then
        // reads declined.
        press(R.id.meetingCancelButton)
        SignedIn.settleUntil { statusOf("502", ann) == "declined" }
        assertEquals("declined", statusOf("502", ann))
    }

    /**
     * The suppression covers the unchecked List<Map> cast of the attendees below.
     */
    @Suppress("UNCHECKED_CAST")
    @Test fun requestingAMeetingShowsItInTheList() {
        // A single slot from 14:00 to 15:00 tomorrow, which pickFirst then chooses on both the
        // date picker and the time picker.
        backend.meetings.addSlot(event, 7, 3, "Table 3", at(14), at(15))
        main.openCreateMeeting(User(id = bo.id, firstName = "Bo", lastName = "Berg"), false, null); settle()
        val create = top(main) as MeetingCreateFragment
        click(create.requireView().findViewById<View>(R.id.meetingDateContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.meetingTimeContainer)); pickFirst()
        // The message is typed in a separate editor opened from its container and closed with the
        // toolbar's done button; the assertion on message shows the surrounding spaces are trimmed
        // before sending.
        click(create.requireView().findViewById<View>(R.id.personalMessageContainer))
        top(main).requireView().findViewById<TextView>(R.id.personalMessageEdit)!!.text = " See you "
        click(top(main).requireView().findViewById<View>(R.id.toolbarDoneButton))
        click(create.requireView().findViewById<View>(R.id.requestMeetingBtn))
        SignedIn.settleUntil { backend.schedule.schedules[event]!!.isNotEmpty() }
        val made = backend.schedule.schedules[event]!!.single()
        assertEquals("pending", made["status"])
        assertEquals("See you", made["message"])
        // Both people must be attendees; comparing sets of string ids ignores their order.
        assertEquals(setOf(ann.id.toString(), bo.id.toString()), (made["attendees"] as List<Map<String, Any>>).map { it["thing_id"] }.toSet())
        // Reopening the list after the request must show the chosen slot's times.
        assertTrue(texts(openList().view).any { "14:00 - 15:00" in it })
    }

    @Test fun reschedulingMovesTheMeeting() {
        meeting("501", "accepted")
        backend.meetings.addSlot(event, 7, 3, "Table 3", at(14), at(15))
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        press(R.id.meetingRescheduleButton)
        val create = top(main) as MeetingCreateFragment
        click(create.requireView().findViewById<View>(R.id.meetingDateContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.meetingTimeContainer)); pickFirst()
        click(create.requireView().findViewById<View>(R.id.requestMeetingBtn))
        // single() shows the meeting is moved, not copied; the times are compared in whole
        // seconds, so a sub-second difference between the stored Date and at(14) doesn't fail the
        // check.
        SignedIn.settleUntil { (backend.schedule.schedules[event]!!.single()["date_start"] as Date).time / 1000 == at(14).time / 1000 }
        assertEquals(at(14).time / 1000, (backend.schedule.schedules[event]!!.single()["date_start"] as Date).time / 1000)
    }

    @Test fun ratingAHeldMeetingReachesTheBackend() {
        // days = -1 puts the meeting yesterday, so it has already ended.
        meeting("501", "accepted", days = -1)
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        press(R.id.ratingButtonsGood)
        // The good rating opens a dialog; submitting it stores feedback keyed by meeting id and
        // user id, as 501/ followed by ann's id.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSubmit))
        SignedIn.settleUntil { backend.schedule.meetingFeedback.isNotEmpty() }
        assertEquals(2, (backend.schedule.meetingFeedback["501/${ann.id}"]!!["feedback"] as Number).toInt()) // like is 2 in the app's codes
    }

    /** An accepted meeting with a virtual room that opens 15 minutes before its start, 5 minutes from now. */
    private fun virtualMeetingSoon() {
        expo.virtualMeetingRoom = true
        expo.virtualMeetingStartBefore = 900
        val now = System.currentTimeMillis()
        // It starts in 5 minutes and ends 35 minutes from now (2_100_000 ms); with the room
        // opening 900 s before the start, it opened 10 minutes ago.
        meeting("501", "accepted", start = Date(now + 300_000), end = Date(now + 2_100_000))
        backend.meetings.addVirtualRoom("501", "room-501", "https://meet.example.org/room-501")
    }

    @Test fun joiningAVirtualMeetingOpensItsLink() {
        virtualMeetingSoon()
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        press(R.id.joinMeetingContainer)
        SignedIn.settleUntil { top(main) is WebViewFragment }
        // Joining opens a WebViewFragment whose url argument is the room link given to
        // addVirtualRoom.
        assertEquals("https://meet.example.org/room-501", top(main).requireArguments().getString("url"))
    }

    @Test fun theJoinButtonShowsWhenTheEventsSettingsArriveAfterTheMeeting() {
        virtualMeetingSoon()
        main // signs in before the database is held
        val gate = CountDownLatch(1) // holds the database's threads, so the event's settings are read after the meeting loads
        // Eight tasks each park one disk-IO thread on the latch, so database work queued after
        // them waits until countDown; this holds all reads only if that executor has no more than
        // eight threads.
        repeat(8) { ArchTaskExecutor.getInstance().executeOnDiskIO { gate.await() } }
        main.openMeeting("501", null, bo.id.toString(), null, false, null)
        // Waits until the top screen's view model has the meeting, which has loaded while the
        // settings are still held back.
        SignedIn.settleUntil { ViewModelProvider(top(main))[MeetingViewModel3::class.java].meeting.value != null }
        // Releases all eight parked tasks at once; press fails if the join button never shows once
        // the settings arrive.
        gate.countDown()
        press(R.id.joinMeetingContainer)
    }

    @Test fun theNotYetOpenBoxShowsItsTextInThePrimaryTextColour() {
        expo.virtualMeetingRoom = true
        expo.virtualMeetingStartBefore = 900
        meeting("501", "accepted") // tomorrow: the room is not open yet
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        // Waits for the not-available box to be shown before the title's current text colour is
        // read.
        SignedIn.settleUntil { top(main).view?.findViewById<View>(R.id.virtualMeetingNotAvailableContainer)?.isShown == true }
        val title = top(main).requireView().findViewById<TextView>(R.id.virtualMeetingTitleText)
        assertEquals(android.graphics.Color.parseColor("#00307A"), title!!.currentTextColor) // the theme's text colour on its primary colour
    }

    @Test fun dislikingAHeldMeetingWithATagReachesTheBackend() {
        meeting("501", "accepted", days = -1)
        // Two tags with ids 3 and 4 that differ in their second argument, 1 and 2; after a
        // dislike, the dialog lists only the first.
        backend.meetings.addFeedbackTag(event, 3, 1, "Came late", 1, 2)
        backend.meetings.addFeedbackTag(event, 4, 2, "Useful", 1, 2)
        main.openMeeting("501", null, bo.id.toString(), null, false, null); settle()
        press(R.id.ratingButtonsBad)
        // The dialog's decor view is searched directly, since the dialog's views are not in the
        // activity's hierarchy.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        SignedIn.settleUntil { rows(dialog).isNotEmpty() }
        assertEquals(listOf("Came late"), rows(dialog).flatMap { texts(it) }) // the tags of the chosen rating
        // Selecting the single row and submitting sends tag id 3 in extended_feedback_ids beside
        // the dislike code.
        click(rows(dialog).single())
        click(dialog.findViewById(R.id.buttonSubmit))
        SignedIn.settleUntil { backend.schedule.meetingFeedback.isNotEmpty() }
        val sent = backend.schedule.meetingFeedback["501/${ann.id}"]!!
        assertEquals(1, (sent["feedback"] as Number).toInt()) // dislike is 1 in the app's codes
        assertEquals(listOf(3), (sent["extended_feedback_ids"] as List<*>).map { (it as Number).toInt() })
    }
}
