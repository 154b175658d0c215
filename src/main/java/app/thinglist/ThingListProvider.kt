/*
 * Supplies paged thing lists: it reads a list URL into a type id, query parameters and an optional
 * group order, builds a Pager over either the search or the featured paging source, and inserts
 * section headers into each emitted PagingData. updateFromUrl should run before createPagingFlow,
 * since it sets the sort that the featured source and the header text read from sortRepository.
 * setCompactMode must also come first, because the source choice is fixed when the Pager is built.
 */
package app.thinglist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.liveData
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.ads.AdsContainerRepository
import app.connect2.ConnectionApi
import app.data.remote.FilterUseCase
import app.data.remote.SortRepository
import at.intros.api.models.AdLocation
import at.intros.api.models.NativeListModel
import at.intros.api.models.SortOption

class ThingListProvider(
    private val filterUseCase: FilterUseCase,
    private val sortRepository: SortRepository,
    private val adsContainerRepository: AdsContainerRepository,
    private val thingRepository: ConnectionApi
) : NativeListUseCase {

    private var typeId: String? = null
    private val groupSortIds = kotlin.collections.ArrayList<Long>()

    private var compactMode = false
    /**
     * Cleared at the start of each extractQueryParams call, so only the latest URL's parameters
     * remain; the map returned is this same object.
     */
    private val queryParams = HashMap<String, String>()

    private fun extractQueryParams(url: String?): HashMap<String, String>? {
        queryParams.clear()

        val uri = Uri.parse(url)

        for (key in uri.queryParameterNames) {
            // exclude keys like "group_id_order" and "page"
            if (key == "group_id_order" || key == "page") continue

            val value = uri.getQueryParameter(key)
            if (value != null) {
                queryParams[key] = value
            }
        }

        return if (queryParams.isEmpty()) null else queryParams
    }

    override fun isGroupSortUrl(url: String?): Boolean =
        url?.contains("group_id_order") ?: false
    override fun getFilters(): List<Any> = filterUseCase.getSelectedFilters()

    override fun getFilterCount(): Int = filterUseCase.getSelectedCount()

    override fun clearFilters() = filterUseCase.clearSelection()

    override fun setCompactMode(compactMode: Boolean) {
        this.compactMode = compactMode
    }

    override fun updateFromUrl(url: String?) {
        // Any exception is discarded, and the steps after the failing one do not run, so the sort
        // can stay as it was.
        runCatching {
            val uri = Uri.parse(url)
            this.typeId = uri.getQueryParameter("type_id")
            extractQueryParams(url)
            applyGroupSortOrder(url)
        }
    }

    override fun selectSort(sortOption: SortOption) {
        sortRepository.setSort(sortOption)
    }

    override fun createPagingFlow(
        sourceId: Long,
        query: String?,
        typeCode: String?,
        cleanQuery: String?,
        filterIds: List<Long>?,
        filterKey: String?,
        sortKey: String?
    ): LiveData<PagingData<NativeListModel>> {

        val pager = if (compactMode)
            // Pages of 20 with a prefetch distance of 40, no placeholders, a first load of 40, and
            // an initial key of 1.
            Pager(PagingConfig(20, 40,false, 40), 1) {
                // The trimmed cleanQuery becomes the search text and query goes in as the type id;
                // trimming removes every character up to and including space.
                createSearchSource(query,cleanQuery,filterIds,sortKey)
            }
        else
            Pager(PagingConfig(20, 40,false, 40), 1) {
                createFeaturedSource(sourceId, typeCode, cleanQuery, filterIds, filterKey, sortKey)
            }

        return pager.liveData.map { attachHeaders(cleanQuery, this, it) }
    }

    /* ---------------- Source factories ---------------- */

    private fun createSearchSource(
        query: String?,
        cleanQuery: String?,
        filterIds: List<Long>?,
        sortFilter: String?
    ) = ThingSearchPagingSource(
        thingRepository = thingRepository,
        query = cleanQuery?.trim { it <= ' ' }.orEmpty(),
        pageSize = 50,
        sortKey = sortFilter,
        excludedIds = filterIds,
        typeId = query,
        filterKey = null
    )

    /**
     * defaultSortKey is the key of the sort currently set in sortRepository when the source is
     * created, so featured things load only when sortKey differs from it.
     */
    private fun createFeaturedSource(
        sourceId: Long,
        typeCode: String?,
        cleanQuery: String?,
        filterIds: List<Long>?,
        filterKey: String?,
        sortKey: String?
    ) = FeaturedThingPagingSource(
        sourceId = sourceId,
        thingRepository = thingRepository,
        typeId = typeCode,
        keyword = cleanQuery?.trim { it <= ' ' },
        excludedIds = filterIds,
        sortKey = sortKey,
        extraParam = filterKey,
        defaultSortKey = sortRepository.getSort().key,
        showAddButton = adsContainerRepository.hasBanner(AdLocation.LISTS)
    )

    override suspend fun saveSelection(id: Long?, filterName: String?, type: String?) {
        filterUseCase.applyListParams(id, getTypeId(), type, compactMode)
    }

    /* ---------------- Header logic ---------------- */

    private fun attachHeaders(
        cleanQuery: String?,
        provider: ThingListProvider,
        it: PagingData<NativeListModel>
    ): PagingData<NativeListModel> {

        // Headers are added only without search text; with a non-blank cleanQuery the data passes
        // through unchanged.
        val pagingData = it.takeIf { cleanQuery.isNullOrBlank() } ?: return it

        // Runs for each neighbouring pair, with before null at the start; the checks below are
        // tried in order and the first match wins.
        return pagingData.insertSeparators { before, after ->

            fun header(user: NativeListModel.NativeListUser) =
                provider.sortHeaderText(user, provider.sortRepository.getSelectedSort())

            // Header before first normal item
            if (before == null || before is NativeListModel.NativeListAdd)
                // Featured items never get a header here, so a featured block at the top stays
                // unlabelled.
                if (after is NativeListModel.NativeListUser && !after.isFeaturedThing)
                    return@insertSeparators NativeListModel.NativeListHeader(header(after))


            // Header when section changes
            if (before is NativeListModel.NativeListUser && after is NativeListModel.NativeListUser)
                // Under the default sort, "Anna" then "Ben" give "A" and "B", so a "B" header goes
                // in front of Ben.
                if (header(before) != header(after) && !after.isFeaturedThing)
                return@insertSeparators NativeListModel.NativeListHeader(header(after))


            // Header between featured and normal
            if (before is NativeListModel.NativeListUser && after is NativeListModel.NativeListUser)
                // Catches the change from featured to normal when both share a header, e.g.
                // featured "Zed" before "Zoe" both give "Z", which the previous check skips.
                if (before.isFeaturedThing && !after.isFeaturedThing)
                    return@insertSeparators NativeListModel.NativeListHeader(header(after))

            null
        } ?: it
    }

    /* ---------------- Header Resolving Logic ---------------- */

    private fun sortHeaderText(user: NativeListModel.NativeListUser?, sort: SortOption?): String {
        // The default sort gives the name's first letter, the sort set in sortRepository gives a
        // group value, and any other sort a field value; e.g. "émile" gives "É" and "9lives" gives
        // "#".
        return when {
            sort == null || sort == sortRepository.getDefaultSort() ->
                user?.name?.takeIf { it.isNotBlank() }
                    ?.substring(0, 1)
                    ?.headerLetter()
                    .orEmpty()

            sort == sortRepository.getSort() ->
                groupSortText(user, sort)

            else ->
                fieldSortText(user, sort)
        }
    }

    private fun fieldSortText(user: NativeListModel.NativeListUser?, sort: SortOption?): String {
        return user?.getFieldValue(sort?.key.orEmpty())
            ?.replace(Regex("(^\\h*)|(\\h*$)"), "")
            .orEmpty()
    }

    private fun groupSortText(user: NativeListModel.NativeListUser?, sort: SortOption?): String {
        if (sort?.groupSortIds.isNullOrEmpty()) return ""

        // Returns the value of the first group id, in order, that is non-blank for the user; with
        // ids [7, 3], a blank 7 and "Sales" for 3, the result is "Sales".
        sort!!.groupSortIds!!.forEach { groupId ->
            user?.getGroupValue(groupId)
                ?.takeIf { it.isNotBlank() }
                ?.let { return it }
        }
        return ""
    }

    private fun applyGroupSortOrder(url: String?) {
        val option = sortRepository.getSort()

        groupSortIds.clear()

        if (url != null && url.contains("group_id_order")) {
            url.let { urlValue ->
                // Parse the Uri
                val uri = Uri.parse(urlValue)
                // Extract the group_id_order parameter
                val groupIdOrder = uri.getQueryParameter("group_id_order")
                // Split by comma and map to Long
                val order = groupIdOrder?.split(",")?.mapNotNull { it.toLongOrNull() } ?: emptyList()
                // Add to groupSortIds
                groupSortIds.addAll(order)
            }

            // The option now holds this provider's own list, which the next call clears and
            // refills.
            option.groupSortIds = groupSortIds
            sortRepository.setSort(option)
        } else {
            sortRepository.setSort(sortRepository.getDefaultSort())
        }
    }

    override fun getTypeId(): String = typeId ?: ""

    override val filterState get() = filterUseCase.observeSelectedFilters()

    /** A name's first character as its section letter; names not starting with a letter go under "#". */
    private fun String.headerLetter(): String = if (first().isLetter()) uppercase() else "#"

    companion object
}
