package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts a view tree shows, and the main looper run while background work lands. */
object Views {
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun settle() = repeat(10) { SignedIn.idle(); Thread.sleep(100) }
}
