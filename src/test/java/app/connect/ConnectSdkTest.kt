package app.connect

import android.Manifest
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** As the main screen does: connect the proximity SDK for the user, then start it; its service starts with the user's ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectSdkTest {

    /** The SDK's client is static: drop it, so later tests don't unbind this test's service connection. */
    @After
    fun dropClient() {
        ConnectSdk::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun startRunsTheProximityServiceForTheUser() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET
        )
        ConnectSdk.connect(app, "7", "c2c-1")
        ConnectSdk.start()

        val service = shadowOf(app).nextStartedService
        assertEquals(ConnectSdkReceiver.ConnectService::class.java.name, service.component!!.className)
        assertEquals("7", service.getStringExtra("com.connectsat.connectsdk.userid"))
        assertEquals("c2c-1", service.getStringExtra("com.connectsat.connectsdk.usertoken"))
    }
}
