/*
 * loadCandidates receives the current deck and hands the replacement list to setSwipes; failures
 * reach onError as text.
 */
package app.matches

import at.intros.api.models.User

/** Tops up the swipe deck with new candidates when it runs low. */
interface MessageUseCase {
    fun reset()

    suspend fun loadCandidates(
        swipes: ArrayList<User>,
        setSwipes: (ArrayList<User>) -> Unit,
        onError: (String) -> Unit,
    )

    /** The swipe screen's name for [loadCandidates]. */
    suspend fun fetchCards(
        swipes: ArrayList<User>,
        setSwipes: (ArrayList<User>) -> Unit,
        onError: (String) -> Unit,
    ) = loadCandidates(swipes, setSwipes, onError)
}
