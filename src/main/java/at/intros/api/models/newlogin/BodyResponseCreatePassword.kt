/*
 * Password-creation reply with a reason text and a nullable acceptance code.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyResponseCreatePassword(
    @SerializedName("reason") val errorMessage: String,
    @SerializedName("password_acceptable") val passwordAcceptable: Int?
) {
    /**
     * Only code 1 is valid; null or any other value means rejected.
     */
    fun isPasswordValid(): Boolean {
        return passwordAcceptable != null && passwordAcceptable == 1
    }
}
