/*
 * Serves the list straight from the unread DAO and refreshes it over RestApi on
 * ioCoroutineContext, which defaults to Dispatchers.IO and can be swapped through the constructor.
 * fetch downloads the current container's notifications and inserts them in one transaction, so
 * getNotifications observers see the new rows; send reports an opened notification by broadcast
 * id.
 */
package notifications

import androidx.lifecycle.LiveData
import app.api.RestApi
import app.feed4.NotificationMapper
import app.notification2.NotificationEntity
import at.intros.api.NetworkResponse
import at.intros.api.models.postmodels.PostNotificationAction
import com.zenredor.database.GripDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Notifications of the signed-in user (GripDatabase.getUnreadDao), refreshed from the backend.
 */
class NotificationsRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : NotificationsRepository {

    override fun getNotifications(): LiveData<List<NotificationEntity>> = db.getUnreadDao().getAllNotifications()

    override suspend fun fetch(onError: (String?) -> Unit) {
        val response = withContext(ioCoroutineContext) {
            // With no stored session or container id nothing is requested; fetch returns and
            // onError is not called.
            val containerId = db.thingDao().loadSession()?.currentContainerId ?: return@withContext null
            restApi.getNotifications(containerId)
        } ?: return
        // Only the database write goes back to the IO context; onError runs on the caller's
        // context, and a null notifications list is mapped as empty.
        when (response) {
            is NetworkResponse.Success -> withContext(ioCoroutineContext) {
                db.getUnreadDao().insertAllInTransaction(
                    NotificationMapper.toNotificationModels(response.data.notifications.orEmpty())
                )
            }
            is NetworkResponse.Error -> onError(response.message())
        }
    }

    override suspend fun send(notification: NotificationEntity, onError: (String?) -> Unit) {
        // Without a broadcast id nothing is posted and no error is reported.
        val broadcastId = notification.broadcastId ?: return
        val response = withContext(ioCoroutineContext) {
            restApi.postNotificationAction(
                notification.id,
                PostNotificationAction(broadcastId, notification.containerId.orEmpty())
            )
        }
        if (response is NetworkResponse.Error) onError(response.message())
    }
}
