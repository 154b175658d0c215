package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import model.AdInfoSource
import app.container.ChatTheme
import app.container.ContainerEntity
import app.model.session.ThingEntity
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.binding.FragmentChatListBinding
import app.ui.main.Refreshable
import app.ui.parseColorOrDefault
import app.ui.tintBackground
import at.intros.api.models.ChatItem
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import kotlinx.coroutines.launch

class ChatListFragment : HiltBaseFragment(), Refreshable {
    private lateinit var binding: FragmentChatListBinding
    private val viewModel: ChatViewModel by viewModels<ChatViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            refresh()
        }
    }

    override fun refresh() {
        // Menu visibility can change while the fragment is leaving or has no context; tracking is
        // skipped then.
        if (isRemoving || isDetached || context == null) return
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListeners()
        setupSwipeRefresh()
        observeViewModel()
        loadProfileImage()
    }

    private fun registerResultListeners() {
        registerSearchResultListener()
        registerUpdateListener()
    }

    private fun observeViewModel(): ChatViewModel = viewModel.apply {
        getContainerLiveData().observe(viewLifecycleOwner, ::onThemeChanged)
        getTranslationsLiveData().observe(viewLifecycleOwner, ::onHeaderChanged)
        // Observed only to keep userLiveData active; emitted values are ignored.
        getUserLiveData().observe(viewLifecycleOwner, ::ignoreEvent)
    }
    
    private fun onThemeChanged(container: ContainerEntity?) =
        applyTheme(container?.containerConfig)

    private fun onHeaderChanged(translations: AdInfoSource) =
        bindTitle(translations)

    private fun ignoreEvent(user: ThingEntity?) { /* no-op */ }

    private fun observeChats(query: String? = null) =
        viewModel.observeTranslation(query)
            .observe(viewLifecycleOwner) { submitData(it) }

    private fun submitData(data: PagingData<ChatItem>?) {
        data ?: return
        // submitData suspends while the data is being collected, so it runs in a coroutine rather
        // than on the observer callback.
        lifecycleScope.launch {
            (binding.recyclerView.adapter as? ChatListAdapter)
                ?.submitData(data)
        }
    }

    private fun getSectionTitle(position: Int?) =
        viewModel.formatTime(position)

    private fun onChatItemClicked(item: ChatItem, position: Int) {
        // A null unread count is treated as zero.
        viewModel.observeRemainingUnread(item.newMessagesCount ?: 0)
            .observe(viewLifecycleOwner) { notifyItemChanged(position, it) }
        (activity as? MainFragmentActivity)?.openChatById(item.thingId, false)
    }

    private fun notifyItemChanged(position: Int, count: Int?) =
        (binding.recyclerView.adapter as? ChatListAdapter)?.markItemRead(position)

    private fun applyTheme(theme: ChatTheme?) = binding.apply {
        root.setBackgroundColor(theme?.backgroundColor.parseColorOrDefault())
        recyclerView.tintBackground(theme?.backgroundColor.parseColorOrDefault())
        emptyChatContainer.setBackgroundColor(theme?.backgroundColor.parseColorOrDefault())
        swipeRefreshLayout.setColorSchemeColors(theme?.accentColor.parseColorOrDefault())
        ViewColors.setImageTints(theme?.emptyImageColor.parseColorOrDefault(), emptyChatImage)
        setupRecyclerView(
            theme?.itemTitleColor.parseColorOrDefault(),
            theme?.itemSubtitleColor.parseColorOrDefault(),
            theme?.itemTimeColor.parseColorOrDefault(),
            theme?.badgeColor.parseColorOrDefault(),
            theme?.accentColor.parseColorOrDefault(),
            theme?.unreadBadgeColor.parseColorOrDefault()
        )
    }

    private fun loadProfileImage(): FragmentChatListBinding = binding.apply {
        TypefaceApplier.applyTypeface(App.instance.latoRegular, emptyChatText)
    }

    private fun bindTitle(data: AdInfoSource): FragmentChatListBinding = binding.apply {
        emptyChatText.text = data.title
    }

    private fun setupRecyclerView(
            titleColor: Int,
            subtitleColor: Int,
            timeColor: Int,
            badgeColor: Int,
            unreadColor: Int,
            loveColor: Int
    ): RecyclerView = binding.recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        // Built inside applyTheme because the item colours come from the theme, so nothing is
        // listed until containerLiveData emits.
        adapter = ChatListAdapter(
            titleColor,
            subtitleColor,
            timeColor,
            badgeColor,
            unreadColor,
            loveColor,
            ::onChatItemClicked,
            ::getSectionTitle,
        )
        (adapter as? ChatListAdapter)?.addLoadStateListener {
            onLoadStateChanged(this, it)
        }
        // Runs each time the theme changes, since setupRecyclerView is called from applyTheme;
        // each call creates a new adapter and a new observer.
        observeChats()
    }

    private fun setupSwipeRefresh(): SwipeRefreshLayout =
        binding.swipeRefreshLayout.apply { setOnRefreshListener(::onRefresh) }
    
    private fun onRefresh() =
        observeChats()

    private fun registerSearchResultListener() {
        val activity = (activity as? FragmentActivity) ?: return
        activity.supportFragmentManager.setFragmentResultListener(
            "SEARCH_CHAT_REQUEST_KEY",
            viewLifecycleOwner,
            ::onSearchResult
        )
    }

    /**
     * A missing query string leaves the current list unchanged.
     */
    private fun onSearchResult(key: String, bundle: Bundle) =
        bundle.getString("SEARCH_CHAT_BUNDLE_KEY")?.let(::observeChats)

    private fun registerUpdateListener() {
        val activity = (activity as? FragmentActivity) ?: return
        // Bound to the fragment's lifecycle, unlike the search listener, so the update result is
        // kept across view recreation.
        activity.supportFragmentManager.setFragmentResultListener(
            "UPDATE_CHAT_LIST_REQUEST_KEY",
            this,
            ::onUpdateRequest
        )
    }

    private fun onUpdateRequest(key: String, bundle: Bundle) {
        // Reloads only when the flag is explicitly true; a missing key counts as false.
        val update = bundle.getBoolean("UPDATE_CHAT_LIST_BUNDLE_KEY", false)
        if (update) {
            observeChats()
        }
    }

    private fun setRefreshing(refreshing: Boolean): FragmentChatListBinding = binding.apply {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    private fun onLoadStateChanged(view: RecyclerView, loadState: CombinedLoadStates) {
        val isLoading = loadState.refresh is LoadState.Loading
        val isAppending = loadState.append is LoadState.Loading
        // The spinner shows while either the refresh or the append load is in flight, so paging
        // more also shows it.
        setRefreshing(isLoading || isAppending)
        val adapter = view.adapter as? ChatListAdapter
        // Hidden only when an adapter is present and has no items
        view.isVisible = adapter?.itemCount != 0
    }

    companion object
}
