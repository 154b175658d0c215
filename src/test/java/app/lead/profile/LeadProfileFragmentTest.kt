package app.lead.profile

import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class LeadProfileFragmentTest : SignedInTest() {
    @Test
    fun aTeamMemberAddsANoteOnAContactAndTheTeamsNotesShowIt() {
        val main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org")
        val event = ann.containers.first()
        backend.people.addTeam(event, 70, 700, mapOf(ann.id to "Ann Lee"))
        backend.people.addThing(event, 801, "Eve Fox", "Buyer")
        main.openUserProfile(801, true, false)
        settle()
        val note = main.findViewById<android.widget.EditText>(R.id.inputNote)!!
        note.requestFocus()
        note.setText("Wants a demo")
        main.findViewById<android.view.View>(R.id.buttonSend)!!.performClick()
        val entries = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerEntries)!!
        settleUntil { entries.measure(0, 0); entries.layout(0, 0, 1080, 1920); "Wants a demo" in texts(entries) }
        assertEquals(true, "Wants a demo" in texts(entries))
    }
}
