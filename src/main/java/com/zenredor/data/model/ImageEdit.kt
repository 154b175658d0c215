/*
 * Groups the edits for an image; here only a resize is carried.
 */
package com.zenredor.data.model

data class ImageEdit (
    val resize: ImageResize
)
