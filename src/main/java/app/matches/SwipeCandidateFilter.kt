/*
 * Decides when to fetch more swipe candidates. loadCandidates fetches only while the list holds
 * four or fewer users and fetching is allowed, merges the new users by id, and hands a fresh copy
 * to setSwipes. reset turns fetching back on after it has stopped.
 */
package app.matches

import at.intros.api.models.User

class SwipeCandidateFilter(private val swipeRepository: MessageRepository) : MessageUseCase {
    private var canFetch = true

    override fun reset() {
        canFetch = true
    }

    override suspend fun loadCandidates(
        swipes: ArrayList<User>,
        setSwipes: (ArrayList<User>) -> Unit,
        onError: (String) -> Unit,
    ) {
        if (canFetch && swipes.size <= 4) {
            canFetch = false
            val loadedSwipes = swipeRepository.getMatches(onError)
            // mergeUsers may add to swipes in place, so its size is taken first
            val previousSize = swipes.size
            val newSwipes = mergeUsers(swipes, loadedSwipes)
            // Fetching stays off when the merge adds nothing. For example, 3 users merged with
            // only duplicates still gives size 3, and an empty load returns the same list.
            canFetch = newSwipes.isNotEmpty() && newSwipes.size != previousSize

            setSwipes(ArrayList(newSwipes))
        }
    }

    private fun mergeUsers(list1: ArrayList<User>, list2: List<User>): List<User> =
        when {
            list2.isEmpty() -> list1
            list1.isEmpty() -> list2
            else -> list2.filterNot { x -> list1.map { it.id }.contains(x.id) }.let {
                list1.addAll(it)
                list1
            }
        }

    companion object
}
