/*
 * Connects a REST client to the local database for the current user. Reads come from the thing
 * DAO, and each network call is matched on the Success or Error branch of NetworkResponse. Most
 * suspending methods switch to ioCoroutineContext, so callers may start them from the main thread.
 * Calls that return a user map it with FeedMapper into a ThingEntity and pass it to syncQrScanId,
 * which adds the QR scan id when it can and then saves the entity. Several methods read the local
 * user first and stop early when it or its container id is null.
 */
package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.api.RestApi
import at.intros.api.NetworkResponse
import at.intros.api.models.postmodels.PostMe
import com.zenredor.database.GripDatabase
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.FeedMapper
import app.model.session.ThingEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.session.UserSession
import app.model.status.ContainerResult
import app.model.status.ResultMapper.mapFailure

/**
 * The ioCoroutineContext parameter sets where database and network work runs; it defaults to
 * Dispatchers.IO.
 */
class UserRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : UserRepository {

    override fun getUserLiveData(): LiveData<ThingEntity?> = db.thingDao().observeCurrent()

    /**
     * Each emission of the current entity becomes its unread count, and a null entity gives 0.
     */
    override fun getSettingsLiveData(): LiveData<Int> = db.thingDao().observeCurrent().map { it?.unreadMessagesCount ?: 0 }

    override suspend fun getUserSession(): UserSession? = withContext(ioCoroutineContext) {
        db.thingDao().loadSession()
    }

    override suspend fun clearUsers() {
        withContext(ioCoroutineContext) {
            db.thingDao().loadAll()
        }
    }

    override suspend fun getLocalUser(): ThingEntity? = withContext(ioCoroutineContext) {
        db.thingDao().loadCurrent()
    }

    override suspend fun deleteAccount(
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ): Boolean = withContext(ioCoroutineContext) {
        // Both callbacks run inside the IO context. On success, onSuccess runs before the DAO
        // refresh. On error, onError is called only when the response carries a non-null message,
        // and false is returned either way.
        when (val response = restApi.deleteUser()) {
            is NetworkResponse.Success -> {
                onSuccess()
                db.thingDao().refresh()
                true
            }
            is NetworkResponse.Error -> {
                response.message()?.let { onError(it) }
                false
            }
        }
    }

    override suspend fun changePassword(userName: String, password: String, onSuccess: () -> Unit, onError: (String?) -> Unit): Boolean =
        withContext(ioCoroutineContext) {
            // The cast to NetworkResponse<*> lets the when cover Success and Error. The callbacks
            // and return values follow the same pattern as deleteAccount.
            when (val response = restApi.deleteUser2(userName, password) as NetworkResponse<*>) {
                is NetworkResponse.Success -> true.also { onSuccess(); db.thingDao().refresh() }
                is NetworkResponse.Error -> false.also { response.message()?.let(onError) }
            }
        }

    override suspend fun updateProfile(body: PostMe): Unit? = withContext(ioCoroutineContext) {
        // The result is null when there is no local user or container id, or when a Success has no
        // body. Otherwise it is Unit, both after saving and on Error.
        val local = getLocalUser() ?: return@withContext null
        val containerId = local.currentContainerId ?: return@withContext null

        when (val response = restApi.patchMe(containerId, body)) {
            is NetworkResponse.Success -> {
                val user = response.message() ?: return@withContext null
                val updatedEntity = FeedMapper.toThingEntity(user, containerId)
                syncQrScanId(updatedEntity)
            }
            is NetworkResponse.Error -> Unit
        }
    }

    /**
     * Both an error and a missing body give null.
     */
    override suspend fun getOtpToken(): String? = withContext(ioCoroutineContext) {
        when (val response = restApi.getOtpToken()) {
            is NetworkResponse.Success -> response.message()?.otpToken
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun resetLocalData() {
        withContext(ioCoroutineContext) {
            db.thingDao().clearCache()
            db.meetingDao().clear()
        }
    }

    override suspend fun clearLocalUser() {
        withContext(ioCoroutineContext) {
            db.thingDao().markRead(null)
        }
    }

    override suspend fun updateUserEmail(email: String): Boolean = withContext(ioCoroutineContext) {
        val local = getLocalUser() ?: return@withContext false
        // Every value needed for the request has to be present
        if (listOf<Any?>(local.currentContainerId, local.phoneNumber, email).any { it == null }) {
            return@withContext false
        }
        // An email equal to the stored phone number is rejected, so the result is false and no
        // request is sent.
        val sanitizedEmail = email.takeIf { it != local.phoneNumber } ?: return@withContext false
        // The !! cannot throw, because the check above already returned false when the container
        // id was null.
        val containerId = local.currentContainerId!!

        when (val response = restApi.updateEmail(containerId, sanitizedEmail)) {
            is NetworkResponse.Success -> {
                response.message()?.let { user ->
                    val updatedEntity = FeedMapper.toThingEntity(user, local.currentContainerId!!)
                    syncQrScanId(updatedEntity)
                }
                // A Success counts as true even when the body is null and nothing is saved
                // locally.
                true
            }

            is NetworkResponse.Error -> false
        }
    }

    override suspend fun login(
        email: String,
        password: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ): Boolean = withContext(ioCoroutineContext) {
        when (val response = restApi.login(email, password)) {
            is NetworkResponse.Success -> {
                onSuccess()
                db.thingDao().refresh()
                true
            }

            is NetworkResponse.Error -> {
                response.message()?.let { onError(it) }
                false
            }
        }
    }

    override suspend fun updateContainer(containerId: Long?): ContainerResult =
        withContext(ioCoroutineContext) {
            // A null id returns USER_ERROR before any network call is made.
            if (containerId == null) return@withContext ContainerResult.USER_ERROR

            when (val response = restApi.getUser(containerId)) {
                is NetworkResponse.Success ->
                    response.message()?.let { user ->
                        val updatedEntity = FeedMapper.toThingEntity(user, containerId)
                        syncQrScanId(updatedEntity)
                        // Only a Success with a body gives SUCCESS; a Success without one gives
                        // USER_ERROR. A Failure is handed to mapFailure with USER_ERROR and the
                        // response.
                        ContainerResult.SUCCESS
                    } ?: ContainerResult.USER_ERROR

                is NetworkResponse.Error.Failure -> mapFailure(ContainerResult.USER_ERROR, response)
                is NetworkResponse.Error.NetworkError -> ContainerResult.NETWORK_ERROR
            }
        }

    override suspend fun setAccountType(accountType: Int) {
        withContext(ioCoroutineContext) {
            db.thingDao().removeByType(accountType)
        }
    }

    override suspend fun uploadPicture(accountType: String?, file: File, onFailure: () -> Unit): Unit? =
        withContext(ioCoroutineContext) {
            // A null or unparseable accountType gives a request body with no media type. The part
            // is built before the local user is checked.
            val requestFile = file.asRequestBody(accountType?.toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("picture", file.name, requestFile)
            // This returns null only when there is no local user. A missing container id or entity
            // id returns Unit without calling onFailure.
            val local = getLocalUser() ?: return@withContext null
            val containerId = local.currentContainerId ?: return@withContext Unit
            val thingId = local.id ?: return@withContext Unit

            when (val response = restApi.userPostImage(containerId, thingId, part)) {
                is NetworkResponse.Success ->
                    response.message()?.let {
                        // The returned url is passed to removeByUuid. A Success without a body
                        // calls onFailure instead.
                        db.thingDao().removeByUuid(it.url)
                    } ?: onFailure()

                is NetworkResponse.Error.Failure -> {
                    // A 402 response is not reported as a failure
                    if (response.statusCode != 402) {
                        onFailure()
                    }
                }

                is NetworkResponse.Error.NetworkError -> onFailure()
            }
            // Every path that reaches the request ends with Unit, whether or not onFailure ran.
            Unit
        }

    override suspend fun isContainerStale(): Boolean {
        // The result is true only when a session exists and its currentContainerId is non-null. It
        // is false when there is no session or no id.
        return !(getUserSession()
            ?.currentContainerId == null)
    }

    override suspend fun getCalendarUrl(): String? = withContext(ioCoroutineContext) {
        // With no session or user id, the result is null and no request is sent.
        val userId = getUserSession()?.userId ?: return@withContext null
        when (val response = restApi.calendarSync(userId)) {
            is NetworkResponse.Success -> response.message()?.url
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun logout() {
        // This call is not wrapped in withContext, so it runs on the caller's context.
        restApi.logout()
    }

    /**
     * The QR lookup is skipped when the entity has no container id. The entity is saved in every
     * case, and on an Error setQrCodeId is simply not called.
     */
    private suspend fun syncQrScanId(user: ThingEntity) {
        withContext(ioCoroutineContext) {
            val containerId = user.currentContainerId
            if (containerId != null) {
                when (val qrResponse = restApi.getQRCodeScanId(containerId)) {
                    is NetworkResponse.Success ->
                        user.setQrCodeId(qrResponse.message()?.scanId)

                    is NetworkResponse.Error -> Unit
                }
            }
            db.thingDao().saveSettings(user)
        }
    }

    override suspend fun updateUnreadCount(count: Int) = withContext(ioCoroutineContext) {
        // This is a read-modify-write of the current entity. When there is no current entity,
        // nothing is saved.
        val user = db.thingDao().loadCurrent() ?: return@withContext
        user.setUnreadMessagesCount(count)
        db.thingDao().saveSettings(user)
    }
}
