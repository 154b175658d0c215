/*
 * Adapts a pair of plain save and restore functions into a Saver, and keeps one identity saver
 * that is shared for every type.
 */
package app.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <Original : Any, Saveable : Any> saver(
    saveFunction: SaverScope.(value: Original) -> Saveable?,
    restoreFunction: (value: Saveable) -> Original?
) = object : Saver<Original, Saveable> {

    override fun SaverScope.save(value: Original): Saveable? {
        return saveFunction(value)
    }

    override fun restore(value: Saveable): Original? {
        return restoreFunction(value)
    }
}

private val autoSaver = saver<Any, Any>({ it }, { it })

internal fun <T : Any> autoSaver(): Saver<T, Any> {
    // Both functions return their input unchanged, so the one instance acts the same whatever T
    // is.
    @Suppress("UNCHECKED_CAST")
    return autoSaver as Saver<T, Any>
}
