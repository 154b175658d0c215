package com.zenredor.external.onesignal

import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import testing.SignedIn

/** From the signed-in start: a tapped push of the event brings the app to the front on the push's target. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsHandlerTest {
    private lateinit var backend: Backend

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun tappedWebsitePushOpensItsPage() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        OneSignal.openNotification(JSONObject(mapOf("action" to "view_website", "url" to "https://expo.example/news", "container_id" to event)))
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        SignedIn.idle()
        assertEquals("https://expo.example/news", main.supportFragmentManager.fragments.last().requireArguments().getString("url"))
    }
}
