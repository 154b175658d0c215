/*
 * Exposes stored notifications, loading state and error messages to the UI, all backed by
 * NotificationsRepository. Observing currentTime streams stored notifications and then calls
 * refresh. Both refresh and sendNotification set loading around a repository call and pass failure
 * messages through onError into errors.
 */
package app.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.datefmt.DateFormatter
import app.containers.ContainerRepository
import app.notification2.NotificationEntity
import app.translation.TranslationsRepository
import notifications.NotificationsRepository
import com.zenredor.data.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val timeDateRepository: DateFormatter,
    containerRepository: ContainerRepository,
    private val sharedPref: AppPreferences,
    translationsRepository: TranslationsRepository) : ViewModel() {

    val translations = translationsRepository.getTranslations()

    /**
     * Observers are notified only when the new container differs from the previous one by equals.
     */
    val container = containerRepository.getContainer().distinctUntilChanged()

    private val mutableLoading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = mutableLoading

    private val mutableErrors = MutableLiveData<String>()

    val errors: LiveData<String> = mutableErrors


    /**
     * The block starts on first active observation. It forwards stored notifications from the IO
     * dispatcher, then calls refresh on Main because refresh writes loading with setValue.
     */
    val currentTime: LiveData<List<NotificationEntity>> = liveData(Dispatchers.IO) {
        emitSource(notificationsRepository.getNotifications())

        withContext(Dispatchers.Main) { refresh() }
    }

    fun formatTime(timeMillis: Long, isDynamic: Boolean):String{
        return timeDateRepository.formatDynamicPattern(timeMillis, isDynamic)
    }

    fun getLastFetchTime():Long{
        return sharedPref.notificationReadTime
    }

    fun refresh(): Job {
        return synchronized(this) {
            viewModelScope.launch {
                mutableLoading.value = true

                notificationsRepository.fetch(::onError)

                mutableLoading.value = false
            }
        }.apply {
            // If viewModelScope is already cancelled, the launched job is cancelled without
            // running its body, so loading is reset here instead.
            if (this.isCancelled) {
                mutableLoading.value = false
            }
        }
    }

    fun sendNotification(notification: NotificationEntity) {
        viewModelScope.launch{

            mutableLoading.value = true
            notificationsRepository.send(notification, ::onError)
            mutableLoading.value = false
        }
    }



    /**
     * Null messages are ignored, so errors keeps its last value. Non-null messages use setValue
     * and must arrive on the main thread.
     */
    private fun onError(message: String?) = message?.let {
        mutableErrors.value = it
    }
}
