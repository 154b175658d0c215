package app.utils

/** The block's result for this value and [other], or null when either is null. */
fun <A, B, R> A?.letNotNull(other: B?, block: (A, B) -> R): R? =
    if (this != null && other != null) block(this, other) else null
