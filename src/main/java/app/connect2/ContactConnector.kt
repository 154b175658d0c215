/*
 * Implements ConnectionSettingsApi by forwarding each call to ConnectionApi, LeadsRepository or
 * ContainerRepository, and most results reach the caller through callbacks rather than return
 * values. Caller-supplied flags pick which repository call runs. updateContact chains into
 * setCanSwipe, which makes two repository calls in a fixed order and builds a ContactDetails from
 * both results. addUser runs on ioCoroutineContext and works out an access type from the current
 * container and the user's groups.
 */
package app.connect2

import app.connect2.ThingConnectionAndContact as ContactDetails
import app.containers.ContainerRepository
import app.team.LeadsRepository
import at.intros.api.models.Connection
import at.intros.api.models.ThingGroup
import at.intros.api.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * ioCoroutineContext is used only by addUser, and its default of Dispatchers.IO can be replaced by
 * passing another context.
 */
class ContactConnector(
    private val containerRepository: ContainerRepository,
    private val thingRepository: ConnectionApi,
    private val leadsRepository: LeadsRepository,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : ConnectionSettingsApi {

    override suspend fun sendAnswer(
        connectionId: Long,
        answer: String,
        interested: Boolean,
        connected: (Long, Boolean) -> Unit,
        error: Function1<Boolean, Unit>
    ): Unit? {
        // connected runs only when deleteConnection returns non-null, and otherwise the method
        // returns null without calling back; answer and error are not used here.
        return thingRepository.deleteConnection(connectionId)?.let { connected(connectionId, interested) }
    }

    override suspend fun updateConnection(
        connectionId: Long,
        isUser: Boolean?,
        accessType: String,
        success: (Connection) -> Unit,
        error: (Boolean) -> Unit,
        success1: (String) -> Unit
    ) {
        // A null isUser takes the skip branch, the same as false, and both branches pass "yes" as
        // the second argument.
        if (isUser == true) {
            thingRepository.answerInterested(connectionId, "yes", accessType, error, success, success1)
        } else {
            thingRepository.answerSkipInterested(connectionId, "yes", accessType, error, success, success1)
        }
    }

    override suspend fun uploadPhoto(connectionId: Long, accessType: String, analyze: (Connection, Boolean, Long) -> Unit, onError: Function1<Boolean, Unit>) {
        // This is an exact string match, so any other value, including "YES", goes to
        // unfollowUser, and analyze receives false for that branch.
        if (accessType == "yes") {
            thingRepository.removeInterested(connectionId) { onError(true) }?.let { analyze(it, true, connectionId) }
        } else {
            thingRepository.unfollowUser(connectionId) { onError(true) }?.let { analyze(it, false, connectionId) }
        }
    }

    override suspend fun acceptInvite(connectionId: Long, error: Function1<Boolean, Unit>, success: Function1<Boolean, Unit>, accepted: Function1<Boolean, Unit>) {
        submitLead(connectionId, error, success, accepted)
    }

    override suspend fun setCanSwipe(
        connectionId: Long,
        canSwipe: Boolean?,
        isUser: Boolean,
        onLoaded: Function1<ContactDetails, Unit>,
        connectionError: Function1<Boolean, Unit>,
        contactError: Function1<Boolean, Unit>
    ) {
        // markRead runs before unfollowUser, and onLoaded is called after both return, with their
        // results passed on as returned, even if an error callback has already fired.
        val contactInfo = thingRepository.markRead(connectionId) { contactError(true) }
        val connection = thingRepository.unfollowUser(connectionId) { connectionError(true) }
        onLoaded(ContactDetails(contactInfo, connection, canSwipe, isUser))
    }

    override suspend fun addUser(
        user: User,
        success: Function1<Pair<Boolean, String>, Unit>,
        defaultAccessType: String,
        response: Function1<String, String>
    ) {
        withContext(ioCoroutineContext) {
            // A null container gives a null access, so the user gets Pair(false,
            // defaultAccessType).
            val container = containerRepository.getContainer().value
            // Only users in a hybrid container get an access type resolved from the container
            val access = container?.getName()?.takeIf { user.isUser && it.isNotEmpty() && container.getFormat() == "hybrid" }
            // For example, a user with isUser true in a non-empty "hybrid" container gets
            // Pair(true, resolved access), while a user with isUser false gets Pair(false,
            // defaultAccessType).
            if (access != null) {
                success(Pair(true, resolveAccess(user, access, response)))
            } else {
                success(Pair(false, defaultAccessType))
            }
        }
    }

    /**
     * The first repository error callback reports true and the second reports false, both through
     * the same error callback.
     */
    private suspend fun submitLead(
        leadId: Long,
        error: Function1<Boolean, Unit>,
        success: Function1<Boolean, Unit>,
        failure: Function1<Boolean, Unit>
    ) = leadsRepository.submitLead(leadId, { error(true) }, { error(false) }, success, failure)

    // Prefers the access of the first non-speed-networking group whose access is a known type
    private fun resolveAccess(user: User, accessNo: String, response: Function1<String, String>): String {
        // Null or empty groups skip group lookup, and the container name is passed to
        // fallbackAccess.
        return user.groups?.takeIf { it.isNotEmpty() }?.let {
            accessFromGroups(accessNo, it, response)
        } ?: fallbackAccess(accessNo, response)
    }

    private fun accessFromGroups(accessNo: String, groups: List<ThingGroup>, response: Function1<String, String>): String {
        for (group in groups) {
            if (group.isSpeedNetworkingGroup != 1) {
                // A group with null access counts as "virtual", which is valid, so the first
                // non-speed group with no access returns response("virtual").
                val access = group.access ?: "virtual"
                if (isValidAccess(access)) {
                    return response(access)
                }
            }
        }
        // This is reached when every group is speed networking or has an unknown access, and then
        // the container name goes through response.
        return response(accessNo)
    }

    private fun fallbackAccess(accessNo: String, response: Function1<String, String>): String {
        return if (isValidAccess(accessNo)) response(accessNo) else response(accessNo)
    }

    private fun isValidAccess(access: String): Boolean {
        // The match is exact and case-sensitive against the three values in ACCESS_TYPES.
        return access in ACCESS_TYPES
    }

    companion object {
        private val ACCESS_TYPES = listOf("hybrid", "in_person", "virtual")
    }

    override suspend fun answerSkipInterested(
        id: Long,
        emailTag: String?,
        interested: Boolean?,
        message: String,
        success: (Connection) -> Unit,
        error: (Boolean) -> Unit,
        success1: (String) -> Unit
    ) {
        // A null interested takes the skip branch, and a null emailTag throws a
        // NullPointerException at the !! before any repository call.
        if (interested == true) {
            thingRepository.answerInterested(id, emailTag!!, message, error, success, success1)
        } else {
            thingRepository.answerSkipInterested(id, emailTag!!, message, error, success, success1)
        }
    }

    override suspend fun updateContact(
        id: Long,
        userError: (Int, String) -> Unit,
        sent: Function1<ContactDetails, Unit>,
        failure: Function1<Boolean, Unit>,
        error: Function1<Boolean, Unit>
    ): User? {
        // syncTags errors reach userError with code 0. A non-null user triggers setCanSwipe with
        // its own isCanSwipe and isUser, passing failure as connectionError and error as
        // contactError, and the user is then returned.
        return thingRepository.syncTags(id) { _, message -> userError(0, message) }?.also { setCanSwipe(id, it.isCanSwipe, it.isUser, sent, failure, error) }
    }
}
