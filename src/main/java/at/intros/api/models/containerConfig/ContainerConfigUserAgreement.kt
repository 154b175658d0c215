/*
 * Gson-mapped, serializable user agreement record with an id, a location code and privacy,
 * agreement and imprint URLs. Every field has a default, so omitted JSON keys keep 0 or null.
 */
package at.intros.api.models.containerConfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContainerConfigUserAgreement(
     @SerializedName("id")
     val id : Int = 0,

     @SerializedName("location_code")
     val locationCode : String? = null,

     @SerializedName("privacy_url")
     val privacyUrl : String? = null,

     @SerializedName("agreement_url")
     val agreementUrl : String? = null,

     @SerializedName("imprint_url")
     val imprintUrl : String? = null
) : Serializable
