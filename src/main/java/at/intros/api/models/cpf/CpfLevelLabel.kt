/*
 * Serializable Gson model pairing a numeric level with optional label text.
 */
package at.intros.api.models.cpf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CpfLevelLabel(@field:SerializedName("level")
                    val level: Int,

                    @field:SerializedName("label")
                    val label: String?) : Serializable
