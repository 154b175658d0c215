/*
 * Holds optional website and social profile links parsed by Gson, and answers whether at least one
 * of them is usable.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraInfo(

    @SerializedName("website")
    val website: String? = null,

    @SerializedName("linkedin")
    val linkedin: String? = null,

    @SerializedName("twitter")
    val twitter: String? = null,

    @SerializedName("facebook")
    val facebook: String? = null

) : Serializable {

    /**
     * An empty string counts as absent, the same as null.
     */
    private fun hasWebsite() = !website.isNullOrEmpty()
    private fun hasLinkedIn() = !linkedin.isNullOrEmpty()
    private fun hasTwitter() = !twitter.isNullOrEmpty()
    private fun hasFacebook() = !facebook.isNullOrEmpty()

    /**
     * True when any of the four links is non-null and non-empty; false when all are missing or
     * blank.
     */
    fun hasOneAtLeast() = hasWebsite() || hasLinkedIn() || hasTwitter() || hasFacebook()
}
