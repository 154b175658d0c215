/*
 * homeFeed streams the stored blocks, and refresh suspends until the backend's version has
 * replaced them.
 */
package app.home

import app.feed.UserFeedBlockWithItems
import kotlinx.coroutines.flow.Flow

/**
 * The home feed of the current event: the stored blocks with their items, and their refresh from
 * the backend.
 */
interface HomeFeedRepository {
    val homeFeed: Flow<List<UserFeedBlockWithItems>>

    suspend fun refresh()
}
