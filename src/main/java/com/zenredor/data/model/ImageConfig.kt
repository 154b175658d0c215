/*
 * Describes an image request: a source bucket and key plus the edits to apply.
 */
package com.zenredor.data.model

data class ImageConfig (
    val bucket: String,
    val key: String,
    val edits: ImageEdit
)
