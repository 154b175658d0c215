/*
 * Backs a screen that requests a new meeting or reschedules an existing one, with the
 * meeting-request state held in a GalleryRepository. The view model exposes LiveData for
 * translations, container status, user, dates, time slots and locations. The screen's picks are
 * written back to that repository, each with its list position. createMeeting and
 * rescheduleMeeting launch coroutines that raise and lower the loading flag and pass small
 * callback objects, which send each outcome to a private handler that sets either the success
 * event or a translated error text. The private extensions at the end map the screen's names onto
 * the repository, date and tracking methods.
 */
package app.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTracker
import app.auth.UserRepository
import app.connect2.ConnectionApi
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.meetings.GalleryRepository
import app.translation.TranslationsRepository
import at.intros.api.models.Location
import at.intros.api.models.Timeslot
import at.intros.api.models.meeting.MeetingDate
import at.intros.api.models.meeting.MeetingLimitInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeetingViewModel(containerRepository: ContainerRepository,
    userRepository: UserRepository, private val thingRepository: ConnectionApi, private val createMeetingUseCase:
    GalleryRepository, private val cdpTrackingActionUseCase: CdpTracker, private val timeDateUseCase: TimeDateUseCase,
    translationsRepository: TranslationsRepository) : ViewModel() {
  /**
   * True while createMeeting, rescheduleMeeting or selectDefaultDate is running, false once each
   * finishes.
   */
  private val loadingState = MutableLiveData<Boolean>()

  /**
   * A one-shot Unit signal, published as busy and set only by the two success handlers.
   */
  private val successMessage = MutableLiveData<Unit>()

  /**
   * Holds translated error text, and holds null when translations have not been loaded yet.
   */
  private val errorMessage = MutableLiveData<String?>()

  /**
   * The error handlers read this with .value, so an error that comes before translations arrive
   * leaves the message null.
   */
  val translations = translationsRepository.getTranslations()

  val loading: LiveData<Boolean> = loadingState

  val busy: LiveData<Unit> = successMessage

  val message: LiveData<String?> = errorMessage

  /**
   * Its allowVirtualMeetingRoom flag picks the date query and the date format; a missing value
   * counts as false.
   */
  val containerStatus = containerRepository.getContainer()

  /**
   * The user id is read with .value when a request is sent, so a user who has not loaded yet is
   * sent as null.
   */
  val user = userRepository.getUser()

  val dates = createMeetingUseCase.getDates()

  val timeslots = createMeetingUseCase.getTimeslots()

  val locations = createMeetingUseCase.getLocations()

  /**
   * Unlike the properties above, which are fetched once when the view model is built, this getter
   * queries the repository on every read.
   */
  val pendingMeetings get() = createMeetingUseCase.getPendingMeetings()

  val timeZoneId get() = timeDateUseCase.getTimeZoneId()

  private fun onFailure() {
    errorMessage.value = translations.value?.failureText()
  }

  private fun onPendingMeetingsLimit() {
    errorMessage.value = translations.value?.pendingMeetingsLimitText()
  }

  private fun onNetworkError() {
    errorMessage.value = translations.value?.networkErrorText()
  }

  private fun onRescheduleFailure() {
    errorMessage.value = translations.value?.rescheduleFailureText()
  }

  /**
   * Runs in a coroutine because the tracking call suspends; the success event is set before
   * tracking so the screen reacts first.
   */
  private fun onCreateMeetingSuccess(response: String) = viewModelScope.launch {
    successMessage.value = Unit
    cdpTrackingActionUseCase.trackMeetingCreated(response)
  }

  private fun onRescheduleMeetingSuccess(response: String) = viewModelScope.launch {
    successMessage.value = Unit
    cdpTrackingActionUseCase.trackMeetingRescheduled(response)
  }

  // Picks a random timeslot of the date, if it has any
  private fun selectRandomTimeslot(date: MeetingDate) {
    // The empty check is needed because indices.random() throws on an empty range; with 4 slots
    // the index is drawn from 0..3.
    date.timeslots.takeIf { !it.isNullOrEmpty() }?.apply {
      val index = indices.random()
      selectTimeslot(get(index), index)
    }
  }

  /**
   * Callers that leave out index store a null position, so no timeslot index matches in
   * isTimeslotSelectable.
   */
  fun selectTimeslot(timeslot: Timeslot, index: Int? = null) {
    createMeetingUseCase.setTimeslot(timeslot)
    createMeetingUseCase.setTimeslotIndex(index)
  }

  /**
   * Each call builds a new LiveData whose block runs on the IO dispatcher once it is observed,
   * fetching with an empty lambda and emitting the result, which may be null.
   */
  fun loadLocations(): LiveData<MeetingLimitInfo?> = liveData(Dispatchers.IO) {
    thingRepository.fetchConnection {}.apply { emit(this) }
  }

  /** The meeting-limit info, as the request screen reads it. */
  val loadLocations: LiveData<MeetingLimitInfo?> get() = loadLocations()

  /** A new date drops the time slot picked for the previous one. */
  fun clearDateSelection(timeslot: Timeslot?) = createMeetingUseCase.setTimeslot(timeslot)

  /**
   * True when dateIndex equals the position stored by selectDate.
   */
  fun isDateSelectable(dateIndex: Int): Boolean = createMeetingUseCase.isDateSelectable(dateIndex)

  fun isTimeslotSelectable(timeslotIndex: Int): Boolean = createMeetingUseCase.isTimeslotSelectable(timeslotIndex)

  fun isLocationSelectable(index: Int) = createMeetingUseCase.isLocationSelectable(index)

  fun rescheduleMeeting(
    meetingId: Int?,
    meetingTs: Long?,
    message: String
  ) = viewModelScope.launch {
    // The loading flag is cleared only after the suspending repository call returns.
    loadingState.value = true
    val userId = user.value?.id
    // Fresh callback objects are made for each request, and each one holds this view model.
    createMeetingUseCase.rescheduleMeeting(meetingId, userId, meetingTs, message, RescheduleSuccessCallback(this@MeetingViewModel),
        RescheduleFailureCallback(this@MeetingViewModel), RescheduleNetworkErrorCallback(this@MeetingViewModel))
    loadingState.value = false
  }

  /**
   * The date and its index are stored together so that isDateSelectable matches the date on
   * screen.
   */
  fun selectDate(date: MeetingDate, index: Int?) {
    createMeetingUseCase.setDate(date)
    createMeetingUseCase.setDateIndex(index)
  }

  fun selectLocation(locationModel: Location?, index: Int?) {
    createMeetingUseCase.setLocation(locationModel)
    createMeetingUseCase.setLocationIndex(index)
  }

  fun isContainerEnabled() = containerStatus.value?.allowVirtualMeetingRoom == true

  fun createMeeting(meetingTs: Long?, message: String) = viewModelScope.launch {
    loadingState.value = true
    val userId = user.value?.id
    createMeetingUseCase.createMeeting(userId, meetingTs, message, CreateSuccessCallback(this@MeetingViewModel),
        CreateFailureCallback(this@MeetingViewModel), CreatePendingLimitCallback(this@MeetingViewModel),
        CreateNetworkErrorCallback(this@MeetingViewModel))
    loadingState.value = false
  }

  /**
   * Worked cases: a stored index of 2 is kept; a stored -1 with 5 dates picks a random index from
   * 0..4; a stored -1 with no dates emits the empty list, clears loading and returns with nothing
   * selected.
   */
  fun selectDefaultDate(matchId: Long?, individualId: Int?): LiveData<List<MeetingDate>> = liveData {
    loadingState.value = true
    val allowVirtualMeeting = containerStatus.value?.allowVirtualMeetingRoom == true
    // matchId and individualId go in by position as the repository's userId and meetingId.
    val meetingDates = createMeetingUseCase.loadDates(matchId, individualId, timeDateUseCase.getDateQuery(allowVirtualMeeting))
    // -1 means no date index is stored yet, so a random date is taken
    val selectedDate = createMeetingUseCase.getDateIndex().takeUnless { it == -1 }
        ?: meetingDates.takeIf { it.isNotEmpty() }?.indices?.random() ?: run {
      emit(meetingDates)
      loadingState.value = false
      return@liveData
    }
    // A date already held by the repository wins over the list entry and is stored again with the
    // chosen index.
    val date = createMeetingUseCase.getDate() ?: meetingDates[selectedDate]
    selectDate(date, selectedDate)
    // The date is selected before the list is emitted, so observers see the list with a selection
    // already set.
    emit(meetingDates)
    // A new random slot replaces any timeslot picked before, including one restored for a stored
    // date.
    selectRandomTimeslot(date)
    loadingState.value = false
  }

  fun formatDate(meetingDate: MeetingDate): String = timeDateUseCase.formatDate(meetingDate,
      containerStatus.value?.allowVirtualMeetingRoom == true)

  fun formatTimeslot(timeSlot: Timeslot): String = timeDateUseCase.formatTimeslot(timeSlot)

  /**
   * Each callback class implements a Kotlin function type, so it can be passed where the
   * repository expects a lambda, and it forwards to one private handler.
   */
  private class CreateSuccessCallback(
    private val viewModel: MeetingViewModel
  ) : (String) -> Unit {
    override fun invoke(response: String) {
      viewModel.onCreateMeetingSuccess(response)
    }
  }

  private class CreateFailureCallback(
    private val viewModel: MeetingViewModel
  ) : () -> Unit {
    override fun invoke() {
      viewModel.onFailure()
    }
  }

  private class CreatePendingLimitCallback(
    private val viewModel: MeetingViewModel
  ) : () -> Unit {
    override fun invoke() {
      viewModel.onPendingMeetingsLimit()
    }
  }

  private class CreateNetworkErrorCallback(
    private val viewModel: MeetingViewModel
  ) : () -> Unit {
    override fun invoke() {
      viewModel.onNetworkError()
    }
  }

  private class RescheduleSuccessCallback(
    private val viewModel: MeetingViewModel
  ) : (String) -> Unit {
    override fun invoke(response: String) {
      viewModel.onRescheduleMeetingSuccess(response)
    }
  }

  private class RescheduleFailureCallback(
    private val viewModel: MeetingViewModel
  ) : () -> Unit {
    override fun invoke() {
      viewModel.onRescheduleFailure()
    }
  }

  /**
   * Shares the network-error handler with the create flow, so both flows show the same text.
   */
  private class RescheduleNetworkErrorCallback(
    private val viewModel: MeetingViewModel
  ) : () -> Unit {
    override fun invoke() {
      viewModel.onNetworkError()
    }
  }
}

// The request screen's names for the meeting-request state (GalleryRepository): the date, time
// slot and location being picked (each with the position picked from its list), and the dates
// offered.
private fun GalleryRepository.getDates(): LiveData<MeetingDate> = date
/**
 * The time slot LiveData comes from getTimeslot.
 */
private fun GalleryRepository.getTimeslots(): LiveData<Timeslot> = getTimeslot()
private fun GalleryRepository.getLocations(): LiveData<Location> = location
private fun GalleryRepository.getPendingMeetings(): List<Any> = getMeetings()
/**
 * Date positions are kept through the container-id calls, and getDateIndex reads them back, with
 * -1 meaning none is stored.
 */
private fun GalleryRepository.setDateIndex(index: Int?) = setContainerId(index)
private fun GalleryRepository.setTimeslotIndex(index: Int?) = setTimeslotId(index)
private fun GalleryRepository.setLocationIndex(index: Int?) = setLocationId(index)
private fun GalleryRepository.getDateIndex(): Int = getContainerId()
private fun GalleryRepository.getDate(): MeetingDate? = getCurrentDate()
private fun GalleryRepository.isDateSelectable(index: Int) = matchesContainerId(index)
private fun GalleryRepository.isTimeslotSelectable(index: Int) = matchesTimeslotId(index)
private fun GalleryRepository.isLocationSelectable(index: Int) = matchesLocationId(index)
/**
 * Loaded entries that are not MeetingDate are dropped, so the list may be shorter than what the
 * repository returned.
 */
private suspend fun GalleryRepository.loadDates(userId: Long?, meetingId: Int?, query: String?): List<MeetingDate> =
  loadMeetings(userId, meetingId, query).filterIsInstance<MeetingDate>()
private suspend fun GalleryRepository.rescheduleMeeting(meetingId: Int?, userId: Long?, meetingTs: Long?, message: String,
    success: (String) -> Unit, failure: () -> Unit, networkError: () -> Unit) =
  rescheduleMeeting(meetingId, userId, meetingTs, message, success, {}, failure)
private fun app.auth.UserRepository.getUser() = getUserLiveData()
/**
 * Internal, unlike the other extensions, so other files in the module can call it.
 */
internal fun TimeDateUseCase.getTimeZoneId(): String = getDefaultTimezoneId()
/**
 * When localMode is false, the query comes from getTimezoneIdIfEnabled called with false.
 */
private fun TimeDateUseCase.getDateQuery(localMode: Boolean): String = getTimezoneIdIfEnabled(localMode)
private fun TimeDateUseCase.formatDate(meetingDate: MeetingDate, localMode: Boolean): String = formatMeetingDateLabel(meetingDate, localMode)
private fun TimeDateUseCase.formatTimeslot(timeslot: Timeslot): String = formatTimeslotRange(timeslot)
/**
 * Both tracking calls suspend, which is why the success handlers launch coroutines.
 */
private suspend fun CdpTracker.trackMeetingCreated(meetingId: String) = recordMeetingCreate(meetingId)
private suspend fun CdpTracker.trackMeetingRescheduled(meetingId: String) = recordMeetingUpdate(meetingId)
