/*
 * Maps an analytics reply: a list of per-entry string maps plus a nullable failure count.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class CDPAnalyticsResponse(
    @SerializedName("Entries")
    val entries: List<Map<String, String>> = ArrayList(),
    @SerializedName("FailedEntryCount")
    val failedCount: Int?,
)
