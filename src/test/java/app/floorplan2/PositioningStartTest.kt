package app.floorplan2

import com.lannelio.common.GlobalLocationProvider
import com.lannelio.crowdconnected.CrowdConnectedProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest

/**
 * The main screen hands the positioning keys of the event's config to the positioning SDK and starts it.
 * (LocationSdk.start stops at its first hidden string, blank in this tree; see README.)
 */
@RunWith(RobolectricTestRunner::class)
class PositioningStartTest : SignedInTest() {
    @Test
    fun anEventWithPositioningKeysStartsTheSdkFromTheMainScreen() {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        backend.join(ann, backend.addEvent("Expo").apply { general["crowd_connect"] = mapOf("key" to "app-key", "token" to "tok", "secret" to "sec") })
        val provider = GlobalLocationProvider::class.java.getDeclaredField("provider").apply { isAccessible = true }
        provider.set(null, null) // a provider an earlier test's floor plan left in the static is not this start's
        SignedIn.start("ann@example.org", "correct-horse")
        fun started() = provider.get(null) as CrowdConnectedProvider?
        SignedIn.settleUntil { started() != null }
        val settings = started()!!.settings
        assertEquals(listOf("app-key", "tok", "sec", ann.id.toString()), listOf(settings.appKey, settings.token, settings.secret, settings.aliases["grip_user_id"]))
    }
}
