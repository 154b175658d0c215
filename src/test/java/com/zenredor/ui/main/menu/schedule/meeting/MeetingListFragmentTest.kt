package com.zenredor.ui.main.menu.schedule.meeting

import android.view.View
import events.grip.lbr1036.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedIn.texts
import testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class MeetingListFragmentTest : SignedInTest() {

    @Test
    fun skippingARecommendedSessionReachesTheBackend() {
        val main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org")
        val now = System.currentTimeMillis()
        backend.schedule.addMeeting(ann.containers.first(), "s-9", "Data talk", "pending", Date(now + 3_600_000), Date(now + 7_200_000), ann.id)
            .putAll(mapOf("type" to "session", "is_recommended" to 1))
        main.openMeetingList(null)
        settleUntil { texts(main.supportFragmentManager.fragments.last().view).contains("Data talk") }

        main.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.recommendedSkipButton)!!.performClick()
        settleUntil { backend.schedule.skippedRecommendations.isNotEmpty() }
        assertEquals(setOf("s-9"), backend.schedule.skippedRecommendations)
    }
}
