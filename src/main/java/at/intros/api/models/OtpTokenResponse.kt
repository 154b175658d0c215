/*
 * Reads the otp_token string from a response; it is null when absent.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class OtpTokenResponse(

        @SerializedName("otp_token")
        val otpToken: String? = null

)
