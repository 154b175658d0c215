package at.intros.api.models.container

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to empty, but an explicit null from the payload stays null, and hasData
 * treats null differently from empty.
 */
data class AgendaFilter(
    @field:SerializedName("date") val date: List<String>? = emptyList(),
    @field:SerializedName("track") val track: List<Int>? = emptyList(),
    @field:SerializedName("stage") val stage: List<Int>? = emptyList(),
    @field:SerializedName("tag") val tag: List<String>? = emptyList()
) {
    // True when at least one filter list is present, even if it is empty.
    fun hasData(): Boolean = date != null || track != null || stage != null || tag != null
}
