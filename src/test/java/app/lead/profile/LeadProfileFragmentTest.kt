/*
 * Robolectric tests for the notes and rating on a contact's lead profile, run against the test
 * backend with a signed-in main activity. Each test first calls openEvesNotes, which seeds a team
 * and a contact and opens the contact. It then types, taps or rates, and waits with settleUntil
 * until the change shows in the notes list or in the backend's stored scores. The helpers share
 * the lateinit main, so openEvesNotes must run before any of them.
 */
package app.lead.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

/** On a phone's screen: the profile's header leaves the notes page its height. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeadProfileFragmentTest : SignedInTest() {
    /**
     * Only openEvesNotes assigns this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainFragmentActivity

    /** Ann, a member of her event's lead team (70, team event 700), opens contact 801's notes. */
    private fun openEvesNotes() {
        main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org")
        val event = ann.containers.first()
        // The team ids 70 and 700 come back, with contact 801, in the "70/700/801" key the rating
        // test reads.
        backend.people.addTeam(event, 70, 700, mapOf(ann.id to "Ann Lee"))
        backend.people.addThing(event, 801, "Eve Fox", "Buyer")
        main.openUserProfile(801, true, false)
        // Lets the profile finish loading before any test looks up the note field or the list.
        settle()
    }

    private fun entries() = main.findViewById<RecyclerView>(R.id.recyclerEntries)!!
    /**
     * A zero measure spec is UNSPECIFIED. The fixed layout pass makes the RecyclerView bind rows
     * for entries that have just arrived, so texts sees them.
     */
    private fun entryTexts() = entries().let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); texts(it) }

    private fun sendNote(text: String) {
        val note = main.findViewById<android.widget.EditText>(R.id.inputNote)!!
        note.requestFocus()
        note.setText(text)
        main.findViewById<View>(R.id.buttonSend)!!.performClick()
        // Returns only once the sent text is a row, so callers can act on the new note right away.
        settleUntil { text in entryTexts() }
    }

    @Test
    fun aTeamMemberAddsANoteOnAContactAndTheTeamsNotesShowIt() {
        openEvesNotes()
        sendNote("Wants a demo")
        assertEquals(true, "Wants a demo" in entryTexts())
    }

    @Test
    fun aNoteTypedAndSentWithTheKeyboardsActionReachesTheTeamsNotes() {
        openEvesNotes()
        val note = main.findViewById<EditText>(R.id.inputNote)!!
        note.requestFocus()
        note.setText("Call back Monday")
        // Masking imeOptions with IME_MASK_ACTION gives the action id the field is set up with, so
        // this fires the same action as the keyboard's key.
        note.onEditorAction(note.imeOptions and EditorInfo.IME_MASK_ACTION)
        // checkedPerformClick throws unless the button is shown and enabled, so the test also
        // checks the send button is still usable after the keyboard action.
        shadowOf(main.findViewById<View>(R.id.buttonSend)!!).checkedPerformClick()
        settleUntil { "Call back Monday" in entryTexts() }
        assertEquals(true, "Call back Monday" in entryTexts())
    }

    @Test
    fun deletingANoteFromItsMenuTakesItOffTheTeamsNotes() {
        openEvesNotes()
        sendNote("Wants a demo")
        // Eve has only the one note, so the first menu icon in the list belongs to it.
        entries().findViewById<View>(R.id.imageMenu)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!.menu
        // Takes the popup's first item; if the menu order changes, the test hits another action.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        // The delete needs a confirmation dialog, and rightButton is its confirming button.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.rightButton)!!.performClick()
        settleUntil { "Wants a demo" !in entryTexts() }
        assertEquals(false, "Wants a demo" in entryTexts())
    }

    @Test
    fun aStarOnTheRatingBarSetsTheContactsLeadScore() {
        openEvesNotes()
        val stars = main.findViewById<RatingBar>(R.id.ratingBar)!!
        // Calls the listener directly with fromUser true, as a tap would. The test expects 3.5
        // stars to be stored and shown as 4.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 3.5f, true)
        settleUntil { backend.people.scores["70/700/801"] != null }
        assertEquals(4, (backend.people.scores["70/700/801"] as Number).toInt())
        assertEquals(4f, stars.rating)
    }
}
