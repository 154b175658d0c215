package app.connect

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.home.MainTabsFragment
import app.tabs.MainTabs
import events.grip.lbr1036.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.SignedIn
import testing.SignedInTest

/** From the signed-in start: after the Bluetooth prompt the main screen starts the proximity SDK for the user; signing out stops it. */
@RunWith(RobolectricTestRunner::class)
class ConnectSdkTest : SignedInTest() {

    /** The SDK's client is static: drop it, so later tests don't unbind this test's service connection. */
    @After
    fun dropClient() {
        ConnectSdk::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theBluetoothPromptStartsTheProximityServiceAndSigningOutStopsIt() {
        val app = startTheServiceAndSignOut()
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())
    }

    @Test
    fun signingOutStopsTheStartedProximityService() {
        val app = startTheServiceAndSignOut()
        assertEquals(ConnectSdkReceiver.ConnectService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun theBoundProximityServiceHandsItsBinderToTheClient() {
        val binder = BoundService().Binder()
        startTheServiceAndSignOut(binder)
        val client = ConnectSdk::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as ConnectSdkReceiver
        assertSame(binder, client.binder)
    }

    /** A service of the SDK that binds (the app has none): its binder is what the connection hands over. */
    class BoundService : ConnectSdkReceiver.ConnectService() {
        inner class Binder : LocalBinder()
        override fun onBind(intent: Intent?): IBinder = Binder()
    }

    private fun startTheServiceAndSignOut(binder: IBinder? = null): Application {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET
        )
        val component = ComponentName(app, ConnectSdkReceiver.ConnectService::class.java)
        // The SDK's service is abstract here (no concrete ConnectService): binding it finds nothing, as on a device.
        if (binder == null) shadowOf(app).declareComponentUnbindable(component)
        else shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false) // as Android: unbinding calls no onServiceDisconnected
        val main = SignedIn.main(backend)
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        // The tabs ask for these only in legacy mode (AppConfig.isLegacyMode, false in this build): ask as they would.
        @Suppress("UNCHECKED_CAST")
        val ask = MainTabsFragment::class.java.getDeclaredField("permissionsLauncher").apply { isAccessible = true }
            .get(tabs) as ActivityResultLauncher<Array<String>>
        ask.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN))
        SignedIn.idle()
        val prompt = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", prompt.action)
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, null)

        // A service that binds is recorded among the started ones once more, by the binding.
        val started = shadowOf(app).allStartedServices.filter { it.component?.className == ConnectSdkReceiver.ConnectService::class.java.name }
        val service = if (binder == null) started.single() else started.first()
        assertEquals(backend.account("ann@example.org").id.toString(), service.getStringExtra("com.connectsat.connectsdk.userid"))

        SignedIn.settleUntil { tabs.selectTab(MainTabs.Tab.MORE); tabs.currentFragment?.view?.findViewById<View>(R.id.signOut) != null }
        tabs.currentFragment!!.requireView().findViewById<View>(R.id.signOut)!!.performClick()
        SignedIn.settleUntil { shadowOf(app).unboundServiceConnections.isNotEmpty() }
        return app
    }
}
