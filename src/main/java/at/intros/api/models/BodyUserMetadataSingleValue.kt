/*
 * Body carrying one string under the JSON key values.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BodyUserMetadataSingleValue(
    @SerializedName("values") val values: String
)
