/*
 * Keeps its own copy of the last roots saved and pages a root's values by cursor. The cursor is
 * the value of the last item already handed out.
 */
package app.schedule

import app.schedulefilter.ScheduleFilterRepository
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/** ScheduleFilterRepository in memory: the roots the last schedule gave. */
class ScheduleFilterRepositoryImpl : ScheduleFilterRepository {

    private val rootFilters = ArrayList<RootFilterValue>()

    override fun saveSchedule(rootFilters: List<RootFilterValue>) {
        this.rootFilters.clear()
        this.rootFilters.addAll(rootFilters)
    }

    override suspend fun loadFilters(filterName: String, pageSize: Int, cursor: String?, onError: (Exception) -> Unit): List<FilterValue>? {
        // A filterName with no matching root gives null rather than an empty page.
        val values = rootFilters.firstOrNull { it.key == filterName }?.values ?: return null
        // With values a, b, c, d and cursor b, start is 2, and a pageSize of 2 gives c, d. An
        // unknown cursor gives index -1, so start is 0.
        val start = if (cursor == null) 0 else values.indexOfFirst { it.value == cursor } + 1
        return values.drop(start).take(pageSize)
    }
}
