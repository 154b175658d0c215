/*
 * Holds one banner ad record parsed by Gson, including where it is shown as an AdLocation.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is var and defaults to 0L or null, so an instance can start empty and be filled
 * in one field at a time.
 */
data class BannerAdInfo(@SerializedName("id") var id: Long = 0L,
                        @SerializedName("content_type") var contentType: String? = null,
                        @SerializedName("name") var name: String? = null,
                        @SerializedName("url") var url: String? = null,
                        @SerializedName("link_type") var linkType: String? = null,
                        @SerializedName("link") var link: String? = null,
                        @SerializedName("display_location") var displayLocation: AdLocation? = null,
                        @SerializedName("display_type") var  displayType: String? = null
)
