/*
 * Holds the order of the main tabs and colours each tab's label and icon pair.
 */
package app.tabs

import android.widget.ImageView
import android.widget.TextView

/** The main tab bar: its tabs, and the colours of the selected and the other tabs. */
object MainTabs {
    enum class Tab {
        HOME,
        CHAT,
        SCHEDULE,
        NOTIFICATIONS,
        MORE,
    }

    /** The tab at selectedIndex takes selectedColor, every other tab textColor. */
    fun highlightTab(selectedIndex: Int, tabs: List<Pair<TextView, ImageView>>, selectedColor: Int, textColor: Int) {
        // An index outside the list leaves every tab in textColor; with five tabs and index 2,
        // only the third tab gets selectedColor.
        tabs.forEachIndexed { index, (label, icon) ->
            val color = if (index == selectedIndex) selectedColor else textColor
            label.setTextColor(color)
            icon.setColorFilter(color)
        }
    }
}
