package at.intros.api.models.container

import o7.c_2

/**
 * Each list defaults to empty, but an explicit null from the payload stays null, and hasData
 * treats null differently from empty.
 */
data class AgendaFilter(
    @field:c_2("date") val date: List<String>? = emptyList(),
    @field:c_2("track") val track: List<Int>? = emptyList(),
    @field:c_2("stage") val stage: List<Int>? = emptyList(),
    @field:c_2("tag") val tag: List<String>? = emptyList()
) {
    // True when at least one filter list is present, even if it is empty.
    fun hasData(): Boolean = date != null || track != null || stage != null || tag != null
}
