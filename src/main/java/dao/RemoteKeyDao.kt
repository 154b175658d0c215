/*
 * Suspend lookup, removal and insertion of a page key by its id; a lookup with no stored row
 * returns null.
 */
package dao

import app.container.entity.PageKeyEntity

/** Room DAO of the PageKeys table; RemoteKeyDao_Impl holds the generated statements. */
abstract class RemoteKeyDao {
    abstract suspend fun getRemoteKey(id: String): PageKeyEntity?

    abstract suspend fun deleteRemoteKey(id: String)

    abstract suspend fun insertRemoteKey(key: PageKeyEntity)
}
