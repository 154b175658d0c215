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
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class ResultsListFragmentTest : SignedInTest() {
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
