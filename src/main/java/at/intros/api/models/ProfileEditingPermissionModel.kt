/*
 * Gson-mapped, Serializable permission state for profile editing: a blocked flag defaulting to
 * false, plus optional text and link with label.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfileEditingPermissionModel(
    @SerializedName("blocked")
    val blocked: Boolean = false,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("link_label")
    val linkLabel: String? = null
) : Serializable
