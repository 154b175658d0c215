package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Each field's JSON key comes from its SerializedName annotation; order and value default to null.
 */
data class CommonIndustry(
        @SerializedName("order")
    val order: Int? = null,
    @SerializedName("value")
    val value: String? = null
): Serializable
