/*
 * Pages the profile lists from the backend for the current container, and lets the screen start
 * the shown list over. getUsers builds a Pager whose factory makes a new UserListPagingSource for
 * each generation and keeps it in source. Every load method invalidates that source, so the pager
 * asks the factory for a fresh one and loads again from page 1. Each page comes from
 * restApi.getInterestedSearchList with the list type, the search text, the session's container id
 * and the page number.
 */
package app.userlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.api.RestApi
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.translation.TranslationsRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.User
import model.AdInfoSource

/**
 * The profile lists (who the user scanned, who scanned them, whom they were interested in, who
 * was interested in them, whom they skipped), paged from the backend, with an optional search.
 */
class UserListViewModel(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
) : ViewModel() {

    /** The screen's texts (titles, hints, empty-list texts). */
    val container: LiveData<AdInfoSource> = translationsRepository.getTranslations()

    val theme: LiveData<ContainerEntity> = containerRepository.getContainer()

    /**
     * Holds the newest paging source only, so if getUsers has built two lists, only the later one
     * reloads.
     */
    private var source: PagingSource<Int, User>? = null

    /**
     * Each page asks for 20 users, with no placeholders. cachedIn keeps the loaded pages in
     * viewModelScope, so an observer that comes back, for example after a rotation, gets them
     * without a new request.
     */
    fun getUsers(type: String, query: String?): LiveData<PagingData<User>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            // A null query is searched as an empty text.
            UserListPagingSource(type, query.orEmpty()).also { source = it }
        }.liveData.cachedIn(viewModelScope)

    fun loadScannedYou() = reload()

    fun loadInterested() = reload()

    fun loadInterestedInYou() = reload()

    fun loadScanned() = reload()

    fun loadSkipped() = reload()

    /** Loads the shown list again from its first page. */
    private fun reload() {
        source?.invalidate()
    }

    private inner class UserListPagingSource(
        private val type: String,
        private val query: String,
    ) : PagingSource<Int, User>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> {
            val page = params.key ?: 1
            // With no session or no container id, the list is one empty page with no neighbours,
            // so paging stops there.
            val containerId = userRepository.getUserSession()?.currentContainerId
                ?: return LoadResult.Page(emptyList(), null, null)
            // An Error response ends the load with its message in an IllegalStateException, which
            // the pager reports as an error load state.
            return when (val response = restApi.getInterestedSearchList(query, containerId, type, page)) {
                is NetworkResponse.Success -> {
                    val users = response.data.orEmpty()
                    // Page 1 has no previous key, and an empty page ends the list. Example: page 3
                    // with 20 users gives keys 2 and 4; page 4 with no users gives keys 3 and
                    // null.
                    LoadResult.Page(users, if (page > 1) page - 1 else null, if (users.isEmpty()) null else page + 1)
                }
                is NetworkResponse.Error -> LoadResult.Error(IllegalStateException(response.message()))
            }
        }

        /**
         * A null refresh key makes every invalidation load from page 1, however far the user had
         * scrolled.
         */
        override fun getRefreshKey(state: PagingState<Int, User>): Int? = null
    }
}
