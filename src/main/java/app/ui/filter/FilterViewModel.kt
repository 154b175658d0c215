/*
 * Exposes the container and translation LiveData straight from their repositories, and keeps the
 * selected tab as LiveData starting at 0. The select methods switch between tabs 0 and 1. The
 * remaining calls forward to the two filter use cases, the stored preferences and the app config.
 */
package app.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.containers.ContainerRepository
import app.schedulefilter.MeetingFilterUseCase
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import com.zenredor.data.AppConfig
import com.zenredor.data.AppPreferences

/**
 * The schedule screen's view model: the event's theme and texts, which of its two lists is shown
 * (0 the meeting list, 1 the event program), whether the sync-to-calendar offer shows, and the
 * filters that clearing the schedule's filters resets (the event program's, the meeting list's).
 */
class FilterViewModel(
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
    private val eventProgramUseCase: EventProgramUseCase,
    private val meetingFilterUseCase: MeetingFilterUseCase,
    private val sharedPref: AppPreferences,
    private val properties: AppConfig,
) : ViewModel() {

    /**
     * Fetched once when the view model is built; observers share these LiveData objects for the
     * view model's whole life.
     */
    val containerLiveData = containerRepository.getContainer()
    val adInfoLiveData = translationsRepository.getTranslations()

    private val selectedTabMutable = MutableLiveData(0)
    val selectedTab: LiveData<Int> get() = selectedTabMutable

    /** Shows the selected list again. */
    fun refresh() {
        // Reassigning the current value still notifies active observers, because LiveData
        // dispatches on every setValue, so the shown list reloads without changing tab.
        selectedTabMutable.value = selectedTabMutable.value
    }

    fun selectFirst() {
        selectedTabMutable.value = 0
    }

    fun selectAll() {
        selectedTabMutable.value = 1
    }

    /**
     * True only when the calendar sync offer has not been shown yet and the config allows calendar
     * subscription; if either check fails, the result is false.
     */
    fun canSyncToCalendar() = !sharedPref.isCalendarSyncAlreadyShown && properties.isCalendarSubscriptionAllowed2

    /**
     * hasPendingFilters and commitFilters both act on the event program's filters, one checking
     * them and the other resetting them; the Clear pair below does the same for the meeting list's
     * filter.
     */
    fun hasPendingFilters() = eventProgramUseCase.isFilterActive()

    fun commitFilters() = eventProgramUseCase.resetFilters()

    fun hasPendingClear() = meetingFilterUseCase.isEnabled

    fun commitClear() = meetingFilterUseCase.clearAll()
}
