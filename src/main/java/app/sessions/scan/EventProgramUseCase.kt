/*
 * Most members are abstract. The block at the end only renames them and forwards arguments in
 * order, and several aliases read differently from their targets: isOnline returns isFilterActive,
 * isActive negates isCacheEmpty, and sync passes an extension id as syncPreferences' page. Results
 * flow out through callbacks such as onDatesLoaded, onEmpty and onRestrictionMessage more than
 * through return values. Loading by date returns Unit?, so a null result tells the caller that no
 * list callback was made.
 */
package app.sessions.scan

import app.calendar.CalendarIconAction
import at.intros.api.models.EventProgramItem
import at.intros.api.models.SessionScanItem
import java.util.Date

/**
 * The event program: sessions loaded by day (all, an extension's, or a search's), the filters in
 * use, joining and leaving sessions, and the session scans. The screens call some of these by
 * other names (the defaults below).
 */
interface EventProgramUseCase {
    /**
     * getDaysCount returns this unchanged.
     */
    fun getCount(): Int
    fun resetFilters()
    fun isCacheEmpty(): Boolean
    fun setAttendingStatus(id: String, status: Int)
    /**
     * Returns a fresh ArrayList of items, while the outcome of joining is reported through the
     * callbacks.
     */
    suspend fun fetchItemsForSession(
        item: EventProgramItem, status: Int, onWaitlistUpdated: (Int) -> Unit, onLoading: (Boolean) -> Unit,
        onError: () -> Unit, onRestrictionMessage: (Int) -> Unit, onAttendingChanged: (Int) -> Unit
    ): ArrayList<EventProgramItem>
    fun isFilterActive(): Boolean
    /**
     * Does not suspend, unlike refreshSchedule. getTodayOrUpcomingDate lets the caller choose one
     * date from the loaded list.
     */
    fun loadEventProgram(
        filterActive: Boolean, onEventProgramLoaded: CalendarIconAction, onDatesLoaded: (List<Date>) -> Unit,
        getTodayOrUpcomingDate: (List<Date>) -> Date
    )
    fun updateFeedback(id: String, feedback: Int)
    fun searchSessions(text: String): List<SessionScanItem>
    /**
     * loadProgram passes its extensionId as page, query as containerCode and cacheBuster as
     * containerId. Example: loadProgram(-1, …, "ai", 3) calls refreshSchedule(-1, …, "ai", 3).
     */
    suspend fun refreshSchedule(
        page: Int, calendar: CalendarIconAction, onEmpty: () -> Unit, onDatesAvailable: (List<Date>) -> Unit,
        onDateSelected: (List<Date>) -> Date, containerCode: String?, containerId: Int?
    )
    suspend fun loadAttendingItems(
        item: EventProgramItem, status: Int, onAttendingUpdated: (Int) -> Unit, onLoading: (Boolean) -> Unit,
        onRestrictionMessage: (Int) -> Unit
    ): ArrayList<EventProgramItem>
    suspend fun syncPreferences(page: Int)
    fun findItemById(sessionId: String): EventProgramItem?
    suspend fun loadSessionsFromRepository(useCache: Boolean, onSessionsReady: (List<SessionScanItem>) -> Unit)
    /**
     * Returns Unit?, so callers can tell when the call did nothing.
     */
    fun getItemsForDate(date: Date, onEventProgramLoaded: (List<EventProgramItem>) -> Unit): Unit?
    fun setFilterEnabled(enabled: Boolean)

    /** Forgets the loaded sessions. */
    fun clear()

    /** Joins the session; onSuccess runs once it is joined. */
    suspend fun toggleContributor(
        item: EventProgramItem, order: Int, onSuccess: () -> Unit, onLimitExceeded: (Int) -> Unit,
        onPermissionMissing: () -> Unit, onError: (String) -> Unit, onSessionPermissionError: (Int) -> Unit
    )

    /** Leaves the session; onSuccess runs once it is left. */
    suspend fun removeFromAgenda(
        item: EventProgramItem, order: Int, onSuccess: () -> Unit, onError: (String) -> Unit,
        onSessionPermissionError: (Int) -> Unit
    )

    // The names the screens use.
    fun getDaysCount() = getCount()
    /**
     * True exactly when isFilterActive is true.
     */
    fun isOnline() = isFilterActive()
    /**
     * An empty cache makes this false.
     */
    fun isActive() = !isCacheEmpty()
    fun reset() = resetFilters()
    fun find(id: String) = findItemById(id)
    fun filter(text: String) = searchSessions(text)
    /**
     * Forwards to loadSessionsFromRepository unchanged.
     */
    suspend fun updateNotifications(useCache: Boolean, onSessionsReady: (List<SessionScanItem>) -> Unit) =
        loadSessionsFromRepository(useCache, onSessionsReady)
    /**
     * Forwards to setAttendingStatus.
     */
    fun updateAttending(id: String, status: Int) = setAttendingStatus(id, status)
    /**
     * Forwards to setFilterEnabled.
     */
    fun setSessionActive(active: Boolean) = setFilterEnabled(active)
    fun selectDate(date: Date, onEventProgramLoaded: (List<EventProgramItem>) -> Unit) = getItemsForDate(date, onEventProgramLoaded)
    suspend fun sync(extensionId: Int) = syncPreferences(extensionId)
    /**
     * Forwards every argument unchanged to loadEventProgram, so it loads the program.
     */
    fun disableAgenda(
        filterActive: Boolean, onEventProgramLoaded: CalendarIconAction, onDatesLoaded: (List<Date>) -> Unit,
        getTodayOrUpcomingDate: (List<Date>) -> Date
    ) = loadEventProgram(filterActive, onEventProgramLoaded, onDatesLoaded, getTodayOrUpcomingDate)

    /** Loads an extension's sessions (-1: all), with the search text and the cache buster. */
    suspend fun loadProgram(
        extensionId: Int, onEventProgramLoaded: CalendarIconAction, onEmpty: () -> Unit, onDatesLoaded: (List<Date>) -> Unit,
        getTodayOrUpcomingDate: (List<Date>) -> Date, query: String?, cacheBuster: Int?
    ) = refreshSchedule(extensionId, onEventProgramLoaded, onEmpty, onDatesLoaded, getTodayOrUpcomingDate, query, cacheBuster)
}
