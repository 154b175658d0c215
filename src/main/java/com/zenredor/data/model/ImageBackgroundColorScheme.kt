package com.zenredor.data.model

/**
 * Background colour of a resized image, one 0-255 value per channel, alpha first as the caller
 * unpacks it from an ARGB int.
 */
data class ImageBackgroundColorScheme (
    val alpha: Int,
    val r: Int,
    val g: Int,
    val b: Int
)
