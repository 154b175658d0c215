/*
 * Keeps an in-memory event programme grouped by start of day and answers the schedule screens from
 * it. refreshSchedule loads items from the repository under a mutex, regroups them into
 * itemsByDate, and reports dates and visible items through the caller's callbacks. The attendance,
 * feedback and lookup methods edit or read items in that same map, so they find nothing until a
 * refresh has stored a non-empty load. A separate allItems list, filled by
 * loadSessionsFromRepository, backs searchSessions, and all filter state is delegated to
 * filterUseCase.
 */
package app.eventprogram

import app.calendar.CalendarIconAction
import app.containers.ContainerRepository
import app.datefmt.TimeZoneUseCase
import app.programfilter.EventProgramFilterUseCase
import app.sessions.scan.EventProgramRepository
import app.sessions.scan.EventProgramUseCase
import app.language.LanguageRepository
import at.intros.api.models.EventProgramItem
import at.intros.api.models.SessionScanItem
import event.time.EventDayResolver
import event.time.MapListCopier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

class EventProgramUseCaseImpl(
    private val containerRepository: ContainerRepository,
    private val eventProgramRepository: EventProgramRepository,
    private val filterUseCase: EventProgramFilterUseCase,
    private val timeZoneUseCase: TimeZoneUseCase,
    private val languageRepository: LanguageRepository
) : EventProgramUseCase {

    /**
     * Maps each day start to that day's items, in order of first appearance. Attendance and
     * feedback updates change items in place, so callers holding a day list see those changes.
     */
    private val itemsByDate = linkedMapOf<Date, ArrayList<EventProgramItem>>()
    /**
     * Flat session list for search, replaced wholesale by each loadSessionsFromRepository call.
     */
    private val allItems: MutableList<SessionScanItem> = mutableListOf()
    /**
     * A second day map, synced with itemsByDate through MapListCopier in loadEventProgram and
     * updateDateCache; clear empties it as well.
     */
    private val dateCache = linkedMapOf<Date, ArrayList<EventProgramItem>>()
    /**
     * Only refreshSchedule takes this lock; the other methods read and write the maps without it.
     */
    private val mutex = Mutex()

    override fun getCount() = filterUseCase.getCount()

    override fun resetFilters() {
        filterUseCase.reset()
    }

    /**
     * True before the first non-empty refresh and after clear.
     */
    override fun isCacheEmpty(): Boolean {
        return itemsByDate.isEmpty()
    }

    /**
     * Has no effect when the id is not found in any grouped day.
     */
    override fun setAttendingStatus(id: String, status: Int) {
        findItemById(id)?.isAttendingInt = status
    }

    override suspend fun fetchItemsForSession(
        item: EventProgramItem,
        status: Int,
        onWaitlistUpdated: (Int) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit,
        onRestrictionMessage: (Int) -> Unit,
        onAttendingChanged: (Int) -> Unit
    ): ArrayList<EventProgramItem> {
        // A null id returns an empty list without calling the repository.
        if (listOf(item.id).any { it == null }) {
            return arrayListOf()
        }

        // onWaitlistUpdated is not handed to the repository; setAttendingAndFind calls it with
        // status once the change is confirmed.
        val statusChanged = eventProgramRepository.setAttending(
            item.id!!, status, onLoading, onError, onRestrictionMessage, onAttendingChanged
        )
        // When the repository reports no change, no local state is touched.
        if (!statusChanged) return arrayListOf()

        // Joining a waitlist stores attending 1 locally. loadAttendingItems stores 0 instead.
        return setAttendingAndFind(1, item, onWaitlistUpdated, status)
    }

    override fun isFilterActive() = filterUseCase.isEnabled()

    override fun loadEventProgram(
        filterActive: Boolean,
        onEventProgramLoaded: CalendarIconAction,
        onDatesLoaded: (List<Date>) -> Unit,
        getTodayOrUpcomingDate: (List<Date>) -> Date
    ) {
        // Starts as every day's items joined in map order, which is the list shown when filtering
        // is active.
        var items = ArrayList<EventProgramItem>()
        // The stored filter state and the caller's flag combine with OR.
        val active = isFilterActive() || filterActive

        MapListCopier.copyInto(itemsByDate, dateCache)
        // Dates go out in order of first appearance, before the calendar update.
        onDatesLoaded(itemsByDate.keys.toList())

        itemsByDate.forEach { (_, list) ->
            items.addAll(list)
        }

        // With days D1 [a, b] and D2 [c], filtering shows [a, b, c]. Without it, if
        // getTodayOrUpcomingDate picks D2, only [c] is shown.
        if (!active) {
            // Without filtering, only the today-or-upcoming day's items are shown. If that day has
            // no group, an empty list is used.
            items = itemsByDate[getTodayOrUpcomingDate(itemsByDate.keys.toList())] ?: ArrayList()
        }

        // getTodayOrUpcomingDate runs again here for the calendar's selected date, and this path
        // always passes a null container code.
        onEventProgramLoaded.updateCalendar(items, getTodayOrUpcomingDate(itemsByDate.keys.toList()), null)
    }

    /**
     * Like setAttendingStatus, this does nothing for an unknown id.
     */
    override fun updateFeedback(id: String, feedback: Int) {
        findItemById(id)?.feedback = feedback
    }

    /**
     * Case-insensitive substring match. Sessions with a null name never match. Empty text matches
     * every named session.
     */
    override fun searchSessions(text: String): List<SessionScanItem> {
        val results = mutableListOf<SessionScanItem>()
        // Both sides are lowercased with Kotlin's invariant-locale lowercase, so the text "NOTE"
        // matches a session named "Keynote".
        allItems.forEach { session ->
            session.name?.lowercase()?.let { name ->
                if (name.contains(text.lowercase()))
                    results.add(session)
            }
        }
        return results
    }

    override suspend fun refreshSchedule(
        page: Int,
        calendar: CalendarIconAction,
        onEmpty: () -> Unit,
        onDatesAvailable: (List<Date>) -> Unit,
        onDateSelected: (List<Date>) -> Date,
        containerCode: String?,
        containerId: Int?
    ) {
        // Serializes refreshes so that one refresh's clear and regroup of itemsByDate cannot
        // interleave with another's.
        mutex.withLock {
            // Read once, so the choice of load and the filterActive flag passed to fetchSessions
            // rest on the same value.
            val hasFilters = filterUseCase.hasActiveFilters()
            // Paging applies only to the filtered load. The time zone id is passed only when the
            // current container is virtual-accessible, otherwise null.
            val programItems = if (hasFilters) {
                eventProgramRepository.loadFiltered(
                    page,
                    languageRepository.getLanguageCode(),
                    filterUseCase.getSelectedFilters(),
                    timeZoneUseCase.getDefaultTimezoneId()
                        .takeIf { containerRepository.getCurrentContainer()?.isVirtualAccessible == true },
                    containerCode,
                    containerId
                )
            } else {
                eventProgramRepository.loadUnfiltered(
                    languageRepository.getLanguageCode(),
                    filterUseCase.getSelectedFilters(),
                    timeZoneUseCase.getDefaultTimezoneId().takeIf { containerRepository.getCurrentContainer()?.isVirtualAccessible == true },
                    containerCode,
                    containerId
                )
            }

            // Runs inside the lock, so grouping and all callbacks finish before another refresh
            // can clear the map.
            fetchSessions(programItems, hasFilters, calendar,
                onEmpty,
                onDatesAvailable,
                onDateSelected,
                containerCode)
        }
    }

    override suspend fun loadAttendingItems(
        item: EventProgramItem,
        status: Int,
        onAttendingUpdated: (Int) -> Unit,
        onLoading: (Boolean) -> Unit,
        onRestrictionMessage: (Int) -> Unit
    ): ArrayList<EventProgramItem> {
        // Same null-id guard as fetchItemsForSession.
        if (listOf(item.id).any { it == null })
            return arrayListOf()

        // Unlike setAttending, this call gets no error callback.
        val statusChanged = eventProgramRepository.markAttending(
            item.id!!, status,
            onLoading,
            onRestrictionMessage
        )

        return if (statusChanged)
            // A confirmed change stores attending 0 locally and passes status to
            // onAttendingUpdated.
            setAttendingAndFind(0, item, onAttendingUpdated, status)
        else
            arrayListOf()
    }

    /**
     * Without active filters everything is loaded and page is ignored. The time zone rule matches
     * refreshSchedule.
     */
    override suspend fun syncPreferences(page: Int) {
        if (!filterUseCase.hasActiveFilters()) {
            val vaTimeZoneId = timeZoneUseCase.getDefaultTimezoneId()
                .takeIf { containerRepository.getCurrentContainer()?.isVirtualAccessible == true }
            // loadAll and loadPage act on filterUseCase only; itemsByDate is not touched here.
            filterUseCase.loadAll(vaTimeZoneId)
        } else {
            val vaTimeZoneId = timeZoneUseCase.getDefaultTimezoneId()
                .takeIf { containerRepository.getCurrentContainer()?.isVirtualAccessible == true }
            filterUseCase.loadPage(page, vaTimeZoneId)
        }
    }

    /**
     * Linear scan over all days that returns the first match, or null.
     */
    override fun findItemById(sessionId: String): EventProgramItem? {
        // forEach is inline, so the return inside the lambda exits findItemById itself at the
        // first match.
        itemsByDate.values.forEach { list ->
            list.forEach { if (it.id == sessionId) return it }
        }
        return null
    }

    override suspend fun loadSessionsFromRepository(
        useCache: Boolean,
        onSessionsReady: (List<SessionScanItem>) -> Unit
    ) {
        // Cleared first, so a null repository result leaves the list empty rather than stale.
        allItems.clear()

        val lang = languageRepository.getLanguageCode()
        // useCache chooses between the repository's cached and remote sessions, both requested
        // with the current language code.
        val sessions = if (useCache) eventProgramRepository.getCachedSessions(lang) else eventProgramRepository.fetchRemoteSessions(lang)

        allItems.addAll(sessions ?: arrayListOf())
        // Hands over allItems itself, not a copy, so the next call's clear also empties the list
        // this callback received.
        onSessionsReady(allItems)
    }

    /**
     * Returns null without invoking the callback when the date has no group.
     */
    override fun getItemsForDate(date: Date, onEventProgramLoaded: (List<EventProgramItem>) -> Unit): Unit? =
        itemsByDate[date]?.let { onEventProgramLoaded(it) }

    override fun setFilterEnabled(enabled: Boolean) {
        filterUseCase.setEnabled(enabled)
    }

    /**
     * A null or empty result calls only onEmpty and leaves the previously grouped items untouched.
     */
    private suspend fun fetchSessions(
        programItems: List<EventProgramItem>?,
        filterActive: Boolean,
        calendar: CalendarIconAction,
        onEmpty: () -> Unit,
        onDatesAvailable: (List<Date>) -> Unit,
        onDateSelected: (List<Date>) -> Date,
        containerCode: String?
    ) {
        if (programItems.isNullOrEmpty()) {
            onEmpty()
            return
        }

        clearItemsByDate()
        // saveItemsByDate swallows failures, so a throw while grouping leaves a partly filled map
        // and the steps below still run.
        saveItemsByDate(programItems)

        // Filtering counts as on when the stored filter is enabled, a non-blank container code is
        // given, or the caller's flag is set. In that case no date tabs are offered and every
        // loaded item is shown.
        val filterEnabled = isFilterActive() || !containerCode.isNullOrBlank() || filterActive

        // For example, a container code "C1" sends an empty date list, shows every loaded item,
        // and skips updateDateCache below.
        onDatesAvailable(
            if (filterEnabled) mutableListOf() else itemsByDate.keys.toList()
        )

        // onDateSelected picks the day from the grouped keys. If it returns a date with no group,
        // the calendar gets an empty list.
        val visibleItems = if (filterEnabled) programItems
        else itemsByDate[onDateSelected(itemsByDate.keys.toList())] ?: ArrayList()

        // onDateSelected runs a second time here for the calendar's date. If it picked a different
        // day than above, the shown items and the selected date would disagree.
        calendar.updateCalendar(visibleItems, onDateSelected(itemsByDate.keys.toList()), containerCode)

        // The date cache is synced only for loads without a container code.
        if (containerCode.isNullOrBlank()) {
            updateDateCache()
        }
    }

    /**
     * runCatching swallows any failure. Items grouped before the failing one stay in itemsByDate.
     */
    private suspend fun saveItemsByDate(items: List<EventProgramItem>) =
        runCatching {
            items.forEach { item ->
                val vaTimeZoneId = containerRepository.getCurrentContainer()
                    ?.let { !it.isVirtualAccessible } ?: false
                val zone = timeZoneUseCase.getEventTimezoneId(item, vaTimeZoneId)
                // The day key is the item's start of day in the zone that getEventTimezoneId
                // picks, so the same instant can land on different days in different zones.
                val date = EventDayResolver().startOfDay(item, java.util.TimeZone.getTimeZone(zone))
                // Items are keyed by their start of day. The linked map keeps days in order of
                // first appearance, not sorted.
                itemsByDate.getOrPut(date) { ArrayList() }.add(item)
            }
        }

    private fun updateDateCache() {
        MapListCopier.copyInto(dateCache, itemsByDate)
    }

    private fun clearItemsByDate() {
        itemsByDate.clear()
    }

    /**
     * Sets the local attending value on the first item whose id matches, then returns that item's
     * whole day list. It returns an empty list when no grouped item matches. The callback runs
     * before the search either way.
     */
    private fun setAttendingAndFind(
        attending: Int,
        item: EventProgramItem,
        set: (Int) -> Unit,
        status: Int
    ): ArrayList<EventProgramItem> {
        set(status)
        // forEach is inline, so the return inside the lambda leaves the method at the first match.
        // For example, id s2 in D1 [s1, s2] sets s2 and returns D1's list itself.
        itemsByDate.forEach { (date, list) ->
            list.forEach { entry ->
                if (entry.id == item.id) {
                    entry.isAttendingInt = attending
                    return itemsByDate[date] ?: ArrayList()
                }
            }
        }
        return ArrayList()
    }

    companion object {
    }

    /**
     * allItems and the filter state are kept; only the two day maps are emptied.
     */
    override fun clear() {
        clearItemsByDate()
        dateCache.clear()
    }

    override suspend fun toggleContributor(
        item: EventProgramItem, order: Int, onSuccess: () -> Unit, onLimitExceeded: (Int) -> Unit,
        onPermissionMissing: () -> Unit, onError: (String) -> Unit, onSessionPermissionError: (Int) -> Unit
    ) {
        // A null id returns without calling the repository or any callback.
        val id = item.id ?: return
        // Already attending (a conflict) counts as joined.
        val joined = eventProgramRepository.submitSessionScan(id, order, { setAttendingStatus(id, 1); onSuccess() },
            onPermissionMissing, onError, onLimitExceeded)
        if (joined) {
            setAttendingStatus(id, 1)
            onSuccess()
        }
    }

    override suspend fun removeFromAgenda(
        item: EventProgramItem, order: Int, onSuccess: () -> Unit, onError: (String) -> Unit,
        onSessionPermissionError: (Int) -> Unit
    ) {
        val id = item.id ?: return
        // Only a true result clears the local attending flag and calls onSuccess. onError and
        // onSessionPermissionError are handed to the repository to report the other outcomes.
        if (eventProgramRepository.removeFromSchedule(id, order, onError, onSessionPermissionError)) {
            setAttendingStatus(id, 0)
            onSuccess()
        }
    }
}
