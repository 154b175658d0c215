/*
 * Carries one analytics event as a Gson-mapped payload, with snake_case JSON keys bound through
 * SerializedName annotations.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Only toId, toType, event and meta are nullable; loginSource and fromType fall back to "android"
 * and "thing" when not passed to the constructor.
 */
data class CDPAnalyticsEventPayload(
    val uuid: String,
    @SerializedName("app_id")
    val appId: Int,
    @SerializedName("from_id")
    val fromId: String,
    @SerializedName("to_id")
    val toId: String?,
    @SerializedName("to_type")
    val toType: String?,
    @SerializedName("container_id")
    val containerId: Int,

    // Events
    val event: String?,
    val meta: Map<String, Any>?,

    @SerializedName("ts")
    val timestamp: String,
    @SerializedName("tz_name")
    val timezone: String,
    @SerializedName("tz_offset")
    val timezoneOffset: Int,
    val locale: String,
    val version: String,

    @SerializedName("login_source")
    val loginSource: String = "android",
    @SerializedName("from_type")
    val fromType: String = "thing",
)
