/*
 * Generic envelope pairing a payload of type T with a success flag.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BaseModel<T>(
    @SerializedName("data") val data: T,
    @SerializedName("success") val success: Boolean
)
