package at.intros.api.models.userfeed

import json.JsonKey

/**
 * Mutable vars allow later edits; only id is required from JSON.
 */
data class ThingDetails(
    @field:JsonKey("id") var id: Long,
    @field:JsonKey("name") var name: String? = null,
    @field:JsonKey("headline") var headline: String? = null,
    @field:JsonKey("picture_url") var pictureUrl: String? = null
)
