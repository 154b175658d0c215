/*
 * Details of a thing: a required id plus an optional name, headline and picture URL, all declared
 * var so they can be changed after parsing.
 */
package at.intros.api.models.userfeed

import com.google.gson.annotations.SerializedName

data class ThingDetails(
    @field:SerializedName("id") var id: Long,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("headline") var headline: String? = null,
    @field:SerializedName("picture_url") var pictureUrl: String? = null
)
