/*
 * Holds one nullable, mutable name and implements Serializable for Java serialization.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Value(
    @SerializedName("name") var name: String? = null
) : Serializable
