/*
 * Checks that the main screen hands the event config's crowd_connect keys to the positioning
 * provider and starts it, with the user's id as an alias. The provider is read from
 * GlobalLocationProvider's static field by reflection, cleared before the start and polled after.
 * The order matters: the keys are added only once the user state is loaded, and comeBack then
 * makes the screen fetch the config again.
 */
package app.floorplan2

import androidx.lifecycle.ViewModelProvider
import app.home.HomeViewModel
import app.home.MainTabsFragment
import com.lannelio.common.GlobalLocationProvider
import com.lannelio.crowdconnected.CrowdConnectedProvider
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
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
        val expo = backend.addEvent("Expo")
        backend.join(ann, expo)
        val provider = GlobalLocationProvider::class.java.getDeclaredField("provider").apply { isAccessible = true }
        provider.set(null, null) // a provider an earlier test's floor plan left in the static is not this start's
        val main = SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity
        // The main screen starts positioning with the user it has loaded when the event's config arrives: the keys come once it has.
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        // ViewModelProvider on the tabs fragment returns the same HomeViewModel the fragment uses,
        // so its userState shows when the user has loaded.
        SignedIn.settleUntil { ViewModelProvider(tabs)[HomeViewModel::class.java].userState.value != null }
        expo.general["crowd_connect"] = mapOf("key" to "app-key", "token" to "tok", "secret" to "sec")
        SignedIn.comeBack(main) // the main screen fetches the event's config again
        // Rereads the static on each call; the nullable cast lets settleUntil poll until a
        // provider appears.
        fun started() = provider.get(null) as CrowdConnectedProvider?
        SignedIn.settleUntil { started() != null }
        val settings = started()!!.settings
        // The alias under grip_user_id is the account id as a string, next to the three keys as
        // given.
        assertEquals(listOf("app-key", "tok", "sec", ann.id.toString()), listOf(settings.appKey, settings.token, settings.secret, settings.aliases["grip_user_id"]))
    }
}
