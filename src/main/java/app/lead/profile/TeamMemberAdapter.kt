/*
 * Shows team members in a list that stays empty until a text filter runs, and reports the member
 * behind a tapped row. setItems replaces the full list and clears the visible one. getFilter
 * builds a MemberFilter that reads the full list, matches names case-insensitively, and copies its
 * result into the visible list. A row tap first filters with null, emptying the list, and then
 * calls onClick.
 */
package app.lead.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.ui.binding.TagItemBinding
import at.intros.api.models.teams.TeamMember
import events.grip.lbr1036.R

class TeamMemberAdapter(private val onClick: (TeamMember) -> Unit) : BaseAdapter(), Filterable {

    /**
     * items holds every member; visibleItems holds what the last filter kept and backs getItem and
     * getCount.
     */
    private val items = ArrayList<TeamMember>()
    private val visibleItems = ArrayList<TeamMember>()

    /**
     * Each call builds a new MemberFilter whose lambda reads items when filtering runs, so later
     * setItems changes are picked up.
     */
    override fun getFilter(): Filter = MemberFilter(
        originalItems = { items },
        onResult = { data ->
            visibleItems.clear()
            visibleItems.addAll(data)
            notifyDataSetChanged()
        }
    )

    override fun getItem(position: Int): TeamMember = visibleItems[position]
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getCount(): Int = visibleItems.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val (view, holder) = if (convertView != null) {
            val cachedHolder = convertView.tag as ViewHolder
            convertView to cachedHolder
        } else {
            val binding = TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val cachedHolder = ViewHolder(binding, ::onTagSelected)
            binding.root.tag = cachedHolder
            binding.root to cachedHolder
        }

        val item = getItem(position)
        holder.binding.textName.text = item.name
        // The member sits under a keyed tag, separate from the holder tag, so a reused row's click
        // reports its current member.
        holder.binding.root.setTag(R.id.tag_id, item)
        return view
    }

    fun setItems(data: List<TeamMember>) {
        synchronized(this) {
            items.clear()
            items.addAll(data)
            // With the visible list cleared, nothing is shown until a filter runs again.
            visibleItems.clear()
            notifyDataSetChanged()
        }
    }

    private fun onTagSelected(member: TeamMember) {
        // Filtering with a null constraint empties the visible list
        filter.filter(null)

        // Notify listener
        onClick.invoke(member)
    }

    class ViewHolder(val binding: TagItemBinding, private val onClick: (TeamMember) -> Unit) {
        init {
            binding.root.setOnClickListener { view ->
                val clicked = view.getTag(R.id.tag_id) as? TeamMember
                if (clicked != null) {
                    onClick(clicked)
                }
            }
        }
    }

    class MemberFilter(
        private val originalItems: () -> List<TeamMember>,
        private val onResult: (List<TeamMember>) -> Unit
    ) : Filter() {

        override fun performFiltering(sequence: CharSequence?): FilterResults {
            // A null constraint yields no items, an empty one yields all
            var filteredItems = sequence?.toString()?.let { prefix ->
                when {
                    // For example, the prefix "an" keeps both "Dana" and "ANNA".
                    prefix.isEmpty() -> originalItems()
                    else -> originalItems().filter { it.name.contains(prefix, ignoreCase = true) }
                }
            } ?: emptyList()


            return FilterResults().apply {
                values = filteredItems
            }
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
            // Entries that are not TeamMember are dropped; null results skip onResult and leave
            // the visible list unchanged.
            val filtered = (results?.values as? List<*>)?.filterIsInstance<TeamMember>()
            filtered?.let(onResult)
        }
    }
}
