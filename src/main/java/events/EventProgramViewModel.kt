/*
 * Extends the agenda view model and mostly re-exposes its state and calls under the names the
 * event program screen uses. It adds a remembered search query, which decides whether programState
 * marks the list as grouped and serves as the default query of reloadWithFilters. It also raises
 * two offline signals from resetSearch. Refused joins and leaves become row positions for the list
 * to redraw, and the dialog colours come from the loaded container theme.
 */
package events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ads.AdsContainerRepository
import app.analytics.CdpBannerAdsTracker
import app.analytics.CdpTracker
import app.callback.ApplicationCallback
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.events.EventAgendaViewModel
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault
import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.EventProgramItem
import com.zenredor.data.AppConfig
import com.zenredor.data.AppPreferences
import java.util.Date

/**
 * The event program screen's view model: the agenda view model under the names the event program
 * screen reads it by, plus the prefilter (an extension's sessions with its title), search and the
 * state the list is drawn from.
 */
class EventProgramViewModel(
    translationsRepository: TranslationsRepository,
    private val programUseCase: EventProgramUseCase,
    cdpTrackingActionUseCase: CdpTracker,
    cdpBannerAdsTracker: CdpBannerAdsTracker,
    adsContainerRepository: AdsContainerRepository,
    containerRepository: ContainerRepository,
    sharedPref: AppPreferences,
    properties: AppConfig,
    userRepository: UserRepository,
    applicationCallback: ApplicationCallback,
    timeDateUseCase: TimeDateUseCase,
) : EventAgendaViewModel(
    translationsRepository, programUseCase, cdpTrackingActionUseCase, cdpBannerAdsTracker,
    adsContainerRepository, containerRepository, sharedPref, properties, userRepository,
    applicationCallback, timeDateUseCase
) {

    /**
     * Set by searchEvents and cleared by resetSearch; programState reads it when each program
     * value arrives, not when the search began.
     */
    private var searchQuery: String? = null

    val theme get() = containerData
    val eventDetails get() = currentUser
    /**
     * A null date list from the base model becomes an empty one.
     */
    val calendarDates: LiveData<List<Date>> = dates.map { it.orEmpty() }

    // Search results are shown grouped, a day's sessions as a flat list.
    val programState: LiveData<EventProgramState> = eventProgram.map { state ->
        EventProgramState(state?.items.orEmpty(), false, !searchQuery.isNullOrBlank())
    }
    /**
     * Plain aliases: each getter returns the base model's LiveData, so observers see the same
     * values.
     */
    val showEmptyState get() = refresh
    val refreshing get() = loading
    val attendanceUpdate get() = selectedItem
    val toastMessage get() = titleLiveData

    /**
     * noInternet emits once per offline resetSearch; networkAvailable holds the isOnline value
     * last passed to resetSearch.
     */
    private val noInternetMutable = MutableLiveData<Unit>()
    val noInternet: LiveData<Unit> get() = noInternetMutable
    private val networkAvailableMutable = MutableLiveData<Boolean>()
    val networkAvailable: LiveData<Boolean> get() = networkAvailableMutable

    // A refused join or leave redraws the row: the session limit or a missing permission.
    val itemChanged: LiveData<Int> = MediatorLiveData<Int>().apply {
        // Either source emitting sets the value to the selected item's position (the pair's
        // second); with no selected item the value is null.
        addSource(sessionLimit) { value = selectedItem.value?.second }
        addSource(sessionPermissionMissing) { value = selectedItem.value?.second }
    }
    /**
     * Each sessionPermissionError emission maps to the selected position, or to 0 when nothing is
     * selected, which is the same as the first row.
     */
    val itemUpdated: LiveData<Int> = sessionPermissionError.map { selectedItem.value?.second ?: 0 }

    val filterId: Int get() = sessionIndex
    val title: String get() = sessionTitle

    fun initialize() {
        isUserContributor()
    }

    fun setPrefilter(extensionId: Int, title: String) = setSession(extensionId, title)

    fun isTitleVisible() = sessionActive

    fun isSyncToCalendarVisible() = isAgendaAvailable()

    fun isInCalendar(item: EventProgramItem) = isContributor(item)

    fun getDateFormat(): TimeDateUseCase = timeDateUseCase

    // Times are shown in the event's own time zone.
    fun getTimeFormat() = false

    fun getBannerAd(location: AdLocation) = loadBannerAd(location)

    fun onBannerAdClicked(bannerAd: BannerAdInfo) = trackBannerAd(bannerAd)

    fun joinSession(item: EventProgramItem, position: Int) = toggleContributor(item, position)

    fun leaveSession(item: EventProgramItem, position: Int) = updateAgendaItem(item, position)

    fun loadEventProgram(refresh: Boolean = false) = reloadAgenda(refresh)

    /**
     * JvmOverloads gives Java callers the shorter forms. The query default is read from
     * searchQuery at call time, and the call goes to the inherited two-argument loadEventProgram.
     */
    @JvmOverloads
    fun reloadWithFilters(refresh: Boolean = false, query: String? = searchQuery) =
        loadEventProgram(refresh, query)

    override fun searchEvents(searchText: String): kotlinx.coroutines.Job {
        // Stored before the search starts, so the program values it produces are mapped as
        // grouped.
        searchQuery = searchText
        return super.searchEvents(searchText)
    }

    /** Ends the search; offline, the screen is told so and the list is not reloaded. */
    fun resetSearch(isOnline: Boolean) {
        // Cleared even when offline, so later program values map as ungrouped.
        searchQuery = null
        networkAvailableMutable.value = isOnline
        if (isOnline) {
            // Online, the shown program is cleared before the unfiltered reload.
            clearEventProgram()
            reloadWithFilters(false, null)
        } else {
            // Offline, the old list stays and the screen is only told there is no connection.
            noInternetMutable.value = Unit
        }
    }

    /**
     * Resets the use case's filters but does not reload the list by itself.
     */
    fun clearAllFilters() = programUseCase.resetFilters()

    /**
     * Null until the container data has a value, so until then each colour getter passes null to
     * parseColorOrDefault.
     */
    private val themeConfig get() = containerData.value?.containerConfig
    fun getDialogBackgroundColor() = parseColorOrDefault(themeConfig?.themeContentBgColor)
    fun getDialogTextColor() = parseColorOrDefault(themeConfig?.themeContentTextIconColor)
    fun getDialogButtonColor() = parseColorOrDefault(themeConfig?.themePrimaryColor)
    fun getDialogButtonTextColor() = parseColorOrDefault(themeConfig?.themePrimaryTextIconColor)
}
