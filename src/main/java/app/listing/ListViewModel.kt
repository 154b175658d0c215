/*
 * Holds the parameters of one list screen and turns them into calls on the list use case, the sort
 * repository and the ads repository. updateParams has to run first: it sets the key, type, id and
 * owner fields, and the owner flag it derives picks compact mode, the refreshList path and the
 * title. search builds a paging source from those fields plus the current filters, language and
 * sort key, and sets the loading and results flags around it. The banner methods fetch the next ad
 * and report views and clicks through the tracker inside viewModelScope.
 */
package app.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ads.AdsContainerRepository
import app.analytics.CdpBannerAdsTracker
import app.analytics.CdpScreenViewTracker
import app.callback.ApplicationCallback
import app.containers.ContainerRepository
import app.data.remote.SortFilterOptions
import app.data.remote.SortRepository
import app.language.LanguageRepository
import app.thinglist.NativeListUseCase
import app.translation.TranslationsRepository
import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.FilterValue
import at.intros.api.models.SortOption
import kotlinx.coroutines.launch

/**
 * ViewModel for list screens.
 */
class ListViewModel(
    private val nativeListUseCase: NativeListUseCase,
    private val sortRepository: SortRepository,
    cdpTrackingScreenViewUseCase: CdpScreenViewTracker,
    cdpTrackingBannerAddsUseCase: CdpBannerAdsTracker,
    private val adsContainerRepository: AdsContainerRepository,
    containerRepository: ContainerRepository,
    private val languageRepository: LanguageRepository,
    translationsRepository: TranslationsRepository,
    applicationCallback: ApplicationCallback,
) : ViewModel() {

    /**
     * These fields stay null, false or 0 until updateParams sets them; every getter and search
     * read them as they are at call time.
     */
    private var listType: String? = null
    private var ownerId: String? = null
    /**
     * Mirrors ownerId != null and is only kept in step by updateParams.
     */
    private var hasOwner = false
    private var listKey: String? = null
    private var listId = 0L

    private val trackScreenViewUseCase = cdpTrackingScreenViewUseCase
    private val trackBannerAdsUseCase = cdpTrackingBannerAddsUseCase
    /**
     * distinctUntilChanged stops observers from being notified again when the container emits a
     * value equal to the previous one.
     */
    private val containerState = containerRepository.getContainer().distinctUntilChanged()
    private val translations = translationsRepository.getTranslations()
    private val applicationState = applicationCallback.appState()

    /**
     * Written only by search; exposed read-only through loading.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = _loading

    private val _hasResults = MutableLiveData<Boolean>()
    private val hasResults: LiveData<Boolean> = _hasResults

    private val sortState = sortRepository.sortState()
    private val listState = nativeListUseCase.filterState

    /**
     * Get list count.
     */
    fun getListCount() = nativeListUseCase.getFilterCount()

    /**
     * Gets sort state.
     */
    fun getSortState() = sortState

    /**
     * Gets owner id.
     */
    fun getOwnerId(): String? = ownerId

    /**
     * Gets loading.
     */
    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Current translations.
     */
    fun getTranslations() = translations

    /**
     * Reloads the list and emits once done.
     *
     */
    fun refreshList() = liveData {
        // Without an owner the list is reloaded from listKey; with an owner it is reset to the
        // default sort option instead.
        if (!hasOwner()) {
            nativeListUseCase.updateFromUrl(this@ListViewModel.listKey)
        } else {
            nativeListUseCase.selectSort(SortFilterOptions.defaultOption())
        }
        // The single Unit is emitted only after the chosen call returns, so observers can use it
        // as a done signal.
        emit(Unit)
    }

    /**
     * Gets list state.
     */
    fun getListState() = listState

    /**
     * Whether the list type is an exhibitor, attendee or product list.
     */
    fun isEntityList() = listType.equals("exhibitor_list", ignoreCase = true) ||
        listType.equals("attendee_list", ignoreCase = true) ||
        listType.equals("product_list", ignoreCase = true)

    /**
     * Has owner boolean.
     */
    fun hasOwner() = hasOwner

    /**
     * Gets has results.
     */
    fun getHasResults(): LiveData<Boolean> = hasResults

    /**
     * Load banner ad job.
     *
     * @param bannerAdd banner ad
     * @return job
     */
    fun loadBannerAd(bannerAdd: BannerAdInfo) = viewModelScope.launch {
        // The click is posted only when both contentType and name are non-null, and the !! below
        // rely on this check.
        listOf(bannerAdd.contentType, bannerAdd.name).takeIf {
            it.all { value ->
                value != null
            }
        }?.let {
            adsContainerRepository.postBannerClick(
                bannerAdd.id,
                bannerAdd.contentType!!,
                bannerAdd.name!!
            )
        }

        // The click is tracked even when the post above was skipped.
        trackBannerAdsUseCase.trackBannerAdClick(bannerAdd)
    }

    /**
     * Updates the list parameters.
     *
     */
    fun updateParams(key: String?, type: String?, id: Long?, ownerId: String?) {
        this.listKey = key
        this.listType = type
        // A null id becomes 0.
        this.listId = id ?: 0
        this.ownerId = ownerId
        // Any non-null ownerId counts as an owner, an empty string included, and the same flag
        // switches the use case into compact mode.
        this.hasOwner = ownerId != null
        nativeListUseCase.setCompactMode(this.hasOwner)
    }

    /**
     * Tracks a screen view for the given id.
     *
     */
    fun trackScreenView(id: Long) = viewModelScope.launch {
        trackScreenViewUseCase.trackNativeList(id)
    }

    /**
     * Is listed boolean.
     */
    fun isListed(): Boolean = nativeListUseCase.isGroupSortUrl(listKey)

    /**
     * Clears the list.
     *
     */
    fun clearList() = nativeListUseCase.clearFilters()

    /**
     * Loads the native list for the given id.
     *
     */
    fun loadNativeList(id: Long) = viewModelScope.launch {
        // The key saved here comes from the use case's getTypeId, not from listKey.
        nativeListUseCase.saveSelection(
            id,
            getNativeListKey(),
            getOwnerId()
        )
    }

    /**
     * Get selected sort SortOption.
     */
    fun getSelectedSort(): SortOption = sortRepository.selectedSort()

    /**
     * Container state.
     *
     */
    fun getContainerState() = containerState

    /**
     * Gets list id.
     *
     */
    fun getListId() = listId

    /**
     * Gets list type.
     *
     */
    fun getListType() = listType

    /**
     * get list key
     *
     */
    fun getNativeListKey() = nativeListUseCase.getTypeId()

    /**
     * get search results
     *
     */
    fun search(query: String?) = liveData {
        // emitSource returns once the source is attached, so loading goes false at that point and
        // not when the paging data has finished loading.
        _loading.value = true
        emitSource(
            nativeListUseCase.createPagingFlow(
                listId,
                ownerId,
                listKey,
                query,
                nativeListUseCase.getFilters().mapNotNull { (it as? FilterValue)?.valueId?.toLongOrNull() },
                languageRepository.getCurrentLanguage(),
                sortRepository.selectedSortKey() ?: SortFilterOptions.defaultOption().key
            )
        )
        _loading.value = false
        // Depends only on the query: "a" gives true, and null or "" gives false, whatever the
        // result count is.
        _hasResults.value = !query.isNullOrEmpty()
    }

    /**
     * Application state.
     *
     */
    fun getAppState() = applicationState

    /**
     * Gets the banner ad for the location and tracks it.
     *
     */
    fun getBannerAd(adLocation: AdLocation): BannerAdInfo? {
        val bannerAdInfo = adsContainerRepository.nextBanner(adLocation)
        // Tracking is launched only for a non-null ad, and the banner is returned without waiting
        // for it.
        viewModelScope.launch { bannerAdInfo?.let { trackBannerAdsUseCase.trackBannerAdShown(it) } }
        return bannerAdInfo
    }

    /**
     * fetches the title for the listing
     *
     */
    fun getDisplayTitle(): String? {
        // Reads the current translations value directly, so the result is null until translations
        // have emitted.
        return if (hasOwner) translations.value?.attendeesTitle else translations.value?.title
    }
}
