/*
 * Returns the fine and coarse location permission names, as a new array on each call and static
 * for Java callers.
 */
package app.permissions

import android.Manifest

/** The runtime permissions the location opt-in asks for before the floor plan tracks the user. */
object CalendarPermissions {
    @JvmStatic
    fun getPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
