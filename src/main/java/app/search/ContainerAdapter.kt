/*
 * Keeps its own copy of the list and the selected id. Every setter except the two text setters
 * calls notifyDataSetChanged, so a new loading or empty text shows only at the next rebind. Rows
 * are plain TextViews built in code, with no layout file.
 */
package app.search

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.container.ContainerEntity
import app.ui.DimensionUtils

/**
 * The event switcher's list: one row per event (its display name, else its name), the user's
 * current event in the primary colour; a tap hands the event to [listener].
 */
class ContainerAdapter(private val listener: ContainerSelectionListener) :
    RecyclerView.Adapter<ContainerAdapter.Holder>() {

    private val items = ArrayList<ContainerEntity>()
    /**
     * Null until setSelectedId, so no row is highlighted before then.
     */
    private var selectedId: Long? = null
    private var loadingText: String? = null
    private var emptyText: String? = null
    /**
     * The three colours stay 0 until applyColors.
     */
    private var backgroundColor = 0
    private var selectedColor = 0
    private var textColor = 0

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(containers: ArrayList<ContainerEntity>) {
        items.clear()
        items.addAll(containers)
        notifyDataSetChanged()
    }

    fun setSelectedId(id: Long) {
        selectedId = id
        notifyDataSetChanged()
    }

    /** Shown in a row while its event's name is not there yet. */
    fun setLoadingText(text: String?) {
        loadingText = text
    }

    /** Shown in a row for an event without a name. */
    fun setEmptyText(text: String?) {
        emptyText = text
    }

    fun applyColors(listBackground: Int, primary: Int, textPrimary: Int, textTertiary: Int, progress: Int, hint: Int) {
        backgroundColor = listBackground
        selectedColor = primary
        textColor = textPrimary
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 16 dp of padding on every side, with 16 sp text.
        val padding = DimensionUtils.dp(16)
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val container = items[position]
        val selected = container.id == selectedId
        // Blank names count as missing. Example: displayName " " and name "Expo" show "Expo". If
        // both are blank or null, emptyText is shown, and loadingText only when emptyText is null
        // too.
        holder.text.text = (container.displayName?.takeIf { it.isNotBlank() } ?: container.name)
            ?.takeIf { it.isNotBlank() } ?: emptyText ?: loadingText
        holder.text.setTextColor(if (selected) selectedColor else textColor)
        holder.text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setBackgroundColor(backgroundColor)
        // The listener is set again at every bind, so a recycled row always reports the event it
        // currently shows.
        holder.text.setOnClickListener { listener.onContainerSelected(container) }
    }
}
