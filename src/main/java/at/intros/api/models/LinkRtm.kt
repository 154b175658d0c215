/*
 * Holds title, description and url as mutable fields, with valueType fixed.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinkRtm(var title: String?,
                   var description: String?,
                   @SerializedName("value_type") val valueType: String?,
                   var url: String?) : Serializable {

    companion object {
        const val LINK_TYPE = "link"
    }

    /**
     * False for null or any value other than "link".
     */
    fun isLinkType(): Boolean = valueType == LINK_TYPE
}
