/*
 * Gson body wrapping one required scan id string under scan_id.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostScanId(
    @SerializedName("scan_id")
    val scanId: String
)
