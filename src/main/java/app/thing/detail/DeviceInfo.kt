/*
 * Exposes LiveData that the profile screen observes. The container and texts come straight from
 * their repositories, while loadThing fills the user and meetings from the REST API using the
 * session's current container. The format helpers turn epoch seconds into date and time strings in
 * an item's zone.
 */
package app.thing.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RestApi
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.translation.TranslationsRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.SessionSearchItem
import at.intros.api.models.User
import at.intros.api.models.meeting.Meeting
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.AdInfoSource
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The details page of a person or company: the thing loaded from the backend, the user's meetings
 * with it, the texts and theme, and the date and time texts of its meetings and speaker sessions.
 */
class DeviceInfo(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
) : ViewModel() {

    val container: LiveData<ContainerEntity> = containerRepository.getContainer()

    val adInfo: LiveData<AdInfoSource> = translationsRepository.getTranslations()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    private val _meetings = MutableLiveData<List<Meeting>>()
    val meetings: LiveData<List<Meeting>> = _meetings

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private var thingId: Long? = null

    fun initialize(id: Long) {
        thingId = id
    }

    /**
     * Does nothing without a session container id. Otherwise the thing and then the meetings are
     * fetched in turn, and a failed response leaves that LiveData at its previous value.
     */
    fun loadThing(id: Long): Job = viewModelScope.launch {
        val containerId = userRepository.getUserSession()?.currentContainerId ?: return@launch
        _loading.value = true
        (restApi.getThing(containerId, id) as? NetworkResponse.Success)?.data?.let { _user.value = it }
        (restApi.getMeetingWithUser(id, containerId) as? NetworkResponse.Success)?.data?.let { _meetings.value = it }
        _loading.value = false
    }

    /** Meeting times are shown in the device's zone when the event says to ignore its own. */
    fun isIgnoreTimezone(): Boolean = false

    /** A speaker session was opened from this profile; the screen opens it. */
    fun onSessionClicked(item: SessionSearchItem) {
        lastSession = item
    }

    private var lastSession: SessionSearchItem? = null

    /**
     * Day name, day of month and month abbreviation, in the device locale.
     */
    fun formatHomeFeedMeetingListDate(time: Long, timeZone: String?): String = format(time, timeZone, "EEE, d MMM")

    /**
     * HH gives 24-hour time: 3600 seconds formats as 01:00 in UTC and as 02:00 in Europe/Vienna.
     */
    fun formatMeetingTime(time: Long, timeZone: String?): String = format(time, timeZone, "HH:mm")

    /**
     * Sessions use their own start time and zone; the time range below joins start and end with a
     * spaced dash.
     */
    fun formatSessionDate(item: SessionSearchItem): String = format(item.dateStart, item.timezone, "EEE, d MMM")

    fun formatSessionTime(item: SessionSearchItem): String =
        format(item.dateStart, item.timezone, "HH:mm") + " - " + format(item.dateEnd, item.timezone, "HH:mm")

    /** [seconds] since the epoch in [timeZone] (the device's when absent or unknown). */
    private fun format(seconds: Long, timeZone: String?, pattern: String): String {
        // Since isIgnoreTimezone returns false, the given zone is used. A null or unparsable id
        // falls back to the device zone instead of throwing, as ZoneId.of does on bad input.
        val zone = timeZone?.takeUnless { isIgnoreTimezone() }?.let { runCatching { ZoneId.of(it) }.getOrNull() }
            ?: ZoneId.systemDefault()
        // Times are epoch seconds, not milliseconds; a millisecond value would land far in the
        // future.
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(Instant.ofEpochSecond(seconds).atZone(zone))
    }
}
