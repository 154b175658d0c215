/*
 * Holds the main tabs' pages in two parallel lists that addFragment fills before the pager asks
 * for items, so position n gives both the page and whether it shows the toolbar.
 */
package app.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main tabs' pages in the order they are added; each page says whether the top toolbar shows
 * over it.
 */
class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = mutableListOf<Fragment>()
    private val toolbarShown = mutableListOf<Boolean>()

    fun addFragment(fragment: Fragment, showsToolbar: Boolean) {
        fragments.add(fragment)
        toolbarShown.add(showsToolbar)
    }

    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)

    /**
     * Positions beyond the added pages count as showing the toolbar.
     */
    fun showsToolbar(position: Int): Boolean = toolbarShown.getOrElse(position) { true }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        // A page not yet attached is handed over as it is. An attached one is replaced by a fresh
        // copy from its no-argument constructor, with a copy of its arguments, and the list keeps
        // the copy so getFragment returns the live page.
        if (fragment.lifecycle.currentState == Lifecycle.State.INITIALIZED && !fragment.isAdded) {
            return fragment
        }
        val fresh = fragment.javaClass.getDeclaredConstructor().newInstance()
        fresh.arguments = fragment.arguments?.let { Bundle(it) }
        fragments[position] = fresh
        return fresh
    }
}
