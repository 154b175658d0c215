/*
 * Backs the global search screen: search hands the term to the coordinator with a callback that
 * posts page errors into message, and the text helpers render a session's epoch-second times in
 * the session's own zone. Each search call builds a new stream, cached in viewModelScope until the
 * view model is cleared.
 */
package globalsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.container.ContainerEntity
import app.containers.ContainerRepository
import at.intros.api.models.SessionSearchItem
import search.SyncCoordinator
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The global search screen's state: the container theme, the paged results of a search term
 * (people, things and sessions) and the error message a failed page reports.
 */
class GlobalSearchViewModel(
    private val searchCoordinator: SyncCoordinator,
    containerRepository: ContainerRepository,
) : ViewModel() {

    val theme: LiveData<ContainerEntity> = containerRepository.getContainer()

    /**
     * postValue lets the error callback run on any thread; errors posted faster than the main
     * thread delivers them collapse to the last one.
     */
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    @Suppress("UNCHECKED_CAST")
    fun search(term: String): LiveData<PagingData<Any>> =
        (searchCoordinator.search(term) { error: String -> _message.postValue(error) } as LiveData<PagingData<Any>>)
            .cachedIn(viewModelScope)

    /** Start and end time of a session in its own time zone, e.g. "09:00 - 10:30". */
    fun getTimeText(item: SessionSearchItem): String {
        val time = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
        // Example: start 0 and end 5400 with zone "UTC" give "00:00 - 01:30".
        return format(item.dateStart, item.timezone, time) + " - " + format(item.dateEnd, item.timezone, time)
    }

    /** The session's day in its own time zone, e.g. "Mon, 4 May". */
    fun getDateText(item: SessionSearchItem): String =
        format(item.dateStart, item.timezone, DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault()))

    private fun format(seconds: Long, timeZone: String?, formatter: DateTimeFormatter): String {
        // A null zone, or one that ZoneId.of rejects, falls back to the device's zone.
        val zone = timeZone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
        return formatter.format(Instant.ofEpochSecond(seconds).atZone(zone))
    }
}
