package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Scan(
    @SerializedName("scan_id")
    var scanId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("thing_id")
    val thingId: Long? = null
) : Serializable {

    /**
     * Not mapped by SerializedName, so these two are set after parsing and start as null.
     */
    var headline: String? = null
    var profileImageUrl: String? = null
}
