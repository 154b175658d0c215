/*
 * Shows a paged list of entries loaded through ListViewModel, with a search field, sort and filter
 * controls, two empty-state panels and colours taken from a container theme. Arguments read in
 * onCreate seed the view model, and onViewCreated then builds the views, subscribes to view-model
 * LiveData and runs an initial unfiltered query plus a list load. Every query goes through
 * applyQuery, which observes the view model's search result and hands each non-null PagingData to
 * the NativeListAdapter. The adapter's load-state listener decides whether the progress bar, the
 * list or an empty panel is shown. Sort and filter screens report back through fragment results,
 * which empty the adapter and re-run the query.
 */
package app.listing

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import at.intros.api.commons.NetworkUtils
import at.intros.api.models.NativeListModel
import com.zenredor.App
import com.zenredor.ui.base.WrapperLinearLayoutManager
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.menu.filter.SearchAndFilterView
import app.container.ChatTheme
import app.container.ContainerEntity
import app.ui.binding.FragmentNativeListBinding
import events.grip.lbr1036.R
import app.image.AvatarSize
import app.image.ImageLoader
import kotlinx.coroutines.launch
import app.ui.main.Refreshable as MainScreen
import model.AdInfoSource
import androidx.paging.CombinedLoadStates
import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import app.ui.TypefaceApplier.applyTypeface
import app.ui.ViewColors.setBackgroundColors
import app.ui.ViewColors.setImageTints
import app.ui.ViewColors.setLayerTints
import app.ui.parseColorOrDefault
import app.ui.tintDrawable

/**
 * Implements MainScreen so the host can ask it to reload the list through refresh.
 */
class ResultsListFragment :
    HiltBaseFragment(),
    MainScreen {

    /**
     * Scoped to this fragment by viewModels(), so the list state lives as long as the fragment;
     * onDestroy empties it.
     */
    private val viewModel: ListViewModel by viewModels()

    /**
     * Assigned in onCreateView, so every helper that reads it must run after the view exists.
     */
    private lateinit var binding: FragmentNativeListBinding
    /**
     * Taken from the "name" argument and preferred over the view model's display title when the
     * search hint is built.
     */
    private var screenName: String? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = arguments?.getString("name")

        // Bundle.getLong gives 0 for a missing key and the elvis covers missing arguments, so the
        // id is 0 in both cases.
        viewModel.updateParams(
            arguments?.getString("url"),
            arguments?.getString("layout"),
            arguments?.getLong("id") ?: 0L,
            arguments?.getString("ARGS_SESSION_ID"),
        )
        // Registered in onCreate with this fragment as lifecycle owner, so the listeners are in
        // place before any sort or filter screen can answer.
        registerResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNativeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The list is emptied before super.onDestroy runs.
        viewModel.clearList()
        super.onDestroy()
    }

    override fun refresh() {
        // An id of 0 means no list id was supplied, so refresh does nothing in that case.
        viewModel.getListId()
            .takeIf { it != 0L }
            ?.let { viewModel.loadNativeList(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews creates the adapter first, because the observers and the initial query in the
        // following calls submit data to it and restyle it.
        initViews()
        observeViewModel()
        setupClickListeners()
        observeSortChanges()
    }

    override fun onStop() {
        // Stops the pulse started in showLoadingPulse while the fragment is not visible.
        binding.activityMainLoadingDotIv.clearAnimation()
        super.onStop()
    }

    private fun initViews() {
        // Only fonts are set here; the colours follow in applyColors once the container state
        // arrives.
        applyThemeColors()

        setupEmptyState()
        showLoadingPulse()
        setupResultsList()
        setupSearchView()

        setupSearchInput()
        updateSelectedFiltersUI()
    }

    private fun applyThemeColors() =
        with(binding) {
            applyTypeface(
                App.instance.latoBold,
                emptyListContainer.emptyListTitle,
                emptySearchContainer.emptyListTitle,
            )

            applyTypeface(
                App.instance.latoRegular,
                emptyListContainer.emptyListDescription,
                emptySearchContainer.emptyListDescription,
            )
            // The trailing binding is just the value of the with block; callers ignore it.
            binding
        }

    private fun setupEmptyState() =
        binding.emptySearchContainer.apply {
            emptyListImage.setImageResource(R.drawable.empty_filter_list_screen)
        }

    /**
     * Sort and filter results are handled the same way: each empties the adapter and re-runs an
     * unfiltered query.
     */
    private fun registerResultListeners() {
        registerSortListener()
        registerFilterListener()
    }

    private fun registerSortListener() {
        parentFragmentManager.setFragmentResultListener(
            "DO_LIST_SORT_REQUEST_KEY",
            this,
        ) { _, bundle ->
            if (bundle.getBoolean("DO_LIST_SORT_BUNDLE_KEY")) {
                // submitData is a suspend function, so it runs in lifecycleScope; submitting empty
                // data first removes the old rows before the new query delivers its page.
                lifecycleScope.launch {
                    (binding.recyclerView.adapter as? NativeListAdapter)?.submitData(PagingData.empty<Any>())
                    applyQuery(null)
                }
            }
        }
    }

    private fun registerFilterListener() {
        parentFragmentManager.setFragmentResultListener(
            "DO_LIST_FILTER_REQUEST_KEY",
            this,
        ) { _, bundle ->
            if (bundle.getBoolean("DO_LIST_FILTER_BUNDLE_KEY")) {
                // Same flow as the sort listener, triggered by the filter screen's result key.
                lifecycleScope.launch {
                    (binding.recyclerView.adapter as? NativeListAdapter)?.submitData(PagingData.empty<Any>())
                    applyQuery(null)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbarBackButton.setOnClickListener {
            // Pops the activity's back stack, not this fragment's parent stack.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.cancelSearchButton.setOnClickListener { clearSearch() }
        // Both buttons share clearSearch, so the cancel and clear actions reset the query
        // identically.
        binding.clearSearchButton.setOnClickListener {
            clearSearch()
        }
    }

    private fun observeViewModel() {
        // Container state styles the screen and its logo, while translations fill every text in
        // the header and empty panels.
        viewModel.getContainerState().observe(viewLifecycleOwner) { applyListStyle(it) }
        viewModel.getTranslations().observe(viewLifecycleOwner) { bindResultHeader(it) }
        viewModel.getLoading().observe(viewLifecycleOwner) {
            binding.searchProgressBar.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        // Sort and list changes both redraw the sort button's selection.
        viewModel.getSortState().observe(viewLifecycleOwner) { updateSelectedFiltersUI() }

        viewModel.getListState().observe(viewLifecycleOwner) { updateSelectedFiltersUI() }
        // getHasResults feeds updateSortButton directly with its boolean.
        viewModel.getHasResults().observe(viewLifecycleOwner) { updateSortButton(it) }
        // A null app state enables the filter button and any non-null value disables it;
        // applyColors also sets this from network availability.
        viewModel.getAppState().observe(viewLifecycleOwner) { updateFilterButton(it == null) }
    }

    private fun observeSortChanges() {
        // Each refresh signal from the view model only redraws the sort button state.
        viewModel.refreshList().observe(
            viewLifecycleOwner,
        ) {
            updateSelectedFiltersUI()
        }

        // The initial null query and the list load run after all observers are attached, so their
        // results reach the adapter and the UI.
        applyQuery(null)
        viewModel.loadNativeList(viewModel.getListId())
    }

    private fun setupSearchView() {
        binding.searchAndFilterView.apply {
            // Restricts the shared search and filter view to its list mode.
            setFilterType(SearchAndFilterView.FilterType.LISTS)
            setSearchAndFilterListener(
                object : SearchAndFilterView.SearchAndFilterListener {
                    override fun onFiltersOpened() {
                        openNearbyList()
                    }

                    // Starting a search needs no action here; queries are run from onQueryChanged.
                    override fun onSearchStarted() {
                    }

                    // Clearing the filters clears the list and re-runs an unfiltered query.
                    override fun onSearchCleared() {
                        reloadResults()
                    }

                    override fun onQueryChanged(query: String?) {
                        applyQuery(query)
                    }

                    // Pressing sort opens the sort screen.
                    override fun onSortClicked() {
                        openFilters()
                    }

                    // Cancelling and closing by clear both hide the keyboard and re-run the
                    // unfiltered query.
                    override fun onSearchCancelled() {
                        refreshAfterFilter()
                    }

                    override fun onSearchClosedByClear() {
                        refreshAfterFilter()
                    }
                },
            )
        }
    }

    /**
     * Queries need at least three characters; shorter text either leaves the list as is or, on
     * deletion, is handled in beforeTextChanged.
     */
    private fun setupSearchInput() {
        binding.globalSearchField.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // Deleting below the minimum query length re-runs the query with the remaining text
                        s?.takeIf { it.length - count + after < 3 && after < count }?.let {
                            // Deleting `count` characters so that fewer than 3 remain leaves the
                            // first length - count characters. For "ab" with one character
                            // removed, this queries "a".
                            applyQuery(it.toString().substring(0, it.length - count))
                        }
                    }

                    // Typing "ab" runs no query and typing "abc" queries "abc", while the clear
                    // button shows for any non-empty text.
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        s?.let {
                            if (it.length >= 3) applyQuery(it.toString())
                            binding.clearSearchButton.visibility =
                                if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                },
            )

            // The cancel button is visible exactly while the field has focus.
            setOnFocusChangeListener { _, hasFocus ->
                binding.cancelSearchButton.visibility =
                    if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Fills every visible label from the translation entity, including the texts of the search and
     * filter view.
     */
    private fun bindResultHeader(entity: AdInfoSource) =
        with(binding) {
            cancelSearchButton.text = entity.cancelText

            emptyListContainer.emptyListTitle.text = entity.emptyTitle()
            emptyListContainer.emptyListDescription.text = entity.emptyText()

            emptySearchContainer.emptyListTitle.text = entity.noResultsText
            emptySearchContainer.emptyListDescription.text = entity.emptySearchText()

            searchAndFilterView.setTexts(
                entity.searchHint,
                entity.filterLabel,
                entity.cancelText,
                entity.clearLabel,
                entity.noResultsText,
                entity.applyText,
                entity.filtersTitle,
                entity.clearFiltersText,
            )
            binding
        }

    /**
     * With visible true, a blank search field shows the general empty panel and any typed text
     * shows the no-results panel instead, so exactly one panel appears; with false both are
     * hidden.
     */
    private fun updateEmptyState(visible: Boolean) =
        with(binding) {
            if (visible) {
                emptyListContainer
                    .root
                    .visibility =
                    if (globalSearchField.text.isNullOrBlank()) View.VISIBLE else View.GONE
                emptySearchContainer.root.visibility =
                    if (globalSearchField.text
                            .isNullOrBlank()
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            } else {
                emptyListContainer
                    .root
                    .visibility = View.GONE

                emptySearchContainer.root.visibility = View.GONE
            }
            binding
        }

    /**
     * Emptying the view-model list first means the null query starts from no rows.
     */
    private fun reloadResults() {
        viewModel.clearList()
        applyQuery(null)
    }

    private fun clearSearch() =
        binding.apply {
            // setText fires the TextWatcher: for L characters of text, beforeTextChanged sees L
            // removed and none added and queries the empty string, then the explicit null query
            // below follows.
            globalSearchField.setText("")
            applyQuery(null)
        }

    /**
     * Sends the view model's listed flag and current sort to the sort button.
     */
    private fun updateSelectedFiltersUI() {
        binding.searchAndFilterView.updateSortButton(viewModel.isListed(), viewModel.getSelectedSort())
    }

    /**
     * The leading space is a placeholder that the ImageSpan replaces with the search icon, giving
     * for example "[icon] Search Speakers"; without a context or drawable the hint is a single
     * space.
     */
    private fun buildSearchHint(color: Int): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            append(" ")
            context?.let { ctx ->
                AppCompatResources
                    .getDrawable(ctx, R.drawable.ic_search_icon)
                    ?.apply {
                        // An ImageSpan drawable needs bounds to be drawn; intrinsic size keeps the
                        // icon at its natural dimensions.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        tintDrawable(color)
                        // The span covers only the last character so far, which is the leading
                        // space.
                        setSpan(
                            ImageSpan(this),
                            length - 1,
                            length,
                            0,
                        )
                        append(" ")
                        // Reads the translations' current value, so the hint text is empty if
                        // translations have not arrived when the theme is applied.
                        append(viewModel.getTranslations().value?.searchHint.orEmpty())
                        append(" ")
                        append(screenName ?: viewModel.getDisplayTitle().orEmpty())
                    }
            }
        }

    /**
     * An enabled button is drawn in the accent colour and a disabled one in the secondary colour;
     * colours change only once a container config is loaded, but the enabled flag is always set.
     */
    private fun updateFilterButton(enabled: Boolean) =
        with(binding.searchAndFilterView) {
            viewModel.getContainerState().value?.containerConfig?.let {
                setFilterTextAndIconColor(
                    if (enabled) it.accentColor.toIntColor() else it.secondaryColor.toIntColor(),
                )
            }

            setIsFilterButtonEnabled(enabled)
            this
        }

    private fun updateSortButton(enabled: Boolean) =
        with(binding.searchAndFilterView) {
            viewModel.getContainerState().value?.containerConfig?.let {
                setSortTextAndIconColor(
                    if (enabled) it.secondaryColor.toIntColor() else it.accentColor.toIntColor(),
                )
            }
            // updateSelectedFiltersUI is passed as a callback so the sort button can redraw its
            // selection.
            binding.searchAndFilterView.setSortEnabled(!enabled, ::updateSelectedFiltersUI)
            this
        }

    /**
     * Passes the list id, list key and owner id so the filter screen can build its options for
     * this list.
     */
    private fun openNearbyList() {
        (activity as? MainFragmentActivity)?.openListFilter(
            viewModel.getListId(),
            viewModel.getNativeListKey(),
            viewModel.getOwnerId(),
        )
    }

    private fun openFilters() {
        (activity as? MainFragmentActivity)?.openSort(viewModel.isListed())
    }

    /**
     * The adapter is built with the translations' current value and the exhibitor and sort flags,
     * and item clicks are routed back to the open* helpers below.
     */
    private fun setupResultsList() =
        binding.recyclerView.apply {
            // Captured so the load-state listener can reach the RecyclerView from inside the
            // adapter's apply block.
            val list = this
            layoutManager = WrapperLinearLayoutManager(context)
            adapter =
                NativeListAdapter(
                    viewModel.getTranslations().value,
                    isExhibitorList(),
                    isSortEnabled(),
                    { adLocation: AdLocation -> viewModel.getBannerAd(adLocation) },
                    { bannerAdd: BannerAdInfo -> viewModel.loadBannerAd(bannerAdd) },
                    ::openThingProfile,
                    ::openSessionDetails,
                    ::openUrl,
                    ::onItemClicked,
                ).apply {
                    // Runs on every load-state change, so the progress bar, list and empty panels
                    // follow each refresh and append.
                    addLoadStateListener { loadState: CombinedLoadStates ->
                        binding.progressBar.visibility =
                            if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // The list stays visible while it has items or a refresh is loading; with
                        // zero items after loading it is hidden.
                        list.visibility = if ((list.adapter as? NativeListAdapter)?.itemCount != 0 ||
                            loadState.refresh is LoadState.Loading
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // The empty panel shows only when the list is hidden and refresh, append
                        // and prepend all report NotLoading, so an error state shows neither the
                        // list nor an empty panel.
                        updateEmptyState(
                            list.visibility == View.GONE &&
                                    loadState.append is LoadState.NotLoading &&
                                    loadState.prepend is LoadState.NotLoading &&
                                    loadState.refresh is LoadState.NotLoading,
                        )
                    }
                }
        }

    /**
     * Each call observes the LiveData returned by search for this query; null results are ignored
     * and others are submitted in a coroutine because submitData suspends.
     */
    private fun applyQuery(query: String?) {
        viewModel
            .search(query)
            .observe(
                viewLifecycleOwner,
            ) { result ->
                if (result != null) {
                    lifecycleScope.launch {
                        (binding.recyclerView.adapter as? NativeListAdapter)?.submitData(result)
                    }
                }
            }
    }

    /**
     * Sorting in the adapter is allowed for entity lists only.
     */
    private fun isSortEnabled() = viewModel.isEntityList()

    private fun isExhibitorList(): Boolean {
        val type = viewModel.getListType()
        // Matches the type without regard to case; a null type is not an exhibitor list.
        return type != null && type.equals("exhibitor_list", ignoreCase = true)
    }

    private fun bindLogo(
        url: String?,
        color: Int,
        iconColor: Int,
    ) = binding.eventIcon.apply {
        // A blank URL is treated like a missing one and hides the logo.
        val logoUrl = url?.takeIf { it.isNotBlank() }
        if (logoUrl != null) {
            ImageLoader.loadIcon(this, logoUrl, AvatarSize.SmallIcon, iconColor, color)
        } else {
            root.visibility = View.GONE
        }
    }

    private fun applyListStyle(container: ContainerEntity?) {
        // Both the logo and the colours accept a null container and fall back to default colours.
        val theme = container?.containerConfig

        // The event's picture is its logo.
        bindLogo(container?.pictureUrl, theme?.iconBackgroundColor.toIntColor(), theme?.secondaryColor.toIntColor())
        applyColors(container?.containerConfig)
    }

    /**
     * Users and entity profiles both open through openUser, by the user's id or the given id.
     */
    private fun onItemClicked(user: NativeListModel.NativeListUser) =
        (activity as? MainFragmentActivity)?.openUser(user.id)

    private fun openSessionDetails(sessionId: String) =
        (activity as? MainFragmentActivity)?.openSession(sessionId, null)

    private fun openThingProfile(id: Long) =
        (activity as? MainFragmentActivity)?.openUser(id)

    private fun openUrl(
        url: String,
        title: String,
    ) = (activity as? MainFragmentActivity)?.openUrl(url, title)

    /**
     * Hides the keyboard, then re-runs the unfiltered query.
     */
    private fun refreshAfterFilter() {
        hideKeyboard()
        applyQuery(null)
    }

    private fun showLoadingPulse() =
        binding.activityMainLoadingDotIv.apply {
            visibility = View.VISIBLE
            // Uses the activity as context; if the fragment is detached the animation loader
            // receives null.
            startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.pulse),
            )
        }

    /**
     * Every colour passes through toIntColor, so a null theme or a missing field falls back to the
     * default colour instead of failing.
     */
    private fun applyColors(theme: ChatTheme?) =
        with(binding) {
            recyclerView.setBackgroundColor(theme?.backgroundColor.toIntColor())

            emptyListContainer.root.setBackgroundColor(theme?.cardColor.toIntColor())
            emptySearchContainer.root.setBackgroundColor(theme?.cardColor.toIntColor())
            binding.searchContainer.setBackgroundColor(theme?.cardColor.toIntColor())

            setBackgroundColors(
                theme?.accentColor.toIntColor(),
                cancelSearchButton,
                emptyListContainer.emptyListTitle,
                emptySearchContainer.emptyListTitle,
            )

            emptyListContainer.emptyListDescription.setTextColor(
                theme?.secondaryColor.toIntColor(),
            )
            emptySearchContainer.emptyListDescription.setTextColor(theme?.secondaryColor.toIntColor())

            setImageTints(
                theme?.accentColor.toIntColor(),
                toolbarBackButton,
                clearSearchButton,
            )

            setImageTints(
                theme?.secondaryColor.toIntColor(),
                emptyListContainer.emptyListImage,
                emptySearchContainer.emptyListImage,
            )

            globalSearchField.apply {
                setHintTextColor(theme?.secondaryColor.toIntColor())
                setTextColor(theme?.accentColor.toIntColor())

                setLayerTints(
                    theme?.cardColor.toIntColor(),
                    theme?.borderColor.toIntColor(),
                    background as? LayerDrawable,
                )

                // Rebuilt here so the search icon takes the theme's accent colour.
                hint = buildSearchHint(theme?.accentColor.toIntColor())
            }

            (recyclerView.adapter as? NativeListAdapter)?.updateDimensions(
                theme?.cardColor.toIntColor(),
                theme?.contentTextColor.toIntColor(),
                theme?.backgroundColor.toIntColor(),
                theme?.textColor.toIntColor(),
                theme?.contentIconBgColor.toIntColor(),
                theme?.secondaryColor.toIntColor(),
            )

            searchAndFilterView.applyTheme(
                theme?.cardColor.toIntColor(),
                theme?.accentColor.toIntColor(),
                theme?.iconBackgroundColor.toIntColor(),
            )

            // Network availability sets the filter button state on each theme application, until
            // the next app-state change sets it again.
            updateFilterButton(NetworkUtils.isNetworkAvailable(context))
            binding
        }
}

/** A theme colour string as a colour int (the fallback colour when missing or malformed). */
private fun String?.toIntColor(): Int = parseColorOrDefault()
