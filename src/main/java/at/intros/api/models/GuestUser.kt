/*
 * Holds a user record read from JSON by Gson, kept Serializable so it can be passed whole. Its
 * activation, activity and password flags arrive as integers.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuestUser(@SerializedName("id") val id: Long? = 0,
                     @SerializedName("first_name") val firstName: String? = null,
                     @SerializedName("headline") val headline: String? = null,
                     @SerializedName("active") val activeInt: Int? = null,
                     @SerializedName("needs_activation") val needsActivationInt: Int? = null,
                     @SerializedName("has_password") val hasPasswordInt: Int? = null,
                     @SerializedName("allowed_containers") val allowedContainers: ArrayList<Long> = arrayListOf()): Serializable {
    /**
     * Each flag check is true only for exactly 1, so null, 0 or any other number reads as false.
     */
    fun hasPassword(): Boolean {
        return hasPasswordInt == 1
    }

    fun isActivationNeeded(): Boolean {
        return needsActivationInt == 1
    }

    fun isActive(): Boolean {
        return activeInt == 1
    }
}
