/*
 * Bundles location, container and slot ids with a name, read by Gson and Serializable.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * numberOfFreeSlots stays a String, so callers parse it themselves.
 */
data class Location(@SerializedName("location_name") val locationName: String? = null,
                    @SerializedName("location_id") val locationId: Int? = null,
                    @SerializedName("container_id") val containerId: Int? = null,
                    @SerializedName("slot_id") val slotId: Int? = null,
                    @SerializedName("number_of_free_slots") val numberOfFreeSlots: String? = null): Serializable
