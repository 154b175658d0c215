/*
 * Shows two levels of filters in one RecyclerView whose rows are swapped, not stacked: roots from
 * the view model's filters, or the values of the root in openRoot. openRoot is the only navigation
 * state; from it the adapter builds the path "/key" that goes with every pick to the view model,
 * which holds the picks. The view model is scoped to this fragment but built by the activity's
 * default factory.
 */
package listfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filters2.FilterViewModel
import app.ui.binding.ItemScheduleFilterValueBinding
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R

/**
 * Filters of a native list: the list's root filters (with the count of values picked under
 * each); a root opens its values, which are ticked on and off. "Show results" tells the list to
 * load again (DO_LIST_FILTER_REQUEST_KEY) and closes the screen; "Clear" drops every pick.
 */
class ListFilterFragment : Fragment(R.layout.fragment_list_filter) {

    // The activity's Hilt factory builds the view model.
    private val viewModel: FilterViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /** The root whose values are shown; null while the roots are shown. */
    private var openRoot: RootFilterValue? = null
    private lateinit var title: TextView
    private val adapter = FilterAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation before filters is observed; a missing list type ids argument
        // is passed as null, and the last value is always null.
        viewModel.setSearchContext(System.currentTimeMillis(), arguments?.getString(ARG_FILTER_LIST_TYPE_IDS), null)
        title = view.requireViewById(R.id.listFilterTitle)
        view.requireViewById<RecyclerView>(R.id.listFilterRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because, inside apply, a bare adapter would be the
            // RecyclerView's own property.
            adapter = this@ListFilterFragment.adapter
        }
        view.requireViewById<View>(R.id.listFilterBack).setOnClickListener { goBack() }
        view.requireViewById<Button>(R.id.listFilterClear).setOnClickListener {
            viewModel.clearAll()
            // clearAll changes only the picks, not the rows, so the list is redrawn by hand to
            // clear the ticks and counts.
            adapter.notifyDataSetChanged()
        }
        view.requireViewById<Button>(R.id.listFilterApply).setOnClickListener { applyFilters() }
        // An update that arrives while a root is open is not shown, so the value list is not
        // replaced under the user; goBack reads the latest value instead.
        viewModel.filters.observe(viewLifecycleOwner) { roots: List<RootFilterValue>? ->
            if (openRoot == null) showRoots(roots.orEmpty())
        }
    }

    private fun showRoots(roots: List<RootFilterValue>) {
        openRoot = null
        // A path with no key names no root: the filters title.
        title.text = viewModel.getPathName("/")
        adapter.rows = roots
    }

    private fun showValues(root: RootFilterValue) {
        openRoot = root
        title.text = root.name
        adapter.rows = root.values.orEmpty()
    }

    private fun goBack() {
        // Back from a value list returns to the roots; back from the roots goes to the activity,
        // and does nothing when the host is not a MainFragmentActivity.
        if (openRoot != null) {
            // Rereads the LiveData's current value rather than a kept copy, so updates skipped
            // while a root was open appear now.
            showRoots((viewModel.filters.value as List<RootFilterValue>?).orEmpty())
        } else {
            (activity as? MainFragmentActivity)?.handleBackPressed()
        }
    }

    private fun applyFilters() {
        // The view model action runs first, then the result under DO_LIST_FILTER_REQUEST_KEY
        // reaches whatever listener the parent fragment manager holds for that key, and then the
        // screen closes.
        viewModel.sendNativeListAction()
        parentFragmentManager.setFragmentResult("DO_LIST_FILTER_REQUEST_KEY", bundleOf("DO_LIST_FILTER_BUNDLE_KEY" to true))
        (activity as? MainFragmentActivity)?.handleBackPressed()
    }

    /**
     * A root with key "topic" gives "/topic"; a null key gives "/", the path showRoots asks for
     * the title.
     */
    private fun rootPath(root: RootFilterValue) = "/" + root.key.orEmpty()

    /** Rows of roots (with their pick counts) or of one root's values (ticked when picked). */
    private inner class FilterAdapter : RecyclerView.Adapter<FilterAdapter.Holder>() {
        var rows: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemScheduleFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val box = holder.binding.filterValueCheckbox
            // Removes a recycled holder's checked-change listener so that setting isChecked below
            // fires nothing; taps are handled by the click listeners.
            box.setOnCheckedChangeListener(null)
            when (val row = rows[position]) {
                is RootFilterValue -> {
                    val count = viewModel.countRootFilter(row)
                    // A count of 2 on a root named "Topic" shows "Topic (2)", ticked; a null count
                    // shows the name alone, unticked.
                    box.text = if (count != null) "${row.name} ($count)" else row.name
                    box.isChecked = count != null
                    // A tap opens the values; the box's own toggle lasts only until the new rows
                    // are bound.
                    box.setOnClickListener { showValues(row) }
                }
                is FilterValue -> {
                    val path = rootPath(openRoot ?: return)
                    box.text = row.value
                    box.isChecked = viewModel.isFilterSelected(path, row) == true
                    // The box toggles itself on tap; the next bind reads the tick back from the
                    // view model.
                    box.setOnClickListener { viewModel.setFilterValue(path, row) }
                }
            }
        }

        inner class Holder(val binding: ItemScheduleFilterValueBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val ARG_FILTER_EXTENSION_IDS = "ARG_FILTER_EXTENSION_IDS"
        const val ARG_FILTER_LIST_TYPE_IDS = "ARG_FILTER_LIST_TYPE_IDS"
        const val ARG_FILTER_LIST_SESSION_ID = "ARG_FILTER_LIST_SESSION_ID"
    }
}
