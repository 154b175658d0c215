/*
 * Shows a list of session custom fields as rows of three kinds, chosen by the runtime type of each
 * field's value: a free-form text row, a row of text pills, or a row of tappable link pills.
 * getItemViewType maps each value to a type number, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder calls that holder's own bind method. Each holder keeps a reference
 * to the adapter and reads the four colors through getters. Those colors stay 0 until setColors is
 * called. A tap on a link pill reaches the constructor callback with that link's url and title.
 */
package app.eventprogram.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.DimensionUtils
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.binding.ItemSessionCustomFieldLinksBinding
import app.ui.binding.LinkRtmPillBinding
import app.ui.binding.SessionCustomFieldPillsBinding
import app.ui.binding.SessionCustomFieldTextBinding
import app.ui.binding.SessionPillBinding
import app.ui.setTextOrHide
import at.intros.api.models.SessionCustomField
import at.intros.api.models.SessionLinkCustomField
import com.zenredor.App

/**
 * onLinkItemClick is passed into every link holder and receives the tapped link's url first and
 * its title second, either of which may be null.
 */
class SessionCustomFieldsAdapter(
    private val onLinkItemClick: (String?, String?) -> Unit
) : RecyclerView.Adapter<SessionCustomFieldsAdapter.ViewHolder>() {

    companion object

    /**
     * Backing list for every position-based lookup; its contents are replaced as a whole only by
     * setCustomFields.
     */
    private val customFields = ArrayList<SessionCustomField>()
    /**
     * All four colors start as 0, which Android treats as fully transparent, so rows bound before
     * setColors draw with transparent colors.
     */
    private var contentBgColor: Int = 0
    private var contentTextColor: Int = 0
    private var contentBgColorHighContrast10: Int = 0
    private var trackColor: Int = 0

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        data class SessionCustomFieldsFreeForm(
            private val binding: SessionCustomFieldTextBinding,
            private val colors: SessionCustomFieldsAdapter
        ) :
            ViewHolder(binding.root) {

            private val trackColor get() = colors.trackColor
            private val contentBgColor get() = colors.contentBgColor
            private val contentBgColorHighContrast10 get() = colors.contentBgColorHighContrast10
            private val contentTextColor get() = colors.contentTextColor

            /**
             * The value is shown only when it is a String; any other value, including null, sets
             * the text to null and so clears text left by an earlier binding of this recycled
             * holder.
             */
            fun bindFreeForm(data: SessionCustomField) = binding.apply {
                TypefaceApplier.applyTypeface(App.instance.latoBold, title)
                TypefaceApplier.applyTypeface(App.instance.latoRegular, value)

                root.setBackgroundColor(contentBgColor)
                separator.setBackgroundColor(contentBgColorHighContrast10)
                title.setTextColor(trackColor)
                value.setTextColor(contentTextColor)

                title.text = data.label
                value.text = data.value as? String?
            }

        }

        data class SessionCustomFieldsPredefined(
            private val binding: SessionCustomFieldPillsBinding,
            private val colors: SessionCustomFieldsAdapter
        ) :
            ViewHolder(binding.root) {

            private val trackColor get() = colors.trackColor
            private val contentBgColor get() = colors.contentBgColor
            private val contentBgColorHighContrast10 get() = colors.contentBgColorHighContrast10
            private val contentTextColor get() = colors.contentTextColor

            private fun createTextView(
                context: Context,
                container: ViewGroup,
                text: String
            ): LinearLayout {
                // Inflating against the container without attaching gives the pill layout params
                // generated by that container, which the margin cast below relies on.
                val view = SessionPillBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )
                view.apply {
                    TypefaceApplier.applyTypeface(App.instance.latoBold, label)
                    label.text = text
                    label.setTextColor(contentTextColor)

                    ViewColors.setViewTints(contentBgColorHighContrast10, root)
                }

                return view.root.apply {
                    // These margins are raw pixels, unlike the link pills, whose margins are
                    // converted from dp; the cast throws if the container's params are not
                    // MarginLayoutParams.
                    val layoutParams =
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            leftMargin = 0
                            topMargin = 12
                            rightMargin = 12
                        }
                    this.layoutParams = layoutParams
                }
            }

            /**
             * Title and pills are written only when the value is a non-empty ArrayList; elements
             * that are not Strings are skipped, so ["Workshop", 3] yields a single pill.
             */
            fun bindPredefined(data: SessionCustomField) = binding.apply {
                TypefaceApplier.applyTypeface(App.instance.latoBold, title)

                val mContext = root.context

                root.setBackgroundColor(contentBgColor)
                separator.setBackgroundColor(contentBgColorHighContrast10)

                (data.value as? ArrayList<*>)?.takeIf { it.isNotEmpty() }?.let { values ->
                    title.text = data.label
                    title.setTextColor(trackColor)

                    // Clearing first keeps a recycled holder from piling new pills onto those of
                    // the item it showed before.
                    valueContainer.removeAllViews()
                    values.forEach { text ->
                        if (text is String) {
                            val view = createTextView(mContext, valueContainer, text)
                            valueContainer.addView(view)
                        }
                    }
                }
            }

        }

        data class SessionCustomFieldsLink(
            private val binding: ItemSessionCustomFieldLinksBinding,
            private val onItemClicked: (String?, String?) -> Unit,
            private val colors: SessionCustomFieldsAdapter
        ) : ViewHolder(binding.root) {

            private val trackColor get() = colors.trackColor
            private val contentBgColor get() = colors.contentBgColor
            private val contentBgColorHighContrast10 get() = colors.contentBgColorHighContrast10
            private val contentTextColor get() = colors.contentTextColor

            private fun createLinkView(
                context: Context,
                container: ViewGroup,
                link: SessionLinkCustomField
            ): LinearLayout {
                val view = LinkRtmPillBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )
                view.apply {
                    // The title falls back to the url when the link has no title; the description
                    // goes through setTextOrHide.
                    rtmTitle.text = link.title ?: link.url
                    linkRtmDescription.setTextOrHide(link.description)

                    TypefaceApplier.applyTypeface(App.instance.latoBold, rtmTitle)
                    TypefaceApplier.applyTypeface(App.instance.latoRegular, linkRtmDescription)

                    ViewColors.setViewTints(contentBgColorHighContrast10, root)
                    ViewColors.setTextColors(contentTextColor, rtmTitle, linkRtmDescription)
                    ViewColors.setImageTints(contentTextColor, logoIcon)

                    // The whole pill is the click target, and the tap is forwarded as (url, title)
                    // through onLinkClicked.
                    view.root.setOnClickListener {
                        onLinkClicked(link, it)
                    }
                }

                return view.root
            }

            private fun onLinkClicked(link: SessionLinkCustomField, view: View) {
                onItemClicked(link.url, link.title)
            }

            /**
             * The container is cleared before the value is checked, so an item whose value is
             * empty or is not an ArrayList leaves no old links behind.
             */
            fun bindLink(data: SessionCustomField) = binding.apply {
                TypefaceApplier.applyTypeface(App.instance.latoBold, title)
                val mContext = root.context
                valueContainer.removeAllViews()

                root.setBackgroundColor(contentBgColor)
                separator.setBackgroundColor(contentBgColorHighContrast10)

                (data.value as? ArrayList<*>)?.takeIf { it.isNotEmpty() }?.let { values ->
                    title.text = data.label
                    title.setTextColor(trackColor)

                    values.forEach { link ->
                        if (link is SessionLinkCustomField) {
                            val view = createLinkView(mContext, valueContainer, link)

                            // Margins are given in dp and converted: 16 dp above each pill and 12
                            // dp to its right.
                            val layoutParams =
                                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    topMargin = DimensionUtils.dpToPx(16)
                                    leftMargin = 0
                                    rightMargin = DimensionUtils.dpToPx(12)
                                }
                            view.layoutParams = layoutParams

                            valueContainer.addView(view)
                        }
                    }
                }
            }

        }

    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list do not
     * alter what is shown until this is called again; every row is then rebound.
     */
    fun setCustomFields(customFields: List<SessionCustomField>) {
        this.customFields.clear()
        this.customFields.addAll(customFields)
        notifyDataSetChanged()
    }

    /**
     * The holders read these colors from the adapter when they are bound, so the rebind below
     * recolors holders that already exist.
     */
    fun setColors(
        contentBgColor: Int,
        contentTextColor: Int,
        contentBgColorHighContrast10: Int,
        trackColor: Int
    ) {
        this.contentBgColor = contentBgColor
        this.contentTextColor = contentTextColor
        this.contentBgColorHighContrast10 = contentBgColorHighContrast10
        this.trackColor = trackColor

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return customFields.size
    }

    /**
     * Type numbers: String "Hall B" gives 0, null also gives 0, ["A", "B"] gives 1, a list whose
     * first element is a SessionLinkCustomField gives 2, and an empty list gives -1. A non-empty
     * List that is not an ArrayList gives -1 because the cast yields null. Only the first element
     * decides the type, and elements of other types are dropped at bind time.
     */
    override fun getItemViewType(position: Int): Int {
        val item = customFields[position]
        return when (item.value) {
            is List<*> -> {
                val list = (item.value as? ArrayList<Any>)
                if (list.isNullOrEmpty()) -1 else if (list[0] is SessionLinkCustomField) 2 else 1
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = customFields[position]

        when (holder) {
            is ViewHolder.SessionCustomFieldsFreeForm -> {
                holder.bindFreeForm(item)
            }
            is ViewHolder.SessionCustomFieldsPredefined -> {
                holder.bindPredefined(item)
            }
            is ViewHolder.SessionCustomFieldsLink -> {
                holder.bindLink(item)
            }
        }
    }

    /**
     * Any type other than 0 or 1 gets the link holder, including -1, whose bindLink then clears
     * its container and shows no links.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                ViewHolder.SessionCustomFieldsFreeForm(
                    SessionCustomFieldTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    this
                )
            }
            1 -> {
                ViewHolder.SessionCustomFieldsPredefined(
                    SessionCustomFieldPillsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    this
                )
            }
            else -> {
                ViewHolder.SessionCustomFieldsLink(
                    ItemSessionCustomFieldLinksBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onLinkItemClick,
                    this
                )
            }
        }
    }
}
