package app.filters

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import events.grip.lbr1036.R
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.texts

/** The programme's filter sheet, read and pressed through its Compose semantics (as a Compose test rule does). */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class EventProgramFiltersBottomSheetDialogTest : ProgramStart() {
    private val roots = ArrayList<ViewRootForTest>()

    @Before
    fun online() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    private fun nodes() = roots.filter { it.view.isAttachedToWindow }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
    private fun shown() = nodes().mapNotNull(::text)
    private fun press(label: String) = checkNotNull(nodes().firstOrNull { text(it) == label }) { "$label not in ${shown()}" }.config[SemanticsActions.OnClick].action!!()
    /** Waits with frames running (the sheet's recompositions and value pages come on frames). */
    private fun waitFor(check: () -> Boolean) = SignedIn.settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); check() }

    @Test
    fun choosingAFilterValueAndApplyingNarrowsTheProgramme() {
        backend.putTranslations("en", mapOf("headerTitle" to "Filters", "filterSubtitle" to "Apply"))
        backend.program.addRootFilter("track", "Track")
        // A first page of 50 values (the root filter brings them), and one more after it.
        backend.schedule.addFilterValue("track", "1", "Data", 1)
        (2..51).forEach { backend.schedule.addFilterValue("track", "$it", "Room $it", 1) }
        val now = System.currentTimeMillis() / 1000
        backend.schedule.addSession("s-3", "Workshop", now + 3700, now + 7200)
        backend.program.sessionFilters["s-1"] = listOf("Data")
        val main = SignedIn.main(backend)
        main.openEventProgram(null, "Programme")
        SignedIn.idle()
        val program = main.supportFragmentManager.fragments.last().requireView()
        SignedIn.settleUntil { texts(program).containsAll(listOf("Keynote", "Workshop")) }

        // The search bar's filter button (after the search field, its clear and cancel buttons).
        program.findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(3).performClick()
        waitFor { "Track" in shown() }
        press("Track")
        waitFor { "Data" in shown() && backend.schedule.filterValueTimeZones.isNotEmpty() }
        assertEquals(listOf(TimeZone.getDefault().id), backend.schedule.filterValueTimeZones)
        press("Data")
        press("Apply")

        SignedIn.settleUntil { !texts(program).contains("Workshop") }
        assertTrue(texts(program).contains("Keynote") && texts(program).any { it.endsWith("(1)") })
        assertTrue(!texts(program).contains("Workshop"))
    }
}
