package com.zenredor.ui.main

import android.widget.TextView
import app.ui.filter.FilterFragment
import app.home.MainTabsFragment
import app.home2.MoreFragment
import app.notifications.NotificationsFragment
import app.swipe.SwipeFragment
import app.tabs.MainTabs.Tab
import backend.Backend
import events.grip.lbr1036.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.FakeAndroidKeyStore
import testing.SignedIn

@RunWith(RobolectricTestRunner::class)
class MainFragmentActivityTest {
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
    fun signingInOpensTheTabsOfTheEvent() {
        val main = SignedIn.main(backend)
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        SignedIn.settleUntil { tabs.currentFragment != null }
        val pages = listOf(Tab.HOME, Tab.SCHEDULE, Tab.NOTIFICATIONS, Tab.MORE).map { tabs.selectTab(it); SignedIn.idle(); tabs.currentFragment!!.javaClass }
        assertEquals(listOf<Class<*>>(SwipeFragment::class.java, FilterFragment::class.java, NotificationsFragment::class.java, MoreFragment::class.java), pages)
    }

    @Test
    fun confirmingCalendarSyncDownloadsTheSchedule() {
        val main = SignedIn.main(backend)
        main.showConfirmSheet()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirmButton)!!.performClick()
        SignedIn.settleUntil { main.viewModel.calendarFile.value != null }
        assertTrue(main.viewModel.calendarFile.value!!.readText().contains("X-WR-CALNAME:Schedule of "))
    }
}
