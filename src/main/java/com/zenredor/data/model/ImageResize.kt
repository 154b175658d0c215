/*
 * Target size for a resize, with an optional fit mode and background scheme.
 */
package com.zenredor.data.model

data class ImageResize (
    val width: Int,
    val height: Int,
    val fit: String?,
    val background: ImageBackgroundColorScheme?
)
