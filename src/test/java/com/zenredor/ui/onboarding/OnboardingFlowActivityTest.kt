/*
 * Runs the onboarding flow after a real sign-in. setUp creates an account whose profile marks
 * onboarding as unseen and joins it to a new event, so signing in makes the main activity start
 * OnboardingFlowActivity. flow() checks that intent and builds the activity from it. Tests add
 * onboarding questions beforehand to decide which steps appear. They click through the steps,
 * settling after each click, and read the answers and profile fields the backend stored.
 */
package com.zenredor.ui.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import backend.Backend
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest

/** The onboarding flow as MainFragmentActivity starts it for a user who hasn't seen it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowActivityTest : SignedInTest() {
    private lateinit var account: Backend.Account
    private lateinit var event: Backend.Event

    @Before
    fun setUp() {
        account = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        account.profile["onboarding_seen"] = 0
        account.profile["type_id"] = 7
        event = backend.addEvent("Expo")
        backend.join(account, event)
    }

    /** Signs in; the main screen starts the flow, which is opened as the main screen asked. */
    private fun flow(): Activity {
        val main = SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity
        val intent = SignedIn.next(main)
        assertEquals(OnboardingFlowActivity::class.java.name, intent.component!!.className)
        // The flow activity is created, started and resumed from the main screen's intent. It is
        // settled once so its first step has loaded before the test looks at it.
        return Robolectric.buildActivity(OnboardingFlowActivity::class.java, intent).setup().get().also { settle(it) }
    }

    /**
     * Calls SignedIn.idle 30 times with a 30 ms sleep between calls, giving background work about
     * 900 ms of real time.
     */
    private fun settle(activity: Activity) = repeat(30) { SignedIn.idle(); Thread.sleep(30) }

    private fun click(activity: Activity, view: View) {
        view.performClick()
        settle(activity)
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Answers are keyed by event id, account id and question id joined with slashes; null means
     * nothing was saved for that question.
     */
    private fun answers(metadataId: Long) = backend.onboarding.answers["${event.id}/${account.id}/$metadataId"]

    @Test
    fun withoutQuestionsTheFlowEndsAndTheBackendRecordsItSeen() {
        val flow = flow()
        // With no questions added, the flow finishes at once and onboarding_seen goes from 0 to 1.
        assertTrue(flow.isFinishing)
        assertEquals(1, account.profile["onboarding_seen"])
    }

    @Test
    fun metadataStepsSaveASingleAndAFreeFormAnswerStepByStep() {
        // Question 11 offers the values Tech and Food. Question 12 has no values, and its step is
        // the one with the free-form field.
        backend.onboarding.addQuestion(event.id, 11, "Industry", false, false, "Tech", "Food")
        backend.onboarding.addQuestion(event.id, 12, "Interests", true, true)
        val flow = flow()
        assertEquals(3, flow.view<ProgressBar>(R.id.progress).max) // a step kept for contact sharing until the event turns it off
        val offered = flow.view<ViewGroup>(R.id.availableValuesContainer)
        assertEquals(2, offered.childCount)
        // Child 1 is the second offered value, Food, which is the answer expected after Next.
        click(flow, offered.getChildAt(1))
        click(flow, flow.view<View>(R.id.nextButton))
        assertEquals(listOf("Food"), answers(11))
        // The saved answer is Jazz, so the surrounding spaces are removed before it is stored.
        flow.view<EditText>(R.id.freeformEdit).setText(" Jazz ")
        click(flow, flow.view<View>(R.id.addButton))
        click(flow, flow.view<View>(R.id.nextButton))
        assertEquals(listOf("Jazz"), answers(12))
        assertTrue(flow.isFinishing)
        assertEquals(1, account.profile["onboarding_seen"])
    }

    @Test
    fun skippingAStepSavesNothingAndGoesOn() {
        backend.onboarding.addQuestion(event.id, 11, "Industry", false, false, "Tech")
        val flow = flow()
        click(flow, flow.view<View>(R.id.buttonSkip))
        // Skipping leaves no answer entry, and with the only question passed the screen with the
        // startNetworking button shows.
        assertEquals(null, answers(11))
        assertTrue(flow.findViewById<View>(R.id.startNetworking)!!.isShown)
    }

    @Test
    fun contactSharingStepSavesThePhoneNumberAndTheChosenLevel() {
        // The event starts at private, so the test can see the level change to public once the
        // step is saved.
        backend.people.contactSharing[event.id] = "private"
        backend.onboarding.addQuestion(event.id, 11, "Industry", false, false, "Tech")
        val flow = flow()
        // Answering the only question with its first value leads on to the contact-sharing step.
        click(flow, flow.view<ViewGroup>(R.id.availableValuesContainer).getChildAt(0))
        click(flow, flow.view<View>(R.id.nextButton))
        click(flow, flow.view<View>(R.id.sharingSettingsValuePublic))
        flow.view<EditText>(R.id.phoneNumber).setText("+43 1 234")
        // startNetworking saves both the chosen level and the phone number typed before it, then
        // ends the flow.
        click(flow, flow.view<View>(R.id.startNetworking))
        assertEquals("public", backend.people.contactSharing[event.id])
        assertEquals("+43 1 234", account.profile["phone_number"])
        assertTrue(flow.isFinishing)
    }
}
