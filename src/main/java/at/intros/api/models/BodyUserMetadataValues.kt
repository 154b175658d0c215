/*
 * Wraps a list of strings under the JSON key "values" for Gson.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BodyUserMetadataValues(
    @SerializedName("values")
    val values: List<String>
)
