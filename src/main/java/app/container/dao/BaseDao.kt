/*
 * Generic base for a Room DAO of containers: subclasses supply the queries, and replaceAll
 * combines two of them, clear then insertAll, into a full swap.
 */
package app.container.dao

import androidx.lifecycle.LiveData

/**
 * Room DAO of the Container table; ContainerDao holds the generated statements and runs
 * replaceAll inside one transaction.
 */
abstract class BaseDao<T> {
    abstract suspend fun clear()

    abstract suspend fun deleteByIds(ids: List<@JvmSuppressWildcards Long>)

    abstract fun getAll(): List<@JvmSuppressWildcards T>

    abstract fun observeAll(): LiveData<List<@JvmSuppressWildcards T>>

    abstract suspend fun getAllIds(): List<@JvmSuppressWildcards Long>

    abstract suspend fun getById(id: Long): T?

    abstract suspend fun searchByName(nameFilter: String): List<@JvmSuppressWildcards T>

    abstract fun observeSearchByName(nameFilter: String): LiveData<List<@JvmSuppressWildcards T>>

    abstract suspend fun getActive(): T?

    abstract fun observeActive(): LiveData<T>

    abstract suspend fun insert(container: T)

    abstract suspend fun insertAll(containers: List<@JvmSuppressWildcards T>)

    /** Swaps the stored containers for the given ones. */
    open suspend fun replaceAll(containers: List<@JvmSuppressWildcards T>) {
        // Running clear first means rows absent from the new list disappear rather than linger; an
        // empty list leaves the table empty.
        clear()
        insertAll(containers)
    }
}
