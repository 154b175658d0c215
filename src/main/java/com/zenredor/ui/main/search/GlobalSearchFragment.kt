/*
 * Shows global search results in a recycler. Search terms arrive as fragment results on the
 * activity's fragment manager, each term goes to the view model, and the paging data it returns is
 * handed to the adapter. The view model also supplies theme colors, toast messages and the time
 * and date text for sessions. onViewCreated sets up the recycler before the observers, because
 * applyTheme and submitResults find the adapter by cast and silently skip when it is missing.
 */
package com.zenredor.ui.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import at.intros.api.models.SessionSearchItem
import at.intros.api.models.UserSearchItem
import com.zenredor.ui.base.WrapperLinearLayoutManager
import com.zenredor.ui.main.MainFragmentActivity
import app.container.ChatTheme
import app.ui.binding.GlobalSearchFragmentBinding
import app.search2.GlobalSearchAdapter
import globalsearch.GlobalSearchViewModel
import app.search2.InjectableFragment
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import app.ui.StringUtilsKt.parseColorOrDefault
import app.ui.showToast

class GlobalSearchFragment : InjectableFragment() {

    private lateinit var binding: GlobalSearchFragmentBinding
    private val viewModel: GlobalSearchViewModel by viewModels()
    /**
     * Holds the current term's LiveData so the next search can detach it; it is null until the
     * first term arrives.
     */
    private var searchLiveData: LiveData<*>? = null

    /**
     * Needs binding to be inflated first, or the lateinit access throws. A null theme or field
     * falls back to parseColorOrDefault's default color. The adapter gets its colors only once it
     * is a GlobalSearchAdapter.
     */
    fun applyTheme(theme: ChatTheme?) = binding.apply {
        root.setBackgroundColor(parseColorOrDefault(theme?.rootBackgroundColor))
        recycler.setBackgroundColor(parseColorOrDefault(theme?.backgroundColor))
        (recycler.adapter as? GlobalSearchAdapter)?.setColors(
            parseColorOrDefault(theme?.backgroundColor),
            parseColorOrDefault(theme?.contentHighContrast10BgColor),
            parseColorOrDefault(theme?.contentTextColorOpacity50),
            parseColorOrDefault(theme?.textColor)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GlobalSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListener()
        setupRecycler()
        observeViewModel()
    }

    // Search terms are delivered as fragment results on the activity's fragment manager.
    private fun registerResultListener() {
        // With no attached activity the listener is never registered, so no term will ever load.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // Because the listener is bound to viewLifecycleOwner, it is dropped when the view is
        // destroyed.
        fragmentManager.setFragmentResultListener(
            "GLOBAL_SEARCH_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onResultReceived(requestKey, bundle)
        }
    }

    private fun onResultReceived(requestKey: String, bundle: Bundle) {
        val term = bundle.getString("GLOBAL_SEARCH_BUNDLE_KEY")
        // A bundle with no string under the key is ignored, and the previous results stay shown.
        if (term != null) {
            loadSearch(term)
        }
    }

    private fun setupRecycler() = binding.recycler.apply {
        adapter = GlobalSearchAdapter(::onUserClicked, ::onSessionClicked, ::formatTime, ::formatDate)
        layoutManager = WrapperLinearLayoutManager(context)
    }

    private fun observeViewModel() = viewModel.apply {
        theme.observe(viewLifecycleOwner) { applyTheme(it?.containerConfig) }
        message.observe(viewLifecycleOwner) {
            activity?.showToast(it)
        }
    }

    /**
     * Opens nothing and yields null when the id is null or the activity is not a
     * MainFragmentActivity.
     */
    private fun onUserClicked(item: UserSearchItem) = item.id?.toLong()?.let { id ->
        (activity as? MainFragmentActivity)?.openUser(id)
    }

    private fun onSessionClicked(item: SessionSearchItem) = (activity as? MainFragmentActivity)?.openSession(item.id, null)

    private fun loadSearch(term: String) {
        // Each call detaches the observers of the previous term before attaching a new one, so
        // only the latest term can submit its results.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.search(term)
        searchLiveData = liveData
        liveData.observe(viewLifecycleOwner) { searchResults ->
            searchResults?.submitResults()
        }
    }

    private fun formatTime(item: SessionSearchItem) = viewModel.getTimeText(item)
    private fun formatDate(item: SessionSearchItem) = viewModel.getDateText(item)

    private fun PagingData<Any>.submitResults() {
        // submitData runs in a coroutine on the fragment's lifecycleScope, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch {
            (binding.recycler.adapter as? GlobalSearchAdapter)?.submitData(this@submitResults)
        }
    }

    companion object
}
