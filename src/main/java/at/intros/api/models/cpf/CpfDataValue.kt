/*
 * Serializable Gson model of one metadata value: its id, an Int active flag and optional text.
 */
package at.intros.api.models.cpf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CpfDataValue(@field:SerializedName("metadata_value_id")
                               val metadataValueId: Int,
                   @field:SerializedName("active")
                               val active: Int,
                   @field:SerializedName("value")
                               val value: String?) : Serializable
