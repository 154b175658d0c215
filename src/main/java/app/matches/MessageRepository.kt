/*
 * A single suspend call returns candidate users and gives onError a message string.
 */
package app.matches

import at.intros.api.models.User

/** The swipe candidates (matches) the backend suggests for the user in the current event. */
interface MessageRepository {
    suspend fun getMatches(onError: (String) -> Unit): List<User>
}
