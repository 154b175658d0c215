/*
 * Holds a sponsor shown with a session, with every field nullable. It is Serializable so it can be
 * passed as a Java-serialized value.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionSpecialSponsor (
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("picture_url")
        val pictureUrl: String? = null,
        @SerializedName("type_category_id")
        val typeCategoryId: Int? = null
) : Serializable
