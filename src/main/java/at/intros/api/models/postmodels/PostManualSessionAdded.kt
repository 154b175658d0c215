/*
 * Request body that reports an added session; MANUAL_SOURCE is the source value to use for manual
 * additions.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostManualSessionAdded(
    @SerializedName("source") val source: String? = null
) {
    companion object {
        const val MANUAL_SOURCE = "manual"
    }
}
