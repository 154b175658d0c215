/*
 * Copies a collection's elements into an array by walking its iterator, so a collection whose
 * count changes mid-walk yields exactly the elements read. The array starts at size, grows while
 * elements remain, and is trimmed when the iterator ends early. The typed overload fills the
 * caller's array when large enough, else allocates one of its component type.
 */
package app.util

private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

@JvmName(name = "toArray")
fun Collection<*>.toArray(): Array<Any?> {
	if (size == 0) return EMPTY_ARRAY
	val iterator = iterator()
	if (!iterator.hasNext()) return EMPTY_ARRAY
	var result = arrayOfNulls<Any>(size)
	var i = 0
	while (true) {
		result[i++] = iterator.next()
		if (i >= result.size) {
			if (!iterator.hasNext()) return result
			// Grows by half, rounded up: i = 4 gives 13 ushr 1 = 6; if i * 3 overflows, the result
			// is not above i and the capped branch runs.
			val newSize = (i * 3 + 1).ushr(1)
			if (newSize <= i) {
				if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
				val MAX_OCTET_ARRAY_SIZE = Int.MAX_VALUE - 2
				result = result.copyOf(MAX_OCTET_ARRAY_SIZE)
			} else {
				result = result.copyOf(newSize)
			}
		} else if (!iterator.hasNext()) {
			return result.copyOf(i)
		}
	}
}

@Suppress("UNCHECKED_CAST")
@JvmName(name = "toArray")
fun <T> Collection<*>.toArray(array: Array<T>): Array<T> {
	if (size == 0) {
		return array.apply {
			if (size > 0) this[0] = null as T
		}
	}
	val iterator = iterator()
	if (!iterator.hasNext()) {
		return array.apply {
			if (size > 0) this[0] = null as T
		}
	}
	var result = if (size <= array.size) array else java.lang.reflect.Array
		.newInstance(array.javaClass.componentType, size) as Array<T>
	var i = 0

	while (true) {
		result[i++] = iterator.next() as T
		if (i >= result.size) {
			if (!iterator.hasNext()) return result
			val newSize = (i * 3 + 1).ushr(1)
			if (newSize <= i) {
				if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
				val MAX_OCTET_ARRAY_SIZE = Int.MAX_VALUE - 2
				result = result.copyOf(MAX_OCTET_ARRAY_SIZE) as Array<T>
			} else {
				result = result.copyOf(newSize) as Array<T>
			}
		} else if (!iterator.hasNext()) {
			return if (result === array) {
				// The caller's array was big enough, so the slot after the last element is set to
				// null.
				array.apply { this[i] = null as T }
			} else {
				result.copyOf(i) as Array<T>
			}
		}
	}
}
