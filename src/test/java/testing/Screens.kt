/*
 * Reads and presses the views of MainFragmentActivity's screens under Robolectric. texts walks
 * visible views depth first. For each RecyclerView it builds a fresh view holder for every adapter
 * position, so rows off screen are read too, and rows does the same for the first list that find
 * meets. click and pickFirst wait through SignedIn.settle and settleUntil, so background work
 * started by a press can finish.
 */
package testing

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.ui.main.MainFragmentActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reading and pressing what the user sees on a screen of the main activity. */
object Screens {

    /** The screen on top (the last fragment the activity added). */
    fun top(main: MainFragmentActivity): Fragment = main.supportFragmentManager.fragments.last()

    /** The texts shown in a view, each list's rows included. */
    fun texts(view: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View?) {
            // A gone or invisible view is skipped together with all of its children.
            if (v == null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            // A list's attached children are skipped in favour of its freshly bound rows, so no
            // row is missed or read twice.
            if (v is RecyclerView) rowsOf(v).forEach(::walk) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The rows of the first list in a view, each bound by the list's adapter. */
    fun rows(view: View): List<View> = rowsOf(find(view) { it is RecyclerView } as RecyclerView)

    private fun rowsOf(list: RecyclerView): List<View> {
        // A list without an adapter has no rows. The cast lets createViewHolder and bindViewHolder
        // take the list's own holder type.
        @Suppress("UNCHECKED_CAST") val adapter = (list.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position gets a new holder of its view type, bound but not attached to the list,
        // so three items give three new views rather than the views on screen.
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    /**
     * Depth first, parent before children, giving the first match or null; rows throws when no
     * RecyclerView is found.
     */
    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Hands the web view's client a main-frame GET of the url: a redirect, or else a tapped link. */
    fun navigate(web: WebView, url: String, redirect: Boolean) {
        // Calls the client the WebView was given directly, and drops the Boolean it returns.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = redirect
            // A redirect carries no user gesture, while a tapped link carries one.
            override fun hasGesture() = !redirect
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    fun click(view: View?) {
        // Throws on a null view, and settle then waits about two seconds.
        view!!.performClick()
        SignedIn.settle()
    }

    /** Picks the first option of the dialog the screen opened, once its options are there. */
    fun pickFirst() {
        // Takes the dialog shown most recently; the cast throws if none has been shown.
        val options = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView
        SignedIn.settleUntil { rows(options).isNotEmpty() }
        // Reads the rows again after the wait, since a read before it may have found none.
        click(rows(options)[0])
    }
}
