/*
 * Builds a Saver that checks every non-null item of the saved list and stores the list as an
 * ArrayList, passing restore through unchanged.
 */
package app.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <T : Any> listSaver(
    save: SaverScope.(value: T) -> List<Any?>,
    restore: (value: Any) -> T?
): Saver<T, Any> = saver({ original ->
    val list = save(original)
    list.forEach { item ->
        require(item == null || canBeSaved(item)) { "item can't be saved" }
    }
    // An empty list is stored as null.
    if (list.isNotEmpty()) ArrayList(list) else null
}, restore)
