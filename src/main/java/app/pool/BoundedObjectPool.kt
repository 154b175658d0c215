/*
 * Holds up to maxSize released objects in an array used as a stack, so acquire returns the most
 * recently released one, or null when empty.
 */
package app.pool

import androidx.core.util.Pools.Pool

class BoundedObjectPool(maxSize: Int) : Pool<Any> {
    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    private fun contains(instance: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        // Releasing an instance already held, matched by identity, throws IllegalStateException,
        // while releasing into a full pool returns false.
        check(!contains(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = items[lastIndex]
            // Nulling the slot drops the pool's reference to the handed-out object.
            items[lastIndex] = null
            size--
            instance
        } else {
            null
        }
    }
}
