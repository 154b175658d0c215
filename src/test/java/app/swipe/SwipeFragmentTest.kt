/*
 * Tests the right-swipe path on the Matches screen. bobsCards puts Bob into Ann's first event,
 * already answered yes to Ann, then opens the swipe screen and lays out the card view until a top
 * card exists. swipeRightOnBob swipes that card right. On a first swipe an explainer dialog
 * appears and holds the answer back until its right button is pressed; the mutual yes then opens
 * ProfileDialogFragment. The helpers build on one another and fill main, ann and bob, so tests
 * must go through them. Tests that store FIRST_SWIPE_RIGHT as false skip the explainer.
 */
package app.swipe

import app.meeting.MeetingCreateFragment
import backend.Backend
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil

@RunWith(RobolectricTestRunner::class)
class SwipeFragmentTest : SignedInTest() {
    /**
     * Filled by bobsCards and read by the tests after a helper has run.
     */
    private lateinit var main: MainFragmentActivity
    private lateinit var ann: Backend.Account
    private lateinit var bob: Backend.Account

    /** Ann opens the swipe screen with the card of Bob, who said yes to her. */
    private fun bobsCards(): SwipeFlingAdapterView {
        main = SignedIn.main(backend)
        ann = backend.account("ann@example.org")
        val event = ann.containers.first()
        bob = backend.addAccount("bob@example.org", "pw", "Bob", "Ray")
        bob.containers.add(event)
        // Bob's yes is set before the screen opens, so Ann's yes makes the answer mutual.
        bob.answers[ann.id] = "yes"
        // Registers Bob as a person of the event, which is what puts his card on screen.
        backend.people.addThing(event, bob.id, "Bob Ray", "Buyer")
        main.openSwipe("Matches")
        settle()
        // single() fails if there is no SwipeFragment or more than one.
        val cards = main.supportFragmentManager.fragments.filterIsInstance<SwipeFragment>().single().requireView().findViewById<SwipeFlingAdapterView>(R.id.swipeFilingView)!!
        // Measured and laid out on every round at 1080 by 1600 so the view has a size to place
        // cards in; the wait ends once the top card has a listener.
        settleUntil { cards.measure(0, 0); cards.layout(0, 0, 1080, 1600); cards.topCardListener != null }
        return cards
    }

    /** Ann swipes right on Bob's card. */
    private fun swipeRightOnBob(): SwipeFragment {
        bobsCards().topCardListener!!.selectRight()
        settle()
        return main.supportFragmentManager.fragments.filterIsInstance<SwipeFragment>().single()
    }

    /** The explainer, then her yes; returns the match dialog. */
    private fun matchWithBob(): ProfileDialogFragment? {
        val fragment = swipeRightOnBob()
        // Still unset after the swipe: the explainer holds the answer back.
        assertEquals(null, ann.answers[bob.id])
        // The explainer's right button confirms the swipe and lets the yes go out.
        ShadowDialog.getLatestDialog()!!.findViewById<android.view.View>(R.id.dialog_alert_right_btn)!!.performClick()
        settleUntil { fragment.childFragmentManager.findFragmentByTag(ProfileDialogFragment::class.java.name) != null }
        // The cast allows null, so a missing dialog comes back as null rather than throwing.
        return fragment.childFragmentManager.findFragmentByTag(ProfileDialogFragment::class.java.name) as ProfileDialogFragment?
    }

    @Test
    fun swipingRightExplainsFirstThenSendsYesAndAMutualYesOpensTheMatchDialog() {
        val dialog = matchWithBob()
        assertEquals("yes", ann.answers[bob.id])
        assertTrue(dialog != null)
    }

    @Test
    fun afterARestartTheSeenExplainerStaysAwayAndTheSwipeSendsItsAnswer() {
        App.instance.secretPreferences.edit().putBoolean("FIRST_SWIPE_RIGHT", false).apply() // stored when an earlier run showed it
        swipeRightOnBob()
        settleUntil { ann.answers[bob.id] != null }
        assertEquals("yes", ann.answers[bob.id])
        // No shown dialog carries the explainer's right button, so the explainer never appeared.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.view.View>(R.id.dialog_alert_right_btn) != null })
    }

    @Test
    fun theCardsInterestedButtonSendsYes() {
        App.instance.secretPreferences.edit().putBoolean("FIRST_SWIPE_RIGHT", false).apply() // stored when an earlier run showed it
        // selectedView is the top card; its interested button sends the same yes as a right swipe.
        bobsCards().selectedView!!.findViewById<android.view.View>(R.id.buttonInterested)!!.performClick()
        settleUntil { ann.answers[bob.id] != null }
        assertEquals("yes", ann.answers[bob.id])
    }

    @Test
    fun theMatchDialogSendsTheMessageToTheMatch() {
        val dialog = matchWithBob()!!
        // The message sent is the text in the dialog's suggested-message field.
        dialog.binding.dialogMatchSuggestedTv.setText("Coffee at booth 4?")
        dialog.binding.dialogFragmentMatchMessageBtn.performClick()
        settleUntil { ann.answerMessages[bob.id] == "Coffee at booth 4?" }
        assertEquals("Coffee at booth 4?", ann.answerMessages[bob.id])
    }

    @Test
    fun theMatchDialogsMeetingRequestOpensTheMeetingForm() {
        val dialog = matchWithBob()!!
        dialog.binding.dialogFragmentMatchRequestMeetingBtn.performClick()
        // The meeting form is pushed on top, so it is the last fragment in the manager.
        settleUntil { main.supportFragmentManager.fragments.last() is MeetingCreateFragment }
        assertTrue(main.supportFragmentManager.fragments.last() is MeetingCreateFragment)
    }
}
