package testing

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.ui.main.MainFragmentActivity
import org.robolectric.shadows.ShadowDialog

/** Reading and pressing what the user sees on a screen of the main activity. */
object Screens {

    /** Lets the app's background calls to the backend stand-in finish and their results show. */
    fun settle() = repeat(30) { SignedIn.idle(); Thread.sleep(40) }

    /** The screen on top (the last fragment the activity added). */
    fun top(main: MainFragmentActivity): Fragment = main.supportFragmentManager.fragments.last()

    /** The texts shown in a view, its lists laid out first. */
    fun texts(view: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View?) {
            if (v is RecyclerView) layOut(v)
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The rows of the first list in a view. */
    fun rows(view: View): List<View> {
        val list = find(view) { it is RecyclerView } as RecyclerView
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun click(view: View?) {
        view!!.performClick()
        settle()
    }

    /** Picks the first option of the dialog the screen opened. */
    fun pickFirst() = click(rows((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView)[0])

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
    }
}
