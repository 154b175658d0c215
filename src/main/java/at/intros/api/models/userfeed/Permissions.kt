/*
 * One permitted action; with no @SerializedName, Gson uses the field name action as the JSON key.
 */
package at.intros.api.models.userfeed

import java.io.Serializable

data class Permissions(
    val action: String? = null
) : Serializable
