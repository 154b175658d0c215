package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Each field's JSON key comes from its SerializedName annotation; value defaults to an empty list.
 */
data class CommonHandshakes(
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("value")
    val value: List<Int>? = listOf()
): Serializable
