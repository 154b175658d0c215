/*
 * Serializable model carrying one optional label read from the JSON key "label".
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PromotionLocation(
    @SerializedName("label")
    val label: String? = null
) : Serializable
