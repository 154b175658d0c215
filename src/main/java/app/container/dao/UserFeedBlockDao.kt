/*
 * Declares the Room queries for feed blocks and their item rows, plus one concrete helper that
 * builds item rows from string ids and inserts them through insertItems. insertBlock returns a
 * Long that a caller can pass on as the blockId of loadBlockItems.
 */
package app.container.dao

import androidx.lifecycle.LiveData
import app.feed.UserFeedBlockEntity
import app.feed.UserFeedBlockItemEntity
import app.feed.UserFeedBlockWithItems

/**
 * Room DAO of the home feed's blocks and their items; UserFeedBlockDaoImpl holds the generated
 * statements and runs loadBlockItems inside one transaction.
 */
abstract class UserFeedBlockDao {
    abstract suspend fun deleteByContainerId(containerId: Long)

    abstract fun loadAllBlocks(): LiveData<List<UserFeedBlockWithItems>>

    abstract suspend fun insertBlock(block: UserFeedBlockEntity): Long

    abstract suspend fun insertItems(items: List<@JvmSuppressWildcards UserFeedBlockItemEntity>)

    /** Stores one item row in the block for each of the given item ids. */
    open suspend fun loadBlockItems(blockId: Long, itemIdList: List<@JvmSuppressWildcards String>) {
        // Each id is parsed with toLong, so a non-numeric id throws NumberFormatException before
        // insertItems runs. For example, ["12", "7"] gives two rows with item ids 12 and 7, and
        // every other column is 0 or null.
        insertItems(itemIdList.map { itemId ->
            UserFeedBlockItemEntity(
                0, blockId, itemId.toLong(), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null,
                null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null
            )
        })
    }
}
