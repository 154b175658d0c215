package at.intros.api.models

import o7.c_2

/**
 * Url is null when the response omits it.
 */
data class ImageUpload(@c_2("url") val url: String? = null)
