/*
 * Declares the signed-in user's data and account calls: LiveData streams of the stored user and a
 * settings value for the screens, suspend reads of the session and local user, and calls that
 * change the account, profile, event container, picture and unread count or clear local data.
 * Several account calls report through onSuccess and onError callbacks as well as a Boolean
 * result.
 */
package app.auth

import androidx.lifecycle.LiveData
import app.model.session.ThingEntity
import app.model.status.ContainerResult
import app.session.UserSession
import at.intros.api.models.postmodels.PostMe
import java.io.File

/** The signed-in user: the stored session and profile, and the account calls on the backend. */
interface UserRepository {
    fun getUserLiveData(): LiveData<ThingEntity?>
    fun getSettingsLiveData(): LiveData<Int>
    suspend fun getUserSession(): UserSession?
    suspend fun clearUsers()
    suspend fun getLocalUser(): ThingEntity?
    suspend fun deleteAccount(onSuccess: () -> Unit, onError: (String?) -> Unit): Boolean
    /** Deletes the account once the backend accepts the user's password (the More tab's delete dialog). */
    suspend fun changePassword(userName: String, password: String, onSuccess: () -> Unit, onError: (String?) -> Unit): Boolean
    suspend fun updateProfile(body: PostMe): Unit?
    suspend fun getOtpToken(): String?
    suspend fun resetLocalData()
    suspend fun clearLocalUser()
    suspend fun updateUserEmail(email: String): Boolean
    suspend fun login(email: String, password: String, onSuccess: () -> Unit, onError: (String?) -> Unit): Boolean
    suspend fun updateContainer(containerId: Long?): ContainerResult
    suspend fun setAccountType(accountType: Int)
    /**
     * UserAuthRepositoryImpl passes the file's MIME type as the first argument.
     */
    suspend fun uploadPicture(accountType: String?, file: File, onFailure: () -> Unit): Unit?
    suspend fun isContainerStale(): Boolean
    suspend fun getCalendarUrl(): String?
    suspend fun logout()

    /** Stores how many chat messages the user has not read yet. */
    suspend fun updateUnreadCount(count: Int)
}
