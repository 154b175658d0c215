@file:JvmName("ResultBox")

package app.util

/** A value as a successful kotlin.Result, for Java callers (Result's own factory is inline-only). */
fun <T> boxResult(value: T): Result<T>? = Result.success(value)
