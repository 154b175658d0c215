/*
 * Implements the meeting filter contract. Selection state is handed to FilterUseCase, and this
 * class adds schedule-specific logic. setSchedule builds two root filters from the schedule items,
 * one of display statuses and one of day labels, then stores and publishes them and records their
 * paths. filterMeetings later checks each meeting against the selections stored under those two
 * paths, so setSchedule must run first. The pager methods produce paged filter values through
 * FilterPagingSource.
 */
package app.schedulefilter

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.filter.FilterUseCase
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import at.intros.api.models.ScheduleItem
import at.intros.api.models.meeting.MeetingStatus
import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleFilterController(
    private val scheduleFilterRepository: ScheduleFilterRepository,
    private val filterUseCase: FilterUseCase,
) : MeetingFilterUseCase {
    /**
     * Path of the status root filter. It is set by setSchedule and read by applySearch and
     * matchesFilters.
     */
    private var rootPath: String? = null
    private var dateFilterPath: String? = null
    /**
     * Read by the companion factories as the starting cursor for every new paging source.
     */
    private var selectedFilter: String? = null

    override val isEnabled: Boolean
        get() = filterUseCase.isEnabled

    override val selectedFilters: LiveData<List<FilterValue>>
        get() = filterUseCase.selectedFilters

    override val rootFilters: LiveData<List<RootFilterValue>>
        get() = filterUseCase.rootFilters

    override val activeFilterCount: Int
        get() = filterUseCase.activeFilterCount

    override fun getFilterValues(path: String, searchText: String): List<FilterValue>? {
        // Returns the root filter's full value list, or null when no root filter exists at that
        // path.
        return filterUseCase.getRootFilter(path)?.values
    }

    // The filter sheet's paths are "root/" + the root filter's key; the selection is kept by key.
    override suspend fun addFilterValue(path: String, filterValue: FilterValue) {
        filterUseCase.addFilterValue(path.removePrefix("root/"), filterValue)
    }

    override suspend fun applySearch(text: String) {
        // The search text is added as a value under the status path, capitalised like any status.
        // Before setSchedule runs, rootPath is null and only the change notification is sent.
        rootPath?.let { path ->
            filterUseCase.addFilterValue(path, text.toFilterValue())
        }
        filterUseCase.notifyChanged()
    }

    override fun addRootFilter(rootFilter: RootFilterValue): Int {
        return filterUseCase.addRootFilter(rootFilter)
    }

    override fun clearFilter(path: String) {
        filterUseCase.clearFilter(path)
    }

    override fun removeFilter(path: String) {
        filterUseCase.removeFilter(path)
    }

    override fun clearAll() {
        filterUseCase.clearAll()
    }

    override fun notifyChanged() = filterUseCase.notifyChanged()

    override fun setSchedule(
        schedule: List<ScheduleItem>,
        filterLevel: String?,
        groupLevel: String?,
    ) {
        // This pattern must stay identical to the one in matchesFilters, or selected day labels
        // will never match.
        val dateOnlyFormatter = java.text.SimpleDateFormat("EEEE dd, MMM", Locale.getDefault())
        // Each set keeps a label once. The date set is a LinkedHashSet and keeps first-seen order,
        // while the status set follows hash order.
        val statusSet = hashSetOf<FilterValue>()
        val dateSet = mutableSetOf<FilterValue>()
        this.rootPath = filterLevel
        this.dateFilterPath = groupLevel
        schedule.forEach { item ->
            val scheduleFilterValue = resolveMeetingStatus(item)
                .toFilterValue()
                .takeIf { !it.value.isNullOrBlank() }
            scheduleFilterValue?.let(statusSet::add)
            item.dateStart?.let { startDate ->
                dateOnlyFormatter.format(startDate).toFilterValue().let(dateSet::add)
            }
        }
        // The status filter comes first, then the date filter. The same list is both saved to the
        // repository and set as the active filters.
        val rootFilters = arrayListOf(
            ArrayList(statusSet).toRootFilter(filterLevel),
            ArrayList(dateSet).toRootFilter(groupLevel)
        )
        scheduleFilterRepository.saveSchedule(
            rootFilters
        )
        filterUseCase.setFilters(
            rootFilters
        )
    }

    override fun filterMeetings(meetingList: List<ScheduleItem>): List<ScheduleItem> {
        // When filtering is disabled, the input list is returned unchanged.
        return if (isEnabled) {
            meetingList.filter { meeting ->
                matchesFilters(meeting)
            }
        } else {
            meetingList
        }
    }

    override fun createPager(
        filterName: String,
        onFiltersError: (Exception) -> Unit,
    ): kotlinx.coroutines.flow.Flow<PagingData<FilterValue>> {
        // The factory runs again on every refresh, so each refresh starts a fresh source with a
        // new cursor. The page size of 50 matches the fixed size that FilterPagingSource uses for
        // its cursor and next-page checks.
        return Pager(
            PagingConfig(
                pageSize = 50,
                prefetchDistance = 60,
                enablePlaceholders = false,
                initialLoadSize = 80
            ),
            1
        ) {
            createPagingSource(this@ScheduleFilterController, filterName, onFiltersError)
        }.flow
    }

    override fun createPagerWithValues(
        initialValues: List<FilterValue>,
        filterName: String,
        onFiltersError: (Exception) -> Unit,
    ): kotlinx.coroutines.flow.Flow<PagingData<FilterValue>> {
        // Same as createPager, but each source answers page 1 from initialValues when that list is
        // non-empty.
        return Pager(
            PagingConfig(
                pageSize = 50,
                prefetchDistance = 60,
                enablePlaceholders = false,
                initialLoadSize = 80
            ),
            1
        ) {
            createPagingSourceWithValues(
                this@ScheduleFilterController,
                filterName,
                onFiltersError,
                initialValues
            )
        }.flow
    }


    override fun refreshFilters() = filterUseCase.refreshFilters()

    override fun isRootFilter(path: String, filterValue: FilterValue): Boolean {
        return filterUseCase.isRootFilter(path, filterValue)
    }

    override fun indexOfFilterValue(path: String, filterValue: FilterValue): Int {
        // Removes "root/" the same way addFilterValue does, so lookups and insertions use the same
        // key.
        return filterUseCase.indexOfFilterValue(path.removePrefix("root/"), filterValue)
    }

    /**
     * Each group only applies when it has selections. With statuses selected, non-meetings and
     * meetings whose status is not selected are rejected. With dates selected, a day label
     * matching dateStart, ignoring case, then decides the result, and a null dateStart fails. With
     * neither group selected, the result is false.
     */
    private fun matchesFilters(meeting: ScheduleItem): Boolean {
        val formatter = SimpleDateFormat("EEEE dd, MMM", Locale.getDefault())
        var statusMatches = false
        val filters = filterUseCase.getFilterMap()
        val rootFilterValues: List<FilterValue> = filters.getValue(this.rootPath)
        val dateFilterValues: List<FilterValue> = filters.getValue(this.dateFilterPath)

        if (rootFilterValues.isNotEmpty()) {
            if (meeting.isMeeting()) {
                statusMatches = hasMatchingStatus(rootFilterValues.mapNotNull { it.value }, meeting)
            }
            if (!statusMatches) {
                return false
            }
        }
        // Once a date is selected, the date decides.
        if (dateFilterValues.isNotEmpty()) {
            return dateFilterValues.any {
                meeting.dateStart?.let { it1 -> it.value.equals(formatter.format(it1), ignoreCase = true) } == true
            }
        }

        return statusMatches
    }

    /**
     * A pending meeting needs "awaiting response" selected when the user sent the request, and
     * "pending" otherwise. Accepted meetings need "scheduled". Any other status is compared
     * directly. All comparisons ignore case because the filter values were capitalised.
     */
    private fun hasMatchingStatus(
        selectedStatuses: List<String>,
        meeting: ScheduleItem,
    ): Boolean {
        return if (meeting.status.equals(MeetingStatus.MEETING_PENDING.value, ignoreCase = true)) {
            if (meeting.isRequestor()) {
                selectedStatuses.any {
                    it.equals(
                        MeetingStatus.AWAITING_RESPONSE.value,
                        ignoreCase = true
                    )
                }
            } else {
                selectedStatuses.any {
                    it.equals(
                        MeetingStatus.MEETING_PENDING.value,
                        ignoreCase = true
                    )
                }
            }
        } else if (meeting.myUserMeetingStatus.equals(
                MeetingStatus.MEETING_ACCEPTED.value,
                ignoreCase = true
            )
        ) {
            selectedStatuses.any {
                it.equals(
                    MeetingStatus.MEETING_SCHEDULED.value,
                    ignoreCase = true
                )
            }
        } else {
            selectedStatuses.any { it.equals(meeting.myUserMeetingStatus, ignoreCase = true) }
        }
    }

    private fun resolveMeetingStatus(item: ScheduleItem): String? {
        // This check is case-sensitive, unlike the one in hasMatchingStatus. The pending status is
        // split by who sent the request, and accepted is renamed later in capitalize.
        return if (item.myUserMeetingStatus == MeetingStatus.MEETING_PENDING.value) {
            if (item.isRequestor()) MeetingStatus.AWAITING_RESPONSE.value else MeetingStatus.MEETING_PENDING.value
        } else {
            item.myUserMeetingStatus
        }
    }

    private fun String?.toFilterValue(): FilterValue {
        // Used for status, search and date labels alike. A null string gives a FilterValue with a
        // null value.
        return FilterValue(value = this.capitalize())
    }

    /**
     * The path serves as both key and name. The list is copied into a new ArrayList, and a null
     * list gives null values.
     */
    private fun MutableList<FilterValue>?.toRootFilter(path: String?): RootFilterValue {
        return RootFilterValue(
            key = path,
            name = path,
            filterType = "schedule_filters",
            values = this?.let { ArrayList(it) }
        )
    }

    // Accepted meetings are listed as scheduled.
    private fun String?.capitalize(): String? {
        val input = this
        // Only text that starts with a letter is changed. For example, "declined" becomes
        // "Declined", while "", "1abc" and null come back as they were.
        return if (input != null && input.isNotEmpty() && input[0].isLetter()) {
            val first =
                if (input.equals(MeetingStatus.MEETING_ACCEPTED.value, ignoreCase = true)) {
                    null
                } else {
                    input
                } ?: MeetingStatus.MEETING_SCHEDULED.value
            // This branch only matters if the scheduled status value is empty.
            if (first.isNotEmpty()) {
                first.substring(0, 1).uppercase() + first.substring(1)
            } else {
                first
            }
        } else {
            input
        }
    }

    /**
     * Both factories build a source with page size 50. The controller's selectedFilter is read at
     * the moment each source is created.
     */
    companion object {
        private fun createPagingSource(
            controller: ScheduleFilterController,
            filterName: String,
            onFiltersError: (Exception) -> Unit,
        ): PagingSource<Int, FilterValue> {
            return FilterPagingSource(
                controller.scheduleFilterRepository,
                filterName,
                pageSize = 50,
                nextCursor = controller.selectedFilter,
                onFiltersError = onFiltersError,
                initialValues = null
            )
        }

        private fun createPagingSourceWithValues(
            controller: ScheduleFilterController,
            filterName: String,
            onFiltersError: (Exception) -> Unit,
            initialValues: List<FilterValue>?,
        ): PagingSource<Int, FilterValue> {
            return FilterPagingSource(
                controller.scheduleFilterRepository,
                filterName,
                pageSize = 50,
                nextCursor = controller.selectedFilter,
                onFiltersError = onFiltersError,
                initialValues = initialValues
            )
        }
    }
}
