/*
 * Opens another person's profile inside a signed-in MainFragmentActivity and checks what
 * ThingMainFragment shows and sends, from the interest button, team tabs and website to meetings,
 * relationships and the overflow menu. openBob builds the whole scene in one pass. It adds bob to
 * the signed-in account's first event, together with the team, connection, website, relationships
 * and meetings it was asked for, and only then opens the profile. Every option must therefore be
 * in the backend before the screen loads. Tests then act on views by id and wait on the backend's
 * state.
 */
package app.thing.detail

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home3.RelationshipAdapter
import com.google.android.material.tabs.TabLayout
import backend.Backend
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settleUntil

@RunWith(RobolectricTestRunner::class)
class ThingMainFragmentTest : SignedInTest() {
    /**
     * Assigned by openBob, which each test calls first.
     */
    private lateinit var main: MainFragmentActivity
    private lateinit var bob: Backend.Account

    /** Ann signed in, Bob in her event; his profile opened the way the app does. */
    private fun openBob(connected: Boolean = false, inTeam: Boolean = false, website: String? = null, meetings: List<Pair<String, Boolean>> = emptyList(), relationships: List<Map<String, Any>>? = null) {
        main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org")
        // Everything about bob is placed in the signed-in account's first container, so the
        // profile is seen from inside that event.
        val event = ann.containers.first()
        if (inTeam) backend.people.addTeam(event, 71, 710, mapOf(ann.id to "Ann Lee"))
        bob = backend.addAccount("bob@example.org", "pw", "Bob", "Ray")
        bob.containers.add(event)
        // A connection is mutual: each side has answered yes to the other.
        if (connected) { ann.answers[bob.id] = "yes"; bob.answers[ann.id] = "yes" }
        if (website != null) bob.profile["extra_info"] = mapOf("website" to website)
        if (relationships != null) bob.profile["relationships"] = relationships
        // Registers bob in the event's people under his id, with a display name and a second
        // label.
        backend.people.addThing(event, bob.id, "Bob Ray", "Buyer")
        // Each meeting with Bob tomorrow: its status, and whether Bob asked for it.
        val start = System.currentTimeMillis() + 86_400_000L
        // Meeting ids are 60 followed by the index (600, 601, …); requestor_id names bob when the
        // pair's flag is true and ann otherwise.
        meetings.forEachIndexed { i, (status, bobAsked) ->
            backend.schedule.addMeeting(event, "60$i", "Meeting $i", status, Date(start), Date(start + 3_600_000L), ann.id, bob.id)["requestor_id"] =
                (if (bobAsked) bob.id else ann.id).toString()
        }
        main.openUser(bob.id)
        // The profile counts as loaded once the name view has text.
        settleUntil { main.findViewById<TextView>(R.id.txtName)!!.text.isNotEmpty() }
    }

    /** Picks the profile menu's item at [index] (0: flag, 1: remove the connection). */
    private fun pickFromMenu(index: Int) {
        main.findViewById<View>(R.id.btnMore)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!.menu
        // Triggers the item by its id, as a tap would, with no flags.
        menu.performIdentifierAction(menu.getItem(index).itemId, 0)
    }

    @Test
    fun openingAPersonShowsTheProfileAndInterestedReachesTheBackend() {
        openBob()
        assertEquals("Bob Ray", main.findViewById<TextView>(R.id.txtName)!!.text.toString())
        main.findViewById<View>(R.id.btnInterested)!!.performClick()
        // Waits on the backend, not the view: the press counts as done once ann's answer for bob
        // is stored, and it must be yes.
        settleUntil { backend.account("ann@example.org").answers[bob.id] != null }
        assertEquals("yes", backend.account("ann@example.org").answers[bob.id])
    }

    @Test
    fun aTeamContactsProfileShowsItsTabsAndNotesOpensItsLeadNotes() {
        openBob(inTeam = true)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)!!
        settleUntil { tabs.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tabs.visibility)
        // Tab 1 leads to the notes page; the note input being shown and the pager standing at page
        // 1 confirm the switch.
        tabs.getTabAt(1)!!.select()
        settleUntil { main.findViewById<View>(R.id.inputNote)?.isShown == true }
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun aPersonTheUsersTeamDoesNotHoldShowsNoTabs() {
        openBob()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)!!
        // The fragment is found from the tab layout's view, and its ThingViewModel comes from that
        // same owner; once leads has a value, the tabs must stay gone for a person outside the
        // team.
        val profile = ViewModelProvider(FragmentManager.findFragment<ThingMainFragment>(tabs))[ThingViewModel::class.java]
        settleUntil { profile.leads.value != null }
        assertEquals(View.GONE, tabs.visibility)
    }

    /**
     * The qualifiers give Robolectric a 411 by 891 dp screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPersonsWebsiteShowsAsAContactButton() {
        openBob(website = "https://bob.example.org")
        settleUntil { "Website" in SignedIn.texts(main.findViewById(R.id.extraInfoContainerLayoutLl)) }
        // The extra-info container holds exactly one text, the button's label, not the address.
        assertEquals(listOf("Website"), SignedIn.texts(main.findViewById(R.id.extraInfoContainerLayoutLl)))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theMeetingsWithThePersonShowTheirStatus() {
        // Three meetings: one accepted, one pending that bob asked for, one pending that ann asked
        // for; both pending rows show the same chip whoever asked.
        openBob(meetings = listOf("accepted" to false, "pending" to true, "pending" to false))
        settleUntil { main.findViewById<RecyclerView>(R.id.meetingListRecyclerView)!!.childCount == 3 }
        val list = main.findViewById<RecyclerView>(R.id.meetingListRecyclerView)!!
        fun chips() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.statusChip)!!.text.toString() }
        assertEquals(listOf("Accepted", "Pending", "Pending"), chips())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theRelationsShownTakeTheColorsThatComeLater() {
        openBob(relationships = listOf(mapOf("name" to "Works at", "relationship_type" to "employer", "relations" to listOf(mapOf("to_thing_id" to 7, "name" to "Acme")))))
        val list = main.findViewById<RecyclerView>(R.id.relationshipListRecyclerView)!!
        // One relationship group holding one relation lays out as two rows.
        settleUntil { list.childCount == 2 }
        (list.adapter as RelationshipAdapter).setColors(Color.WHITE, Color.GRAY, Color.RED, Color.BLUE)
        // Colours set after the rows are bound must still reach them: the relation name takes the
        // third colour, red.
        settleUntil { list.findViewById<TextView>(R.id.itemRelationNameTv)!!.currentTextColor == Color.RED }
        assertEquals(Color.RED, list.findViewById<TextView>(R.id.itemRelationNameTv)!!.currentTextColor)
    }

    @Test
    fun theProfileMenuFlagsThePerson() {
        openBob()
        pickFromMenu(0)
        // The flag lands in ann's flagged set under bob's id.
        settleUntil { bob.id in backend.account("ann@example.org").flagged }
        assertTrue(bob.id in backend.account("ann@example.org").flagged)
    }

    @Test
    fun theProfileMenuRemovesTheConnection() {
        openBob(connected = true)
        // The menu is used only once the connection status is visible.
        settleUntil { main.findViewById<View>(R.id.btnConnectionStatus)!!.visibility == View.VISIBLE }
        pickFromMenu(1)
        // Removing the connection empties bob's answers, including his yes to ann.
        settleUntil { bob.answers.isEmpty() }
        assertEquals(emptyMap<Long, String>(), bob.answers)
    }
}
