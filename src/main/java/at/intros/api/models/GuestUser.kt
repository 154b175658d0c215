package at.intros.api.models

import o7.c_2
import java.io.Serializable

/**
 * Flags arrive as nullable ints; only the value 1 counts as true, so null, 0 or any other number
 * reads as false.
 */
data class GuestUser(@c_2("id") val id: Long? = 0,
                     @c_2("first_name") val firstName: String? = null,
                     @c_2("headline") val headline: String? = null,
                     @c_2("active") val activeInt: Int? = null,
                     @c_2("needs_activation") val needsActivationInt: Int? = null,
                     @c_2("has_password") val hasPasswordInt: Int? = null,
                     @c_2("allowed_containers") val allowedContainers: ArrayList<Long> = arrayListOf()): Serializable {
    fun hasPassword(): Boolean {
        // Null or missing maps to false here, never to an error.
        return hasPasswordInt == 1
    }

    fun isActivationNeeded(): Boolean {
        return needsActivationInt == 1
    }

    fun isActive(): Boolean {
        return activeInt == 1
    }
}
