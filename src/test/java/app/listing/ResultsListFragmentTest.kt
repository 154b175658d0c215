package app.listing

import androidx.recyclerview.widget.RecyclerView
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ui2.SortFragment
import com.zenredor.ui.main.menu.filter.SearchAndFilterView
import listfilter.ListFilterFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class ResultsListFragmentTest : SignedInTest() {
    @Test
    fun theListShowsTheEventsThingsAndSearchNarrowsThem() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        backend.people.addThing(event, 501, "Acme Tools", "Booth 4")
        backend.people.addThing(event, 502, "Beta Foods", "Booth 9")
        main.openNativeList("Exhibitors", "https://x/thing/detail?type_id=3", 7L, "exhibitor_list")
        SignedIn.idle()
        val screen = main.supportFragmentManager.fragments.filterIsInstance<ResultsListFragment>().single().requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        settleUntil { "Beta Foods" in texts(list) }
        assertEquals(listOf("A", "Booth 4", "Acme Tools", "B", "Booth 9", "Beta Foods"), texts(list))
        screen.findViewById<android.widget.EditText>(R.id.globalSearchField)!!.setText("beta")
        settleUntil { "Acme Tools" !in texts(list) }
        assertEquals(listOf("Booth 9", "Beta Foods"), texts(list))
    }

    @Test
    fun theListsFilterAndSortButtonsOpenTheFilterAndSortScreens() {
        val main = SignedIn.main(backend)
        main.openNativeList("Exhibitors", "https://x/thing/detail?type_id=3", 7L, "exhibitor_list")
        settle()
        val bar = main.findViewById<SearchAndFilterView>(R.id.searchAndFilterView)!!
        fun press(button: String) = (SearchAndFilterView::class.java.getDeclaredField(button).apply { isAccessible = true }.get(bar) as android.view.View).performClick()
        press("filterButton"); settle()
        assertTrue(main.supportFragmentManager.fragments.last() is ListFilterFragment)
        main.supportFragmentManager.popBackStackImmediate(); settle()
        press("sortButton"); settle()
        assertTrue(main.supportFragmentManager.fragments.last() is SortFragment)
    }
}
