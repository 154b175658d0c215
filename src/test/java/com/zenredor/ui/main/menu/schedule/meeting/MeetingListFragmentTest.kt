/*
 * Robolectric tests drive the meeting list and the meeting-request screen of the main activity
 * against an in-process fake backend. Each test first seeds meetings, slots or limits into the
 * backend, then opens a screen through the activity, and waits with settleUntil for the
 * asynchronous load or action to land. It then checks the views, a dialog or toast, or what the
 * backend recorded. signIn runs before every test and gives the translations, the two accounts and
 * the shared event that the meeting helper and both screens depend on.
 */
package com.zenredor.ui.main.menu.schedule.meeting

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import at.intros.api.NetworkResponse
import at.intros.api.models.User
import backend.Backend
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.ComposeSheet
import testing.Screens.click
import testing.Screens.find
import testing.Screens.pickFirst
import testing.Screens.rows
import testing.Screens.texts
import testing.Screens.top
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedInTest
import testing.testApiClient

/** The meeting list's jobs from the app's start: its search, its filter sheet, and requesting a meeting up to the event's limit. */
@RunWith(RobolectricTestRunner::class)
class MeetingListFragmentTest : SignedInTest() {
    private lateinit var main: MainFragmentActivity
    private lateinit var ann: Backend.Account
    private lateinit var bo: Backend.Account
    /**
     * Zero until signIn takes the first of the signed-in account's containers as the event.
     */
    private var event = 0L
    /**
     * One hour in milliseconds (60 × 60 × 1000); meeting times are whole-hour offsets from now.
     */
    private val hour = 3_600_000L
    /**
     * Read once per test instance, so all offsets in a test share one base; for example, now + 24
     * * hour is one day ahead.
     */
    private val now = System.currentTimeMillis()

    @Before fun signIn() {
        // The filter test presses "Status", "Date", "Apply" and "Back", and the limit tests expect
        // the filled limitMessage and the "Limit reached" toast, so these labels must be stored
        // before any screen opens.
        backend.putTranslations("en", mapOf("sessionId" to "Status", "accountId" to "Date", "applyText" to "Apply", "backText" to "Back",
            "limitMessage" to "<requests_left> of <meeting_limit> requests left at <event_name>", "pendingMeetingsLimitText" to "Limit reached"))
        bo = backend.addAccount("bo@example.org", "pw", "Bo", "Berg")
        main = SignedIn.main(backend)
        ann = backend.account("ann@example.org")
        event = ann.containers.first()
        // Puts the second account in the same event, so it can attend the seeded meetings and its
        // own schedule can be read back in the limit test.
        bo.containers.add(event)
    }

    /**
     * Stores a one-hour meeting between the two accounts and returns the stored record; the limit
     * tests then set requestor_id on that record.
     */
    private fun meeting(id: String, title: String, status: String, start: Long) =
        backend.schedule.addMeeting(event, id, title, status, Date(start), Date(start + hour), ann.id, bo.id)

    /** Types the text into the list's search field. */
    private fun searchFor(list: View, text: String) {
        // Child 0 of the switcher is the search field; the filter tests click child 3 to open the
        // sheet.
        val search = list.findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(0) as EditText
        search.requestFocus()
        search.setText(text)
    }

    private fun openList(): View {
        main.openMeetingList(null)
        // Waits until the list shows at least one row, so every caller seeds a meeting before
        // opening the list.
        settleUntil { rows(top(main).requireView()).isNotEmpty() }
        return top(main).requireView()
    }

    @Test
    fun skippingARecommendedSessionReachesTheBackend() {
        // Only the signed-in account attends; type session and is_recommended 1 make the row offer
        // the skip button.
        backend.schedule.addMeeting(event, "s-9", "Data talk", "pending", Date(now + hour), Date(now + 2 * hour), ann.id)
            .putAll(mapOf("type" to "session", "is_recommended" to 1))
        val list = openList()
        click(list.findViewById(R.id.recommendedSkipButton))
        settleUntil { backend.schedule.skippedRecommendations.isNotEmpty() }
        // The skip is sent asynchronously, so the test first waits for the backend to record it
        // and then checks that only s-9 was recorded.
        assertEquals(setOf("s-9"), backend.schedule.skippedRecommendations)
    }

    @Test
    fun skippingARecommendedSessionTakesItsRowOffTheList() {
        backend.schedule.addMeeting(event, "s-9", "Data talk", "pending", Date(now + hour), Date(now + 2 * hour), ann.id)
            .putAll(mapOf("type" to "session", "is_recommended" to 1))
        meeting("501", "Lunch with Bo", "accepted", now + 24 * hour)
        // The rows the list itself shows (texts(list) binds each row from the adapter anew).
        val shown = find(openList()) { it is RecyclerView }!!
        click(shown.findViewById(R.id.recommendedSkipButton))
        settleUntil { "Data talk" !in SignedIn.texts(shown) }
        // The filter drops headers and other texts and keeps only the two titles in question, so
        // only the accepted meeting is left.
        assertEquals(listOf("Lunch with Bo"), SignedIn.texts(shown).filter { it == "Data talk" || it.endsWith("with Bo") })
    }

    @Test
    fun typingInTheSearchFieldShowsOnlyTheMatchingMeetings() {
        // Both titles end in "with Bo", so only the search tells them apart.
        meeting("501", "Lunch with Bo", "accepted", now + 24 * hour)
        meeting("502", "Coffee with Bo", "accepted", now + 26 * hour)
        val list = openList()
        // The query is lower case and still has to match "Lunch with Bo", so the test expects a
        // case-insensitive match.
        searchFor(list, "lunch")
        settleUntil { "Coffee with Bo" !in texts(list) }
        assertTrue("Lunch with Bo" in texts(list))
        assertFalse("Coffee with Bo" in texts(list))
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyMessage() {
        meeting("501", "Lunch with Bo", "accepted", now + 24 * hour)
        val list = openList()
        searchFor(list, "zzz")
        settleUntil { "Lunch with Bo" !in texts(list) }
        // With no match, the list shows its empty message and keeps the search overlay hidden.
        assertTrue(list.findViewById<View>(R.id.meetingsEmptyLl)!!.isShown)
        assertFalse(list.findViewById<View>(R.id.scheduleSearchOverlay)!!.isShown)
    }

    @Test
    fun theFilterSheetNarrowsTheListByStatusAndDate() {
        val sheet = ComposeSheet()
        SignedIn.online()
        // The Compose sheet renders asynchronously, so each press waits until its label is on
        // screen.
        fun press(label: String) {
            sheet.waitFor { label in sheet.shown() }
            sheet.press(label)
        }
        // Status keeps 502 and 503 (the accepted ones); the date keeps 501 and 503 (both 48 hours
        // ahead); together they leave only 503, "Dinner with Bo".
        meeting("501", "Lunch with Bo", "pending", now + 48 * hour)
        meeting("502", "Coffee with Bo", "accepted", now + 24 * hour)
        meeting("503", "Dinner with Bo", "accepted", now + 48 * hour)
        val list = openList()

        list.findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(3).performClick()
        press("Status"); press("Scheduled"); press("Back")
        // The day label is built with the sheet's pattern and the default locale, so it matches
        // the button for the day 48 hours ahead.
        press("Date"); press(SimpleDateFormat("EEEE dd, MMM", Locale.getDefault()).format(Date(now + 48 * hour))); press("Apply")

        // The wait is on the pending meeting dropping out, which happens once both filters are
        // applied.
        settleUntil { "Lunch with Bo" !in texts(list) }
        assertEquals(listOf("Dinner with Bo"), texts(list).filter { it.endsWith("with Bo") })
    }

    @Test
    fun theFilterSheetsTitleForAPathWithoutASlashIsTheFiltersTitle() {
        val sheet = ComposeSheet()
        SignedIn.online()
        meeting("501", "Lunch with Bo", "pending", now + 48 * hour)
        openList().findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(3).performClick()
        sheet.waitFor { "Status" in sheet.shown() }
        // The root path has no slash, so its name is the sheet's title, "Filters".
        assertEquals("Filters", ViewModelProvider(top(main))[app.filter2.FilterViewModel::class.java].getFilterValueName("root"))
    }

    /** Opens the request screen for a meeting with Bo. */
    private fun openRequest(): View {
        // Opens the request screen aimed at the second account and settles, so the date and time
        // pickers have their data.
        main.openCreateMeeting(User(id = bo.id, firstName = "Bo", lastName = "Berg"), false, null); SignedIn.settle()
        return top(main).requireView()
    }

    /** Picks the offered date and time on the request screen and sends the request. */
    private fun request(screen: View) {
        // pickFirst chooses the first offered date and then the first offered time, which come
        // from the slot the test added.
        click(screen.findViewById(R.id.meetingDateContainer)); pickFirst()
        click(screen.findViewById(R.id.meetingTimeContainer)); pickFirst()
        click(screen.findViewById(R.id.requestMeetingBtn))
    }

    @Test
    fun theLimitDialogCountsTheRequestsLeftAndARequestShowsInTheOtherAttendeesList() {
        backend.meetings.pendingLimits[event] = 2
        // A pending meeting that the signed-in account requested counts against the limit.
        meeting("501", "Lunch with Bo", "pending", now + 24 * hour)["requestor_id"] = ann.id.toString()
        // The accepted meeting with attendee 99 does not count, so the count left is 2 − 1 = 1.
        backend.schedule.addMeeting(event, "502", "Ann and Cy", "accepted", Date(now + 30 * hour), Date(now + 31 * hour), ann.id, 99)
        backend.meetings.addSlot(event, 7, 3, "Table 3", Date(now + 50 * hour), Date(now + 51 * hour))
        val screen = openRequest()
        val left = screen.findViewById<TextView>(R.id.meetingLimitCount)!!
        settleUntil { left.text.toString() == "1" }
        assertEquals("1", left.text.toString())
        click(left)
        assertEquals("1 of 2 requests left at Expo", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        request(screen)
        // The request adds a third meeting to the event's schedule, beside 501 and 502.
        settleUntil { backend.schedule.schedules[event]!!.size == 3 }
        var token: String? = null
        // The client reads token through the lambda on each call, so setting it after login
        // authenticates the later schedule call.
        val api = testApiClient(token = { token })
        token = (runBlocking { api.login("bo@example.org", "pw") } as NetworkResponse.Success).data.accessToken
        val boList = runBlocking { api.getSchedule(event.toString(), TimeZone.getDefault().id) } as NetworkResponse.Success
        // The second account's schedule holds its pending 501 and the new request, here id 9001,
        // but not 502, which it does not attend.
        assertEquals(listOf("501", "9001"), boList.data.map { it.id })
    }

    @Test
    fun aRequestPastTheEventsLimitIsRefusedWithTheLimitMessage() {
        // With a limit of 1 and one pending request, no requests are left.
        backend.meetings.pendingLimits[event] = 1
        meeting("501", "Lunch with Bo", "pending", now + 24 * hour)["requestor_id"] = ann.id.toString()
        backend.meetings.addSlot(event, 7, 3, "Table 3", Date(now + 50 * hour), Date(now + 51 * hour))
        request(openRequest())
        settleUntil { ShadowToast.getTextOfLatestToast() == "Limit reached" }
        assertEquals("Limit reached", ShadowToast.getTextOfLatestToast())
        // The refused request leaves the event's schedule with only the seeded meeting.
        assertEquals(1, backend.schedule.schedules[event]!!.size)
    }
}
