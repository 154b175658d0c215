/*
 * Robolectric tests for the native results list of an event's things, using the search and filter
 * bar above it. openExhibitors seeds two things, opens the list the way the app does, and returns
 * the RecyclerView once its last row is bound. Search text, list-filter picks and the filter and
 * sort buttons are then checked through the rows' texts or through the fragment on top. The
 * lateinit main is set inside openExhibitors, so every test calls it first.
 */
package app.listing

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ui2.SortFragment
import com.zenredor.ui.main.MainFragmentActivity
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

/**
 * Runs without a screen qualifier, on Robolectric's default device config.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsListFragmentTest : SignedInTest() {
    private lateinit var main: MainFragmentActivity

    /** The event's exhibitors list, opened the way the app does, with Acme Tools and Beta Foods in it; returns its rows. */
    private fun openExhibitors(): RecyclerView {
        main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        backend.people.addThing(event, 501, "Acme Tools", "Booth 4")
        backend.people.addThing(event, 502, "Beta Foods", "Booth 9")
        main.openNativeList("Exhibitors", "https://x/thing/detail?type_id=3", 7L, "exhibitor_list")
        // Runs pending work so the ResultsListFragment is attached. single() throws if there is
        // not exactly one.
        SignedIn.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<ResultsListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)!!.also { list -> settleUntil { "Beta Foods" in texts(list) } }
    }

    private fun press(button: String) {
        val bar = main.findViewById<SearchAndFilterView>(R.id.searchAndFilterView)!!
        (SearchAndFilterView::class.java.getDeclaredField(button).apply { isAccessible = true }.get(bar) as View).performClick()
        settle()
    }

    @Test
    fun theListShowsTheEventsThingsAndSearchNarrowsThem() {
        val list = openExhibitors()
        // Letters "A" and "B" are section rows before each thing, and each thing shows its booth
        // before its name.
        assertEquals(listOf("A", "Booth 4", "Acme Tools", "B", "Booth 9", "Beta Foods"), texts(list))
        main.findViewById<android.widget.EditText>(R.id.globalSearchField)!!.setText("beta")
        // With a search, the test expects the letter rows to be gone.
        settleUntil { texts(list) == listOf("Booth 9", "Beta Foods") }
        assertEquals(listOf("Booth 9", "Beta Foods"), texts(list))
    }

    @Test
    fun deletingASearchDownToTwoCharactersSearchesTheTwo() {
        val list = openExhibitors()
        val field = main.findViewById<android.widget.EditText>(R.id.globalSearchField)!!
        field.setText("ool")
        settleUntil { texts(list) == listOf("Booth 4", "Acme Tools") }
        // Deleting the range 2 until 3 turns "ool" into "oo", which matches both "Tools" and
        // "Foods".
        field.text.delete(2, 3)
        settleUntil { "Beta Foods" in texts(list) }
        assertTrue("Acme Tools" in texts(list) && "Beta Foods" in texts(list))
    }

    @Test
    fun aValuePickedInTheListFilterNarrowsTheList() {
        // The filter and the link of value "11" to thing 502 are seeded before the list opens.
        val industry = backend.program.addRootFilter("industry", "Industry")
        @Suppress("UNCHECKED_CAST")
        (industry["values"] as MutableList<Any>).add(mapOf("value_id" to "11", "value" to "Food", "is_leaf" to true, "count" to 1))
        backend.people.thingFilters[502L] = listOf("11")
        val list = openExhibitors()
        press("filterButton")
        val rows = main.findViewById<RecyclerView>(R.id.listFilterRecycler)!!
        fun pick(text: String) {
            settleUntil { text in texts(rows) }
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.filterValueCheckbox) }.first { it?.text == text }!!.performClick()
            settle()
        }
        // The filter's own row is picked first, and only then does its value "Food" show up to be
        // picked.
        pick("Industry")
        pick("Food")
        main.findViewById<View>(R.id.listFilterApply)!!.performClick()
        // Only Beta Foods carries value "11", so only its section letter and row remain.
        settleUntil { texts(list) == listOf("B", "Booth 9", "Beta Foods") }
        assertEquals(listOf("B", "Booth 9", "Beta Foods"), texts(list))
    }

    @Test
    fun theListsFilterAndSortButtonsOpenTheFilterAndSortScreens() {
        openExhibitors()
        press("filterButton")
        assertTrue(main.supportFragmentManager.fragments.last() is ListFilterFragment)
        // Pops the filter screen so the list's bar, and its sort button, are back on top.
        main.supportFragmentManager.popBackStackImmediate(); settle()
        press("sortButton")
        assertTrue(main.supportFragmentManager.fragments.last() is SortFragment)
    }
}
