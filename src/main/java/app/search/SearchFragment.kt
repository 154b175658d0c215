/*
 * Shows a searchable list of containers, lets the user pick one, and closes the screen once the
 * pick is handled. When the view is created, the view is set up, the view-model streams are
 * observed and then the click listeners are attached. Each text change or IME search action starts
 * a new repository query, and the query's list drives the list, the empty panel and the spinner.
 * Picking a row asks the view model to fetch that container, which raises the loading flag and
 * then emits a result that pops the back stack through the "SwitchEvent" entry.
 */
package app.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.UserSession
import model.AdInfoSource
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.binding.SwitchEventBinding
import app.ui.hideKeyboard
import app.ui.parseColorOrDefault
import app.ui.setHintColorAdaptive
import app.ui.tintProgressBar
import app.ui.tintRelativeCompoundDrawables
import app.ui.toEditable
import com.zenredor.App
import app.container.ChatTheme
import app.container.ContainerEntity

class SearchFragment : BaseFragment(), ContainerSelectionListener {

    companion object

    private val viewModel: SearchViewModel by viewModels()

    /**
     * The adapter gets this fragment as its listener, so row picks come back through
     * onContainerSelected; lazy creation delays it until setupViews first reads it.
     */
    private val adapter: ContainerAdapter by lazy {
        ContainerAdapter(this)
    }

    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SwitchEventBinding

    /**
     * This is null until the first search, and it is later replaced by each new query's LiveData
     * so the old observers can be removed.
     */
    private var searchResults: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SwitchEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is attached in setupViews before any observer is registered, so every list
     * update finds it in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        setupClickListeners()
    }

    private fun setupViews() = with(binding) {
        TypefaceApplier.applyTypeface(
            App.instance.latoRegular, title, searchEt
        )
        communityOverlayJoinedLv.layoutManager =
            LinearLayoutManager(context)
        communityOverlayJoinedLv.adapter = adapter
    }

    private fun setupClickListeners() = with(binding) {
        closeBtn.setOnClickListener(::onBackClicked)
        searchEt.setOnEditorActionListener(::onEditorAction)
        searchClearButton.setOnClickListener(::onClearClicked)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // fragmentManager is null once the fragment is detached, and then the click does nothing.
        fragmentManager?.popBackStack()
    }

    private fun onEditorAction(
        v: TextView,
        actionId: Int,
        @Suppress("UNUSED_PARAMETER") event: KeyEvent?
    ): Boolean {
        // Only the IME search action is consumed by returning true; other actions return false so
        // the default handling applies. The query is trimmed, so "  abc " searches "abc".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            view?.hideKeyboard()
            searchContainers(v.text.toString().trim())
            return true
        }
        return false
    }

    private fun onClearClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Setting empty text fires the text watcher, so afterTextChanged runs searchContainers("")
        // as well.
        binding.searchEt.setText("")
    }

    override fun onContainerSelected(container: ContainerEntity) {
        // The outcome arrives later through the result stream, which onSwitchEvent turns into a
        // back-stack pop.
        this.viewModel.fetchContainer(container.id)
    }

    /**
     * Each stream has one handler: translations fill the header, containers set the theme, recent
     * containers and search results fill the list, selected shows the empty panel, user marks the
     * current container, result closes the screen and loading toggles the progress container.
     */
    private fun observeViewModel() = with(viewModel) {
        translations.observe(viewLifecycleOwner, ::bindHeader)
        containers.observe(viewLifecycleOwner, ::onThemeUpdated)
        recentContainers.observe(viewLifecycleOwner, ::onContainersChanged)
        selected.observe(viewLifecycleOwner, ::onEmptyStateShown)
        user.observe(viewLifecycleOwner, ::onContainerIdSelected)
        result.observe(viewLifecycleOwner, ::onSwitchEvent)
        loading.observe(viewLifecycleOwner, ::onFabVisibilityChanged)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onSearchTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text hides the clear button. A non-empty edit makes it visible, but the
                // search started from afterTextChanged hides it again until a result list arrives.
                binding.searchClearButton.visibility =
                    if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
            }

        })
    }

    private fun bindHeader(
        source: AdInfoSource
    ) = with(binding) {
        title.text = source.title
        searchEt.hint = source.searchHint.toEditable()
        dialogFragmentCommunityFilterNoSearchTv.text = source.footerText
        adapter.setLoadingText(source.loadingText)
        adapter.setEmptyText(source.emptyText)
    }


    private fun onThemeUpdated(
        container: ContainerEntity?
    ) = applyTheme(container?.containerConfig)

    /**
     * Recent containers go through the same showList as search results, so whichever emits last
     * fills the list; a null emission throws at !!.
     */
    private fun onContainersChanged(container: List<ContainerEntity>?) = showList(container!!)

    private fun onEmptyStateShown(
        @Suppress("UNUSED_PARAMETER") container: String?
    ) = with(binding) {
        // The emitted value is ignored, so any emission on selected makes the empty panel visible.
        dialogFragmentCommunityFilterNoSearchFl.visibility = View.VISIBLE
    }

    private fun onContainerIdSelected(session: UserSession?) {
        // Rows are marked only when both the session and its currentContainerId are non-null.
        session?.currentContainerId?.let {
            adapter.setSelectedId(it)
        }
    }

    private fun onSwitchEvent(
        @Suppress("UNUSED_PARAMETER") result: Unit?
    ) {
        // This uses the activity's manager with POP_BACK_STACK_INCLUSIVE, so the entry named
        // "SwitchEvent" and every entry above it are removed.
        this@SearchFragment.activity?.supportFragmentManager?.popBackStack(
            "SwitchEvent",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun onFabVisibilityChanged(
        visible: Boolean
    ) = with(binding) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        progressBarContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }


    private fun applyTheme(theme: ChatTheme?) = with(binding) {
        // A null theme makes every value null before parseColorOrDefault, so every view falls back
        // to that function's default colour.
        val primary = theme?.primaryColor.parseColorOrDefault()
        val textPrimary = theme?.textColor
            .parseColorOrDefault()
        val textTertiary = theme?.secondaryTextColor
            .parseColorOrDefault()
        val listBackground = theme?.backgroundColor
            .parseColorOrDefault()

        toolbarContainer.setBackgroundColor(
            theme?.toolbarColor.parseColorOrDefault()
        )
        // The title colour also tints the toolbar close button, so both follow the theme together.
        ViewColors.setImageTints(
            theme?.titleColor().parseColorOrDefault(),
            toolbarCloseBtn
        )
        title.setTextColor(
            theme?.titleColor().parseColorOrDefault()
        )
        searchContainer.setBackgroundColor(
            theme?.inputBackgroundColor.parseColorOrDefault()
        )
        searchEt.setBackgroundColor(
            theme?.inputBackgroundColor.parseColorOrDefault()
        )
        // The search text colour is used for the field's drawables, text, hint and clear-button
        // tint.
        searchEt.tintRelativeCompoundDrawables(
            theme?.searchTextColor().parseColorOrDefault()
        )
        searchEt.setTextColor(
            theme?.searchTextColor().parseColorOrDefault()
        )
        searchEt.setHintColorAdaptive(
            color = theme?.searchTextColor().parseColorOrDefault()
        )
        ViewColors.setImageTints(
            theme?.searchTextColor().parseColorOrDefault(),
            searchClearButtonBtn
        )
        communityOverlayJoinedLv.setBackgroundColor(
            theme?.backgroundColor.parseColorOrDefault()
        )
        progressBar.tintProgressBar(
            theme?.refreshColor.parseColorOrDefault()
        )
        // The adapter takes six colours by position: background, primary, primary text, tertiary
        // text, refresh and hint.
        adapter.applyColors(
            listBackground,
            primary,
            textPrimary,
            textTertiary,
            theme?.refreshColor.parseColorOrDefault(),
            theme?.hintColor.parseColorOrDefault()
        )
    }

    private fun onSearchTextChanged(searchText: String) = searchContainers(searchText)

    private fun searchContainers(searchText: String) {
        // The empty panel is hidden, the spinner shown and the clear button hidden before
        // querying; showList reverses these when the results arrive.
        with(binding) {
            dialogFragmentCommunityFilterNoSearchFl.visibility = View.GONE
            communityOverlaySearchPb.visibility = View.VISIBLE
            searchClearButton.visibility = View.INVISIBLE
        }

        // A new LiveData is observed on every search call; observers of the previous search are
        // removed first, so only the latest query delivers its list.
        searchResults?.removeObservers(viewLifecycleOwner)
        val results = this.viewModel.searchContainers(searchText)
        searchResults = results
        // The observer is bound to the view lifecycle, so it is also removed when the view is
        // destroyed.
        results.observe(viewLifecycleOwner) { userList ->
            this.showList(userList!!)
        }
    }

    private fun showList(searchList: List<ContainerEntity>) = with(binding) {
        // takeUnless turns an empty list into null to pick the branch: [] shows the empty panel
        // and hides the list, while [a, b] shows the list with two items.
        val population = searchList.takeUnless { it.isEmpty() }

        if (population != null) {
            communityOverlaySearchPb.visibility = View.INVISIBLE
            searchClearButton.visibility = View.VISIBLE
            dialogFragmentCommunityFilterNoSearchFl.visibility = View.GONE
            communityOverlayJoinedLv.visibility = View.VISIBLE
            // The cast succeeds only when the list's runtime type is ArrayList.
            adapter.setItems(population as ArrayList<ContainerEntity>)
        } else {
            communityOverlaySearchPb.visibility = View.INVISIBLE
            searchClearButton.visibility = View.VISIBLE
            dialogFragmentCommunityFilterNoSearchFl.visibility = View.VISIBLE
            communityOverlayJoinedLv.visibility = View.GONE
        }
    }
}
