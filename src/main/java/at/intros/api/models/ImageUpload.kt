/*
 * Wraps the single nullable "url" string read from JSON by Gson.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class ImageUpload(@SerializedName("url") val url: String? = null)
