/*
 * Serves the home feed from the database and refreshes it on an IO context. refresh reads the
 * stored session, fetches the feed for its current event and builds the blocks. It then replaces
 * the event's stored blocks with them, and homeFeed's collectors see the result.
 */
package app.home

import androidx.lifecycle.asFlow
import app.api.RestApi
import app.feed.UserFeedBlockItemEntity
import app.feed.UserFeedBlockWithItems
import app.feed4.UserfeedBuilder
import at.intros.api.NetworkResponse
import com.zenredor.database.GripDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Home feed blocks stored in UserFeedBlocks/UserFeedBlockItems (GripDatabase.getSessionDao); a
 * refresh replaces the event's blocks with those the backend builds for the signed-in user.
 */
class HomeFeedRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : HomeFeedRepository {

    /**
     * The DAO's LiveData as a Flow, so collectors get its latest value and each later one.
     */
    override val homeFeed: Flow<List<UserFeedBlockWithItems>> = db.getSessionDao().loadAllBlocks().asFlow()

    override suspend fun refresh() = withContext(ioCoroutineContext) {
        // Without a stored session or a current event id, refresh returns without a request.
        val session = db.thingDao().loadSession() ?: return@withContext
        val containerId = session.currentContainerId ?: return@withContext
        val response = restApi.getHomeFeed(containerId)
        if (response is NetworkResponse.Success) {
            // Times keep each item's own time zone (false: not the device's).
            val blocks = UserfeedBuilder.buildBlocks(response.data, containerId, false, session.userId ?: 0L)
            // Old blocks are deleted only after a successful response, so a failed request keeps
            // the stored feed.
            db.getSessionDao().deleteByContainerId(containerId)
            blocks.forEach { block ->
                db.getSessionDao().insertBlock(block.userFeedBlock)
                // Only items of type UserFeedBlockItemEntity are stored; items of other types are
                // dropped.
                db.getSessionDao().insertItems(block.blockItems.filterIsInstance<UserFeedBlockItemEntity>())
            }
        }
    }
}
