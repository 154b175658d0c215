/*
 * A screen that shows a paged list of users, where a fragment argument picks one of five list
 * kinds that drive the loader, the toolbar title and where a click goes. onViewCreated wires the
 * views and observers and then calls loadList, which observes the LiveData of PagingData from the
 * view model and submits each emission to the adapter. The adapter's load-state listeners switch
 * the progress indicators and the empty or list views. Search text reloads the list, and theme
 * emissions recolor both the views and the adapter.
 */
package app.userlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.container.ChatTheme
import app.ui.main.Refreshable as ScreenRefreshable
import app.ui.TypefaceApplier
import app.ui.binding.ListProfileFragmentBinding
import app.ui.parseColorOrDefault
import app.ui.setImageTints
import app.ui.setTextColors
import app.ui.setHintColorAdaptive
import app.ui.tintRelativeCompoundDrawables
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import kotlinx.coroutines.launch

class UserListFragment : BaseListFragment(), ScreenRefreshable {

    private lateinit var binding: ListProfileFragmentBinding
    /**
     * Holds one of five keys: "scanned_you", "interested", "interested_in_you", "scanned" or
     * "skipped". Any other value makes refresh do nothing and leaves the toolbar title empty.
     */
    private lateinit var listType: String

    private val viewModel: UserListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a missing bundle falls back to "interested".
        listType = arguments?.getString("BUNDLE_INTERESTED_TYPE") ?: "interested"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. The result listener needs viewLifecycleOwner, which exists only after
     * onCreateView. setupViews installs the adapter that applyTheme and submitPagingData look up.
     * loadList runs last, so an adapter is already there to receive data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListener()
        setupViews()
        observeViewModel()
        setupClickListeners()
        loadList()
    }

    /**
     * Starts the view model loader for the current list type. Unknown types match no branch and
     * start nothing.
     */
    override fun refresh() {
        when (listType) {
            "scanned_you" -> viewModel.loadScannedYou()
            "interested" -> viewModel.loadInterested()
            "interested_in_you" -> viewModel.loadInterestedInYou()
            "scanned" -> viewModel.loadScanned()
            "skipped" -> viewModel.loadSkipped()
        }
    }

    private fun setupViews() {
        applyTypefaces()
        setupSwipeRefresh()
        setupRecyclerView()
        setupSearchField()
    }

    private fun setupSwipeRefresh() {
        // Reloads without the current search text, because loadList gets no query. The swipe
        // spinner is hidden at once, so loading is shown only by the indicators driven from the
        // adapter listener.
        binding.swipeRefresh.setOnRefreshListener {
            loadList()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(activity)
        val adapter = UserListAdapter(::onUserClicked)
        // Both listeners run on every load-state change. This one switches the progress
        // indicators, and the next one chooses between the empty view and the list.
        adapter.addLoadStateListener { loadState ->
            updateEmptyState(loadState)
        }
        adapter.addLoadStateListener { loadState ->
            updateLoadState(rv, loadState)
        }
        rv.adapter = adapter
    }

    private fun setupSearchField() {
        // Read once from the container's current value. If the container has not been emitted yet,
        // the hint is null, and later emissions do not update it.
        binding.searchField.hint = viewModel.container.value?.searchHint()
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every change, including the setText("") from the clear button, so clearing
            // the field also reloads the list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearchQueryChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun observeViewModel() {
        // Each container emission resets the title for the current list type and the empty-state
        // title. Unknown types get an empty title.
        viewModel.container.observe(viewLifecycleOwner) { container ->
            binding.toolbarTitle.text = when (listType) {
                "scanned_you" -> container.scannedYouTitle()
                "interested" -> container.interestedTitle()
                "interested_in_you" -> container.interestedInYouTitle()
                "scanned" -> container.scannedTitle()
                "skipped" -> container.skippedTitle()
                else -> ""
            }
            binding.noDataTitle.text = container.emptyTitle()
        }
        viewModel.theme.observe(viewLifecycleOwner) { theme ->
            applyTheme(theme?.containerConfig)
        }
    }

    private fun setupClickListeners() {
        binding.searchClearButton.setOnClickListener { binding.searchField.setText("") }
        binding.backArrow.setOnClickListener { closeFromHost() }
    }

    /**
     * A null query loads the list without a filter. Each call observes the LiveData that the view
     * model returns for this type and query.
     */
    private fun loadList(query: String? = null) {
        viewModel.getUsers(listType, query).observe(viewLifecycleOwner) { pagingData ->
            submitPagingData(pagingData)
        }
    }

    private fun submitPagingData(pagingData: PagingData<User>?) {
        // Null emissions are ignored.
        pagingData ?: return
        // submitData is a suspending call, so it runs in lifecycleScope. The safe cast skips the
        // submit if the adapter is not a UserListAdapter.
        lifecycleScope.launch {
            (binding.recyclerView.adapter as? UserListAdapter)?.submitData(pagingData)
        }
    }

    private fun onSearchQueryChanged(query: String) {
        // An empty field hides the clear button and loads the list without a filter. Shorter
        // queries only show the button: typing "ab" leaves the list as it is, and "abc" reloads
        // with "abc".
        when {
            query.isEmpty() -> {
                binding.searchClearButton.visibility = View.GONE
                loadList()
            }
            else -> {
                binding.searchClearButton.visibility = View.VISIBLE
                if (query.length >= 3) loadList(query)
            }
        }
    }

    private fun onUserClicked(user: User): Any? {
        // Only the "interested_in_you" list opens the chat-or-profile route. Every other list
        // opens the user screen.
        val isInterestedInYouList = listType == "interested_in_you"
        // Returns null without navigating when the host activity is not a MainFragmentActivity.
        return (activity as? MainFragmentActivity)?.let { activity ->
            val userId = user.id ?: -1L
            if (isInterestedInYouList) {
                activity.openChatOrProfile(userId)
            } else {
                activity.openUser(userId)
            }
        }
    }

    private fun showEmptyState() {
        binding.noDataText.visibility = View.VISIBLE
        binding.noDataTitle.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the list's layout space.
        binding.recyclerView.visibility = View.INVISIBLE
        viewModel.container.value?.let { container ->
            val isSearching = binding.searchField.text.isNotEmpty()
            binding.noDataText.text = if (isSearching) container.emptySearchText() else container.emptyText()
        }
    }

    private fun showListState() {
        binding.noDataText.visibility = View.GONE
        binding.noDataTitle.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun updateLoadState(recyclerView: RecyclerView, loadState: CombinedLoadStates) {
        val refresh = loadState.source.refresh
        // The empty view shows only when the source refresh is NotLoading and append has reached
        // the end of pagination. For example, NotLoading, end reached and itemCount 0 gives the
        // empty state, while the same states with 5 items show the list. Loading and error states
        // also show the list.
        val isEmptySuccessfullyLoaded = refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
        if (isEmptySuccessfullyLoaded) {
            val adapter = recyclerView.adapter
            if (adapter == null || adapter.itemCount < 1) {
                showEmptyState()
            } else {
                showListState()
            }
        } else {
            showListState()
        }
    }

    private fun updateEmptyState(loadState: CombinedLoadStates) {
        // Uses the combined refresh and append states, not the source states that updateLoadState
        // reads. Either one loading turns the indicators on.
        val isLoading = loadState.refresh is LoadState.Loading ||
                loadState.append is LoadState.Loading
        setEmptyVisible(isLoading)
    }

    /**
     * true shows both indicators, and false removes them from the layout.
     */
    private fun setEmptyVisible(visible: Boolean) {
        // Loading indicators.
        binding.recyclerProgress.visibility = if (visible) View.VISIBLE else View.GONE
        binding.loadingAnimation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun registerResultListener() {
        // Reloads only when the result bundle carries true under the bundle key, with false as the
        // default. The reload passes an empty string as the query. The listener is tied to the
        // view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "UPDATE_INTERESTED_IN_YOU_LIST_REQUEST_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            val shouldUpdate = bundle.getBoolean("UPDATE_INTERESTED_IN_YOU_LIST_BUNDLE_KEY", false)
            if (shouldUpdate) {
                loadList("")
            }
        }
    }

    /**
     * A null theme passes null into every parseColorOrDefault call, so every view gets that
     * function's fallback color.
     */
    private fun applyTheme(theme: ChatTheme?) = with(binding) {
        toolbar.setBackgroundColor(theme?.toolbarBackground().parseColorOrDefault())
        listContainer.setBackgroundColor(theme?.screenBackground().parseColorOrDefault())
        recyclerView.setBackgroundColor(theme?.screenBackground().parseColorOrDefault())
        searchContainer.setBackgroundColor(theme?.searchBackground().parseColorOrDefault())
        swipeRefresh.setColorSchemeColors(theme?.accentColor().parseColorOrDefault())
        setImageTints(theme?.accentColor().parseColorOrDefault(), loadingDot)
        setTextColors(theme?.titleColor().parseColorOrDefault(), toolbarTitle)
        setImageTints(theme?.titleColor().parseColorOrDefault(), backArrow)
        setImageTints(theme?.searchTextColor().parseColorOrDefault(), searchClearButton)
        searchSeparator.setBackgroundColor(theme?.searchTextColor().parseColorOrDefault())
        searchField.setHintColorAdaptive(
            color = theme?.searchTextColor().parseColorOrDefault(),
        )
        searchField.setTextColor(theme?.searchTextColor().parseColorOrDefault())
        searchField.setBackgroundColor(theme?.searchBackground().parseColorOrDefault())
        searchField.tintRelativeCompoundDrawables(color = theme?.searchTextColor().parseColorOrDefault())
        (recyclerView.adapter as? UserListAdapter)?.updateColors(
            background = theme?.searchBackground().parseColorOrDefault(),
            text = theme?.searchTextColor().parseColorOrDefault(),
            cardColor = theme?.cardColor().parseColorOrDefault(),
            avatarPlaceholder = theme?.separatorColor().parseColorOrDefault(),
        )
        setTextColors(theme?.searchTextColor().parseColorOrDefault(), noDataText)
        setTextColors(theme?.searchTextColor().parseColorOrDefault(), noDataTitle)
    }

    private fun applyTypefaces() {
        TypefaceApplier.applyTypeface(App.getInstance().getLatoRegular(), binding.noDataText)
        TypefaceApplier.applyTypeface(App.getInstance().getLatoBold(), binding.noDataTitle)
    }

    /**
     * The keyboard is hidden after dismissing, and only when the host is a MainFragmentActivity.
     */
    private fun closeFromHost() {
        dismissSelf()
        (activity as? MainFragmentActivity)?.let { hideKeyboard() }
    }

    companion object
}
