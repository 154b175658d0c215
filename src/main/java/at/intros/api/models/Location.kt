package at.intros.api.models

import o7.c_2
import java.io.Serializable

/**
 * The free-slot count is kept as a string, and every field may be null when absent.
 */
data class Location(@c_2("location_name") val locationName: String? = null,
                    @c_2("location_id") val locationId: Int? = null,
                    @c_2("container_id") val containerId: Int? = null,
                    @c_2("slot_id") val slotId: Int? = null,
                    @c_2("number_of_free_slots") val numberOfFreeSlots: String? = null): Serializable
