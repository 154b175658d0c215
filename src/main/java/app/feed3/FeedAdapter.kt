/*
 * Turns a mixed list of feed entries into RecyclerView rows: UserFeedBlockWithItems blocks and
 * plain String logo URLs. getItemViewType maps each entry to a view type from 0 to 8, using the
 * block's content type, context, group style and whether it has items. onCreateViewHolder inflates
 * the matching binding, and bindItem fills it in, often by installing a nested adapter for the
 * block's items. Bound blocks are stored as view tags, which the holders' click listeners read
 * back and pass to the constructor callbacks. The setters replace translations, image sizes or
 * items, and each one forces a full rebind.
 */
package app.feed3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.UserFeedBlockItemEntity
import app.feed.UserFeedBlockWithItems
import app.feed2.CardKind
import app.feed2.ContentItemsKt.getMeetingStatus
import app.image.AvatarSize
import app.image.ImageLoader
import app.image.ImageScaleType
import model.AdInfoSource
import app.ui.DimensionUtils
import app.ui.applyTypeface
import app.ui.binding.ExpandedItemBinding
import app.ui.binding.FeedBannerLogoBinding
import app.ui.binding.FeedItemBinding
import app.ui.binding.ItemUserfeedLargeBannerListBinding
import app.ui.binding.SmallBannerListBinding
import app.ui.binding.UserFeedCollapsedItemBinding
import app.ui.binding.UserFeedStaticBannerBinding
import app.ui.binding.UserfeedListItemBinding
import app.ui.dp
import app.ui.getLayoutInflater
import app.ui.parseColorOrDefault
import app.ui.setTextOrHide
import app.ui.tintBackground
import at.intros.api.models.meeting.MeetingStatus
import com.zenredor.App
import events.grip.lbr1036.R
import kotlin.math.roundToInt

/**
 * Renders feed blocks and routes their clicks. onBlockClicked receives eight fields taken either
 * from a whole block or from a link item. onBlockItemClicked receives a single item from the
 * expanded sections and the carousels. formattedTime supplies the subtitle for session and meeting
 * cards.
 */
class FeedAdapter(
    private val onBlockClicked: (actionUrl: String?, title: String?, contentContext: String?, url: String?, scanId: String?, listUrl: String?, blockId: Long?, extensionId: Int?) -> Unit,
    private val onBlockItemClicked: (UserFeedBlockItemEntity) -> Unit,
    private val formattedTime: (UserFeedBlockItemEntity) -> CharSequence
) : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {

    /**
     * Holds UserFeedBlockWithItems and String entries. Any other type gets view type -1, and
     * onCreateViewHolder then throws its "Type not handled" error.
     */
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Read when view holders are created, to get the view-all label, and again when meeting cards
     * are bound, to get the accepted or pending text. While this is null, the label falls back to
     * "View all" and the meeting description is set to null.
     */
    private var translations: AdInfoSource? = null
    /**
     * Passed as the placeholder to the static banner and to both carousel adapters. It stays null
     * until setImageSizes is called, and the logo row replaces null with 0.
     */
    private var imageSize: Int? = null
    /**
     * Sent to FeedImages.load as borderWidth for item cards, and to ProfileBlockAdapter for
     * company grids. setImageSizes fills it from its size2 argument.
     */
    private var imagePaddingEnd: Int = 0
    /**
     * Sent to FeedImages.load as borderColor for item cards. setImageSizes fills it from its
     * padding argument.
     */
    private var imagePaddingStart: Int = 0

    init {
        // Stable ids come from getItemId, which returns the position. An id therefore follows the
        // row's position, not the block shown in it.
        setHasStableIds(true)
    }

    /**
     * A single lambda shared by every block-level holder, so that every whole-block click goes
     * through handleBlockClick to reach onBlockClicked.
     */
    private val blockItemListener: (UserFeedBlockWithItems) -> Unit = { blockWithItems ->
        handleBlockClick(blockWithItems)
    }

    /**
     * Fills one of the three expanded sections from the item at the same index. The tag is written
     * before the null check so that an emptied section holds a null tag, and its click listener
     * then does nothing.
     */
    private fun bindBlockItem(
        binding: FeedItemBinding,
        item: UserFeedBlockItemEntity?,
        showAvatar: Boolean,
        isMeeting: Boolean,
        formattedTime: (UserFeedBlockItemEntity) -> CharSequence
    ) {
        binding.root.setTag(R.id.block_item_tag_id, item)

        // The block has fewer items than this section's index needs, so the section is hidden and
        // nothing else is touched.
        if (item == null) {
            binding.root.visibility = View.GONE
            return
        }

        // CardKind.of picks the layout. Any kind other than these three skips the when block, so
        // the text and image views keep whatever an earlier bind of this recycled view left in
        // them.
        when (CardKind.of(item)) {
            // A thing card shows the name and headline with a picture, and hides the location,
            // description, avatar and color bar.
            CardKind.THING -> {
                binding.textTitle.text = item.name
                binding.textSubtitle.text = item.headline
                binding.textLocation.visibility = View.GONE
                binding.textDescription.visibility = View.GONE
                binding.imageItem.let { imageTarget ->
                    FeedImages.load(
                        view = imageTarget,
                        imageUrl = item.pictureUrl,
                        imageSize = AvatarSize.MediumIcon,
                        borderWidth = imagePaddingEnd,
                        borderColor = imagePaddingStart
                    )
                    imageTarget.root.contentDescription = "imageForitem${item.itemId}"
                }
                // The shared assignments after the when block overwrite this with
                // "descriptionForitem" plus the id.
                binding.textSubtitle.contentDescription = "imageForitem${item.itemId}"
                binding.root.contentDescription = "item${item.itemId}"
                binding.imageItem.root.visibility = View.VISIBLE
                binding.imageAvatar.visibility = View.GONE
                binding.colorBar.visibility = View.GONE
            }

            // The title falls back to name when title is null. The subtitle is the formatted time,
            // and the bar color comes from the item's own color.
            CardKind.SESSION -> {
                binding.textTitle.text = item.title ?: item.name
                binding.textSubtitle.text = formattedTime(item)
                binding.textLocation.visibility = View.GONE
                binding.textDescription.visibility = View.GONE
                binding.colorBar.setBackgroundColor(parseColorOrDefault(item.color))
                binding.root.contentDescription = "item${item.itemId}"
                binding.colorBar.visibility = View.VISIBLE
                binding.imageAvatar.visibility = View.GONE
                binding.imageItem.root.visibility = View.GONE
            }

            CardKind.MEETING -> {
                // Only an explicit true for isRequestor shows the recipient. A false or null value
                // shows the requestor.
                val partner = if (item.isRequestor == true) item.recipient else item.requestor
                // Two attendees are assumed to be the viewer and the partner. For example, an
                // attendeeCount of 5 gives left = 3 and a title of "<partner> +3 more", while a
                // count of 2 or less shows the partner alone.
                val extraPart = if (item.attendeeCount > 2) {
                    val left = item.attendeeCount - 2
                    "$partner +$left more"
                } else partner

                binding.textTitle.text = extraPart
                binding.textSubtitle.text = formattedTime(item)
                // Location is shown only inside a meeting block, and only when locationName or
                // location is non-empty. The text prefers locationName.
                binding.textLocation.visibility =
                    if (isMeeting && (!item.locationName.isNullOrEmpty() ||
                                !item.location.isNullOrEmpty())) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.textLocation.text = item.locationName ?: item.location
                binding.textDescription.visibility = if (isMeeting) View.VISIBLE else View.GONE
                // Only the MEETING_ACCEPTED and MEETING_SCHEDULED statuses get the accepted text.
                // Every other status, including an unknown one, gets the pending text.
                val meetingText = when {
                    getMeetingStatus(item) == MeetingStatus.MEETING_ACCEPTED ||
                            getMeetingStatus(item) == MeetingStatus.MEETING_SCHEDULED -> {
                        translations?.acceptedMeetingText
                    }
                    else -> {
                        translations?.pendingMeetingText
                    }
                }
                binding.textDescription.text = meetingText
                // Meeting cards take their bar color from the block's color, not from an item
                // color.
                binding.colorBar.setBackgroundColor(parseColorOrDefault(item.blockColor))

                // showAvatar is true when the enclosing block is a schedule. In that case the
                // picture view is hidden and the color bar is shown; otherwise the reverse.
                binding.imageItem.root.visibility = if (!showAvatar) View.VISIBLE else View.GONE
                binding.colorBar.visibility = if (showAvatar) View.VISIBLE else View.GONE

                if (showAvatar) {
                    FeedImages.load(
                        view = binding.imageItem,
                        imageUrl = item.pictureUrl,
                        imageSize = AvatarSize.MediumIcon,
                        borderWidth = imagePaddingEnd,
                        borderColor = imagePaddingStart
                    )
                    // In this branch the picture view was just hidden, so this check always makes
                    // the avatar visible. The image load above still targets imageItem.
                    binding.imageAvatar.visibility =
                        if (binding.imageItem.root.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    binding.imageAvatar.contentDescription = "imageForitem${item.itemId}"
                } else {
                    binding.imageAvatar.visibility = View.GONE
                    FeedImages.load(
                        view = binding.imageItem,
                        imageUrl = item.pictureUrl,
                        imageSize = AvatarSize.MediumIcon,
                        borderWidth = imagePaddingEnd,
                        borderColor = imagePaddingStart
                    )
                    binding.imageItem.root.contentDescription = "imageForitem${item.itemId}"
                }

                binding.root.contentDescription = "item${item.itemId}"
            }

            else -> Unit
        }

        // These ids apply to every kind that reaches this point and replace any set by the
        // kind-specific branches.
        binding.textTitle.contentDescription = "titleForitem${item.itemId}"
        binding.textSubtitle.contentDescription = "descriptionForitem${item.itemId}"
        binding.imageWrapper.contentDescription = "rightImageForitem${item.itemId}"
        // Undoes the GONE set when this recycled section last received a null item.
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Selects view type 4, the company grid. Only the two company_image contexts with a row style
     * match.
     */
    private fun isProfileImageRow(block: UserFeedBlockWithItems) =
        block.userFeedBlock.contentType == "profile"
                && ((block.userFeedBlock.contentContext == "company_image_only")
                    || (block.userFeedBlock.contentContext == "company_image_and_description"))
                && block.userFeedBlock.groupStyle == "row"

    /**
     * Selects view type 8. It is checked only for blocks that have items.
     */
    private fun isLargeBanner(block: UserFeedBlockWithItems) =
        block.userFeedBlock.contentType == "banner"
                && block.userFeedBlock.groupStyle == "large_carousel"

    /**
     * Selects view type 5, the three-column link grid, for any link block that has items.
     */
    private fun isLinkBlock(block: UserFeedBlockWithItems) =
        block.userFeedBlock.contentType == "link"

    /**
     * Selects view type 3, the horizontal profile carousel. It is checked before the company row
     * test.
     */
    private fun isProfileRow(block: UserFeedBlockWithItems) =
        block.userFeedBlock.contentType == "profile"
                && ((block.userFeedBlock.contentContext == "user_image_only")
                    || (block.userFeedBlock.contentContext == "item_image_only"))
                    && block.userFeedBlock.groupStyle == "row"

    /**
     * Selects view type 7. It is checked only for blocks that have items.
     */
    private fun isSmallBanner(block: UserFeedBlockWithItems) =
        block.userFeedBlock.contentType == "banner"
                && block.userFeedBlock.groupStyle == "small_carousel"

    /**
     * Selects view type 6, but only for blocks with no items. A single-style banner that has items
     * falls through to the expanded type 2.
     */
    private fun isSingleBanner(block: UserFeedBlockWithItems) =
        block.userFeedBlock.contentType == "banner"
                && block.userFeedBlock.groupStyle == "single"

    /**
     * Decides whether a divider follows a section. With two items, index 0 gives true (1 < 2) and
     * index 1 gives false (2 < 2). Index 2 is always false because it is the last of the three
     * sections, even when more items exist.
     */
    private fun hasNextItem(index: Int, list: List<UserFeedBlockItemEntity>): Boolean {
        return index != 2 && index + 1 < list.size
    }

    /**
     * Used only by the link grid. It maps an item's fields onto the same eight-argument callback
     * that whole blocks use.
     */
    private fun handleBlockItemClick(blockItem: UserFeedBlockItemEntity) {
        onBlockClicked(
            blockItem.primaryAction,
            blockItem.title,
            blockItem.contentContext,
            blockItem.url,
            blockItem.scanId,
            blockItem.nativeListUrl,
            blockItem.blockId,
            blockItem.extensionId
        )
    }

    /**
     * Forwards the block's action, title, context, URLs, scan id, block id and extension id to
     * onBlockClicked.
     */
    private fun handleBlockClick(userFeedBlockWithItems: UserFeedBlockWithItems) {
        userFeedBlockWithItems.userFeedBlock.let {
            onBlockClicked(
                it.primaryAction,
                it.title,
                it.contentContext,
                it.url,
                it.scanId,
                it.nativeListUrl,
                it.blockId,
                it.extensionId
            )
        }
    }

    /**
     * Dispatches on the holder's class, and each branch first checks that the entry has the
     * expected type. A mismatch leaves the view as it was. Most branches finish by tagging the
     * root with the block for the holder's click listener.
     */
    private fun bindItem(viewHolder: ViewHolder, position: Int) {
        val item = items[position]

        when (viewHolder) {
            is ViewHolder.FeedCollapsedViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock

                    val startColor = parseColorOrDefault(userFeedBlock.blockColor)
                    val backgroundColor = parseColorOrDefault(userFeedBlock.blockBackgroundColor)
                    val titleColor = parseColorOrDefault(userFeedBlock.subtitleTextColor)

                    binding.root.setCardBackgroundColor(backgroundColor)
                    binding.root.contentDescription = "Block${block.userFeedBlock.blockId}"

                    binding.textTitle.setTextColor(titleColor)
                    binding.textTitle.text = userFeedBlock.title
                    binding.textTitle.contentDescription =
                        "titleForBlock${block.userFeedBlock.blockId}"
                    // The icon's background is tinted with the block color, and its glyph is
                    // filtered with the background color.
                    binding.imageItem.root.tintBackground(startColor)
                    binding.imageItem.iconImage.setColorFilter(backgroundColor)
                    binding.imageItem.root.contentDescription =
                        "leftImageForBlock${block.userFeedBlock.blockId}"
                    binding.imageForward.contentDescription =
                        "rightImageForBlock${block.userFeedBlock.blockId}"

                    // The block's background color and block color are forwarded as the loader's
                    // borderWidth and borderColor arguments.
                    FeedImages.load(
                        view = binding.imageItem,
                        imageUrl = userFeedBlock.thumbnailUrl,
                        imageSize = AvatarSize.MediumIcon,
                        borderWidth = backgroundColor,
                        borderColor = startColor
                    )

                    // Read back by FeedCollapsedViewHolder's root click listener.
                    binding.root.setTag(R.id.block_tag_id, item)
                }
            }

            is ViewHolder.FeedExpandedViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock

                    // Block fields
                    val startColor = parseColorOrDefault(userFeedBlock.blockColor)
                    val backgroundColor = parseColorOrDefault(userFeedBlock.blockBackgroundColor)
                    val titleColor = parseColorOrDefault(userFeedBlock.subtitleTextColor)
                    parseColorOrDefault(userFeedBlock.descriptionTextColor)


                    binding.root.setCardBackgroundColor(backgroundColor)

                    binding.root.contentDescription = "Block${block.userFeedBlock.blockId}"

                    // Title views
                    binding.textTitle.setTextColor(titleColor)
                    binding.textTitle.contentDescription = "titleForBlock${block.userFeedBlock.blockId}"
                    binding.textTitle.text = userFeedBlock.title
                    binding.textViewAll.setTextColor(titleColor)
                    binding.textViewAll.contentDescription = "viewAllForBlock${block.userFeedBlock.blockId}"

                    // INNER IMAGE
                    binding.imageItem.root.tintBackground(startColor)
                    binding.imageItem.iconImage.setColorFilter(backgroundColor)
                    binding.imageItem.root.contentDescription =
                        "leftImageForBlock${block.userFeedBlock.blockId}"

                    //BLOCK IMAGE
                    FeedImages.load(
                        view = binding.imageItem,
                        imageUrl = userFeedBlock.thumbnailUrl,
                        imageSize = AvatarSize.MediumIcon,
                        borderWidth = backgroundColor,
                        borderColor = startColor
                    )

                    // Expanded items (binding to each sub-view)
                    listOf(
                        binding.expandedSection1,
                        binding.expandedSection2,
                        binding.expandedSection3
                    ).forEachIndexed { index, sectionBinding ->
                        sectionBinding.textTitle.setTextColor(titleColor)
                        // All section texts and the color bar start with the subtitle color.
                        // Session and meeting binding then replaces the bar color with an item
                        // color or the block color.
                        sectionBinding.textSubtitle.setTextColor(titleColor)
                        sectionBinding.textLocation.setTextColor(titleColor)
                        sectionBinding.textDescription.setTextColor(titleColor)
                        sectionBinding.colorBar.setBackgroundColor(titleColor)

                        sectionBinding.divider.visibility =
                            if (hasNextItem(index, block.blockItems)) View.VISIBLE else View.GONE

                        // getOrNull yields null past the end of the list, which tells
                        // bindBlockItem to hide the section.
                        val blockEntity = block.blockItems.getOrNull(index)
                        // Both checks ignore case. A schedule block turns on the avatar layout for
                        // meeting cards, and a meeting block turns on the location and status
                        // lines.
                        val isSchedule = userFeedBlock.contentType.equals(other = "schedule", ignoreCase = true)
                        val isMeeting = userFeedBlock.contentType.equals(other = "meeting", ignoreCase = true)
                        bindBlockItem(sectionBinding, blockEntity, isSchedule, isMeeting, formattedTime)
                    }

                    // Read by the header container's click listener. Section clicks use the
                    // per-item tag instead.
                    binding.root.setTag(R.id.block_tag_id, item)

                }
            }

            is ViewHolder.FeedProfileViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock
                    binding.root.contentDescription =
                        "carouselContainer${block.userFeedBlock.blockId}"
                    val backgroundColor = parseColorOrDefault(userFeedBlock.blockBackgroundColor)

                    val startColor = parseColorOrDefault(userFeedBlock.blockColor)
                    val textColor = parseColorOrDefault(userFeedBlock.titleTextColor)
                    val subTextColor = parseColorOrDefault(userFeedBlock.subtitleTextColor)
                    val descriptionTextColor =
                        parseColorOrDefault(userFeedBlock.descriptionTextColor)

                    binding.textTitle.let { view ->
                        view.setTextColor(textColor)
                        // setTextOrHide drives the title's visibility, and the container check
                        // below relies on that visibility.
                        view.setTextOrHide(userFeedBlock.title)
                        view.contentDescription =
                            "titleForProfileBlock${block.userFeedBlock.blockId}"
                    }

                    binding.textViewAll.let { view ->
                        view.setTextColor(textColor)
                        // "View all" appears only when the block has a non-blank native list URL.
                        view.visibility =
                            if (userFeedBlock.nativeListUrl.isNullOrBlank().not()) View.VISIBLE
                            else View.GONE
                        view.contentDescription =
                            "viewAllForProfileBlock${block.userFeedBlock.blockId}"
                    }

                    // The header row collapses only when both the title and "View all" are hidden.
                    binding.titleContainer.visibility =
                        if (binding.textTitle.visibility == View.VISIBLE || binding.textViewAll.visibility == View.VISIBLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    binding.recyclerView.let { view ->
                        view.layoutManager =
                            LinearLayoutManager(
                                binding.root.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        view.contentDescription =
                            "carouselForProfileBlock${block.userFeedBlock.blockId}"
                        view.adapter =
                            ProfileBlocksAdapter(
                                block.blockItems,
                                backgroundColor,
                                startColor,
                                subTextColor,
                                descriptionTextColor,
                                onBlockItemClicked
                            )
                    }
                    binding.root.setTag(R.id.block_tag_id, item)
                }
            }

            is ViewHolder.FeedCompanyViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock
                    val titleTextColor = parseColorOrDefault(userFeedBlock.titleTextColor)
                    val background = parseColorOrDefault(userFeedBlock.blockBackgroundColor)
                    val subTextColor = parseColorOrDefault(userFeedBlock.descriptionTextColor)

                    binding.root.contentDescription =
                        "carouselContainer${block.userFeedBlock.blockId}"

                    binding.textTitle.let { view ->
                        view.setTextColor(titleTextColor)
                        view.setTextOrHide(userFeedBlock.title)
                        view.contentDescription =
                            "titleForProfileBlock${block.userFeedBlock.blockId}"
                    }

                    binding.textViewAll.let { view ->
                        view.setTextColor(titleTextColor)
                        view.visibility =
                            if (userFeedBlock.nativeListUrl.isNullOrBlank().not()) View.VISIBLE
                            else View.GONE
                        view.contentDescription =
                            "viewAllForProfileBlock${block.userFeedBlock.blockId}"
                    }

                    binding.titleContainer.visibility =
                        if (binding.textTitle.visibility == View.VISIBLE ||
                            binding.textViewAll.visibility == View.VISIBLE
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // A sponsorLevel of exactly 1 gives 2 columns. Any other value, null included,
                    // gives 4.
                    val columns = if (userFeedBlock.sponsorLevel == 1) 2 else 4
                    binding.recyclerView.let { view ->
                        view.layoutManager = GridLayoutManager(
                            binding.root.context,
                            columns,
                            RecyclerView.VERTICAL,
                            false
                        )
                        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // These margins are written in pixels converted from dp and reassigned
                            // so that the view picks them up.
                            rightMargin = 8.dp
                            leftMargin = 12.dp
                            view.layoutParams = this
                        }
                        // Each bind adds another ItemSpacingDecoration. Once the list already has
                        // a decoration, the newly added one gets 0.dp spacing instead of 8.dp.
                        view.addItemDecoration(
                            ItemSpacingDecoration(
                                if (view.itemDecorationCount > 0) 0.dp else 8.dp,
                                columns
                            )
                        )
                        view.contentDescription =
                            "carouselForProfileBlock${block.userFeedBlock.blockId}"
                        // ProfileBlockAdapter receives imagePaddingEnd, so it depends on
                        // setImageSizes having been called before binding.
                        view.adapter =
                            ProfileBlockAdapter(
                                block.blockItems,
                                background,
                                subTextColor,
                                imagePaddingEnd,
                                onBlockItemClicked
                            )
                    }
                    binding.root.setTag(R.id.block_tag_id, item)
                }
            }

            is ViewHolder.FeedLinksViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock
                    val backgroundColor = parseColorOrDefault(userFeedBlock.blockColor)

                    val borderColor = parseColorOrDefault(userFeedBlock.iconColor)
                    val textColor = parseColorOrDefault(userFeedBlock.titleTextColor)
                    val subTextColor = parseColorOrDefault(userFeedBlock.subtitleTextColor)

                    binding.root.contentDescription =
                        "carouselContainer${block.userFeedBlock.blockId}"

                    binding.textTitle.let { view ->
                        view.setTextColor(textColor)
                        view.setTextOrHide(userFeedBlock.title)
                        view.contentDescription = "titleForLink${block.userFeedBlock.blockId}"
                    }

                    binding.textViewAll.let { view ->
                        view.setTextColor(textColor)
                        view.contentDescription = "viewAllForLink${block.userFeedBlock.blockId}"
                    }

                    // Top, left and right margins are applied to the grid on every bind.
                    binding.recyclerView.let { view ->
                        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = 12.dp
                            leftMargin = 12.dp
                            rightMargin = 12.dp
                            view.layoutParams = this
                        }
                    }

                    // FeedLinksViewHolder hides "View all" when it is created, so here the
                    // header's visibility follows the title alone.
                    binding.titleContainer.visibility =
                        if (binding.textTitle.visibility == View.VISIBLE ||
                            binding.textViewAll.visibility == View.VISIBLE
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    binding.recyclerView.let { view ->
                        view.layoutManager =
                            GridLayoutManager(binding.root.context, 3, RecyclerView.VERTICAL, false)
                        // The spacing decoration is added only once, so rebinding a recycled
                        // holder does not stack spacing.
                        if (view.itemDecorationCount <= 0) {
                            view.addItemDecoration(TopSpacingDecoration(8.dp))
                        }
                        view.contentDescription =
                            "carouselForLink${block.userFeedBlock.blockId}"
                        view.adapter =
                            LinkAdapter(block.blockItems, backgroundColor, borderColor, subTextColor) {
                                // Link clicks go through handleBlockItemClick to onBlockClicked,
                                // unlike the other carousels, which call onBlockItemClicked. The
                                // cast assumes LinkAdapter passes back the entity.
                                handleBlockItemClick(it as UserFeedBlockItemEntity)
                            }
                    }
                }
            }

            is ViewHolder.FeedStaticBannerViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    binding.root.contentDescription =
                        "BannerItem${block.userFeedBlock.blockId}"

                    binding.textTitle.let { view ->
                        view.setTextOrHide(block.userFeedBlock.title)
                        view.setTextColor(parseColorOrDefault(block.userFeedBlock.titleTextColor))
                        view.contentDescription =
                            "titleForBannerItem${block.userFeedBlock.blockId}"
                    }

                    binding.imageView.let { view ->
                        view.layoutParams.apply {
                            // The image width is the screen width minus the card's start and end
                            // margins. A margin counts as 0 when the card's params are not
                            // MarginLayoutParams.
                            width = DimensionUtils.screenWidth() - ((binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                                ?: 0) - ((binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
                            // The height is a fixed fraction of that width, rounded. A 1080 px
                            // screen with 16 px margins gives a width of 1048 and a height of 523.
                            height =
                                (this.width * 0.49866666666666665).roundToInt()
                        }
                        // A width is passed here, so FeedImages.loadBanner sends true as the
                        // loader's final flag.
                        FeedImages.loadBanner(
                            imageTarget = view,
                            source = block.userFeedBlock.mobilePictureUrl,
                            placeholderRes = imageSize,
                            imageScaleType = ImageScaleType.FIT_CENTER,
                            width = 375.0.roundToInt(),
                            height = 187.0.roundToInt(),
                        )
                        view.contentDescription =
                            "imageForBannerItem${block.userFeedBlock.blockId}"
                    }

                    binding.root.setTag(R.id.block_tag_id, item)
                }
            }

            is ViewHolder.FeedSmallCarouselBannerViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock

                    val background = parseColorOrDefault(userFeedBlock.blockColor)
                    val textColor = parseColorOrDefault(userFeedBlock.titleTextColor)
                    val subTextColor = parseColorOrDefault(userFeedBlock.descriptionTextColor)
                    val buttonColor = parseColorOrDefault(userFeedBlock.buttonColor)

                    binding.root.contentDescription =
                        "carouselContainer${block.userFeedBlock.blockId}"

                    binding.textTitle.let { view ->
                        view.setTextColor(textColor)
                        view.setTextOrHide(userFeedBlock.title)
                        view.contentDescription =
                            "titleForBannerItem${block.userFeedBlock.blockId}"
                    }

                    binding.recyclerView.let { view ->
                        view.layoutManager =
                            LinearLayoutManager(
                                binding.root.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        view.contentDescription =
                            "carouselForBannerItem${block.userFeedBlock.blockId}"
                        view.adapter =
                            CarouselAdapter(
                                block.blockItems,
                                imageSize,
                                subTextColor,
                                buttonColor,
                                onBlockItemClicked
                            )
                    }
                    binding.root.setTag(R.id.block_tag_id, item)
                }
            }

            is ViewHolder.FeedLargeCarouselBannerViewHolder -> {
                val binding = viewHolder.binding
                if (item is UserFeedBlockWithItems) {
                    val block = item
                    val userFeedBlock = block.userFeedBlock

                    val background = parseColorOrDefault(userFeedBlock.blockColor)
                    val textColor = parseColorOrDefault(userFeedBlock.titleTextColor)
                    val subTextColor = parseColorOrDefault(userFeedBlock.descriptionTextColor)
                    val buttonTextColor =
                        parseColorOrDefault(userFeedBlock.buttonTextColor)
                    val buttonColor = parseColorOrDefault(userFeedBlock.buttonColor)

                    binding.root.contentDescription =
                        "carouselContainer${block.userFeedBlock.blockId}"

                    binding.textTitle.let { view ->
                        view.setTextColor(textColor)
                        view.setTextOrHide(userFeedBlock.title)
                        view.contentDescription =
                            "titleForBannerItem${block.userFeedBlock.blockId}"
                    }

                    binding.recyclerView.let { view ->
                        view.layoutManager =
                            LinearLayoutManager(
                                binding.root.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        view.contentDescription =
                            "carouselForBannerItem${block.userFeedBlock.blockId}"
                        view.adapter =
                            BannerAdapter(
                                block.blockItems,
                                imageSize,
                                subTextColor,
                                buttonTextColor,
                                buttonColor,
                                onBlockItemClicked
                            )
                    }

                    binding.root.setTag(R.id.block_tag_id, item)
                }
            }

            is ViewHolder.FeedBannerLogoViewHolder -> {
                val binding = viewHolder.binding
                if (item is String) {
                    binding.imageViewBanner.let { view ->
                        FeedImages.loadBanner(
                            view,
                            source = item,
                            placeholderRes = imageSize ?: 0,
                            imageScaleType = ImageScaleType.FIT_CENTER,
                            animate = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The view-type numbers must match getItemViewType exactly. Types 3, 4 and 5 share the same
     * list layout and differ only in their holder and binding logic.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.getLayoutInflater()

        return when (viewType) {
            0 -> {
                val binding =
                    FeedBannerLogoBinding.inflate(inflater, parent, false)
                ViewHolder.FeedBannerLogoViewHolder(binding)
            }

            1 -> {
                val binding =
                    UserFeedCollapsedItemBinding.inflate(inflater, parent, false)
                ViewHolder.FeedCollapsedViewHolder(binding, blockItemListener)
            }

            2 -> {
                val binding =
                    ExpandedItemBinding.inflate(inflater, parent, false)
                ViewHolder.FeedExpandedViewHolder(
                    binding,
                    blockItemListener,
                    onBlockItemClicked,
                    translations?.viewAllText ?: "View all"
                )
            }

            3 -> {
                val binding =
                    UserfeedListItemBinding.inflate(inflater, parent, false)
                ViewHolder.FeedProfileViewHolder(
                    binding,
                    blockItemListener,
                    translations?.viewAllText ?: "View all"
                )
            }

            4 -> {
                val binding =
                    UserfeedListItemBinding.inflate(inflater, parent, false)
                ViewHolder.FeedCompanyViewHolder(
                    binding,
                    blockItemListener,
                    translations?.viewAllText ?: "View all"
                )
            }

            5 -> {
                val binding =
                    UserfeedListItemBinding.inflate(inflater, parent, false)
                ViewHolder.FeedLinksViewHolder(binding)
            }

            6 -> {
                val binding = UserFeedStaticBannerBinding.inflate(inflater, parent, false)

                ViewHolder.FeedStaticBannerViewHolder(binding, blockItemListener)
            }

            7 -> {
                val binding = SmallBannerListBinding.inflate(inflater, parent, false)
                ViewHolder.FeedSmallCarouselBannerViewHolder(binding, blockItemListener)
            }

            8 -> {
                val binding = ItemUserfeedLargeBannerListBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ViewHolder.FeedLargeCarouselBannerViewHolder(binding, blockItemListener)
            }

            else -> error("Type not handled in getItemViewType function.")
        }
    }

    /**
     * Replaces the translations and rebinds every row, so meeting descriptions pick up the new
     * text.
     */
    fun setTranslations(translations: AdInfoSource?) {
        this.translations = translations
        notifyDataSetChanged()
    }

    /**
     * Stores size as the placeholder, padding as imagePaddingStart and size2 as imagePaddingEnd,
     * then rebinds everything.
     */
    fun setImageSizes(size: Int, padding: Int, size2: Int) {
        imageSize = size
        imagePaddingEnd = size2
        imagePaddingStart = padding
        notifyDataSetChanged()
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until the next setItems call.
     */
    fun setItems(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Because ids equal positions, inserting an entry shifts the id of every row after it.
        return position.toLong()
    }

    /**
     * The order of the checks matters. A block with items is first tested as a profile row,
     * company row, link, small banner or large banner, and any other block with items becomes
     * expanded (2). An item-less block becomes a single banner (6) or collapsed (1).
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is UserFeedBlockWithItems -> {
                when {
                    item.blockItems.isNotEmpty() -> {
                        when {
                            isProfileRow(item) -> 3
                            isProfileImageRow(item) -> 4
                            isLinkBlock(item) -> 5
                            isSmallBanner(item) -> 7
                            isLargeBanner(item) -> 8
                            else -> 2
                        }
                    }

                    isSingleBanner(item) -> 6
                    else -> 1
                }
            }

            is String -> 0

            else -> -1
        }
    }

    /**
     * All binding is delegated to bindItem, which handles every holder subclass.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        return bindItem(viewHolder, position)
    }

    /**
     * One subclass per view type, each holding its binding. Most install a root click listener
     * that reads the block tag written by bindItem.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Sets the bold typeface and the captured "View all" label once. A root click passes the
         * tagged block up, or does nothing when no block is tagged yet.
         */
        data class FeedCompanyViewHolder(
            val binding: UserfeedListItemBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit,
            val viewAllTranslation: String
        ) : ViewHolder(binding.root) {

            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )
                applyTypeface(
                    App.instance.latoBold,
                    binding.textViewAll
                )

                binding.textViewAll.text = viewAllTranslation

                binding.root.setOnClickListener {
                    val blockWithItems = (it.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }
            }
        }

        /**
         * Behaves the same as the company holder. Only the adapter's binding branch tells the two
         * apart.
         */
        data class FeedProfileViewHolder(
            val binding: UserfeedListItemBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit,
            val viewAllTranslation: String
        ) : ViewHolder(binding.root) {

            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )

                applyTypeface(
                    App.instance.latoBold,
                    binding.textViewAll
                )

                binding.textViewAll.text = viewAllTranslation

                binding.root.setOnClickListener {
                    val blockWithItems = (it.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }
            }
        }

        /**
         * Hides "View all" permanently and installs no root click listener. Clicks come only from
         * the link grid's own adapter.
         */
        data class FeedLinksViewHolder(
            val binding: UserfeedListItemBinding,
        ) : ViewHolder(binding.root) {

            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )

                binding.textViewAll.visibility = View.GONE
            }
        }

        /**
         * A root click passes the block tagged during binding to the shared block listener.
         */
        data class FeedCollapsedViewHolder(
            val binding: UserFeedCollapsedItemBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit
        ) : ViewHolder(binding.root) {
            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )
                binding.root.setOnClickListener {
                    val blockWithItems = (it.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }
            }
        }

        /**
         * Splits clicks in two: the header container reports the whole block, and each section
         * reports its own tagged item.
         */
        data class FeedExpandedViewHolder(
            val binding: ExpandedItemBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit,
            private val onBlockItemClicked: (UserFeedBlockItemEntity) -> Unit,
            val viewAllTranslation: String
        ) : ViewHolder(binding.root) {
            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )
                applyTypeface(
                    App.instance.latoBold,
                    binding.textViewAll
                )

                binding.textViewAll.text = viewAllTranslation

                bindExpandedSection(binding.expandedSection1)
                bindExpandedSection(binding.expandedSection2)
                bindExpandedSection(binding.expandedSection3)

                binding.blockTitleContainer.setOnClickListener {
                    // Reads the tag from the root rather than from the clicked header, because
                    // bindItem puts the block tag on the root.
                    val blockWithItems = (binding.root.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }

                // One listener is shared by all three sections. A section bound to a null item
                // holds a null tag, and the listener ignores it.
                val itemClickListener = View.OnClickListener { view ->
                    val blockItem = view.getTag(R.id.block_item_tag_id) as? UserFeedBlockItemEntity
                        ?: return@OnClickListener
                    onBlockItemClicked(blockItem)
                }

                binding.expandedSection1.root.setOnClickListener(itemClickListener)
                binding.expandedSection2.root.setOnClickListener(itemClickListener)
                binding.expandedSection3.root.setOnClickListener(itemClickListener)
            }

            /**
             * Only sets typefaces: bold for the title, and regular for the subtitle, location and
             * description.
             */
            private fun bindExpandedSection(binding: FeedItemBinding) {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )
                applyTypeface(
                    App.instance.latoRegular,
                    binding.textSubtitle,
                    binding.textLocation,
                    binding.textDescription
                )
            }
        }

        /**
         * A root click reports the whole banner block, since a static banner has no items to
         * choose from.
         */
        data class FeedStaticBannerViewHolder(
            val binding: UserFeedStaticBannerBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit
        ) : ViewHolder(binding.root) {
            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )

                binding.root.setOnClickListener {
                    val blockWithItems = (it.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }
            }
        }

        /**
         * A root click reports the whole block. Item clicks are handled inside CarouselAdapter.
         */
        data class FeedSmallCarouselBannerViewHolder(
            val binding: SmallBannerListBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit
        ) : ViewHolder(binding.root) {

            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )

                binding.root.setOnClickListener {
                    val blockWithItems = (it.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }
            }
        }

        /**
         * A root click reports the whole block. Item clicks are handled inside BannerAdapter.
         */
        data class FeedLargeCarouselBannerViewHolder(
            val binding: ItemUserfeedLargeBannerListBinding,
            private val onBlockClicked: (UserFeedBlockWithItems) -> Unit
        ) : ViewHolder(binding.root) {

            init {
                applyTypeface(
                    App.instance.latoBold,
                    binding.textTitle
                )

                binding.root.setOnClickListener {
                    val blockWithItems = (it.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems)
                        ?: return@setOnClickListener
                    onBlockClicked(blockWithItems)
                }
            }
        }

        /**
         * Has no click handling. The logo row only displays the image.
         */
        data class FeedBannerLogoViewHolder(val binding: FeedBannerLogoBinding) : ViewHolder(binding.root)
    }


    companion object
}

// The feed's image loads, on ImageLoader's members: a card icon with its placeholder tint and
// background, and a banner image scaled into its view.
private object FeedImages {
    /**
     * Forwards to bindIcon with no scaling and fixed trailing arguments. borderWidth and
     * borderColor go through as given, whatever the caller derived them from.
     */
    fun load(view: ViewBinding, imageUrl: String?, imageSize: AvatarSize, borderWidth: Int, borderColor: Int) =
        ImageLoader.INSTANCE.bindIcon(view, imageUrl, imageSize, borderWidth, borderColor, ImageScaleType.NONE, false, null, null)

    /**
     * Loads through loadImageUrl with 0 in the third argument. The final flag is true exactly when
     * a width is given, which holds for the static banner's 375 but not for the logo row.
     */
    fun loadBanner(
        imageTarget: ImageView,
        source: String?,
        placeholderRes: Int?,
        imageScaleType: ImageScaleType,
        width: Int? = null,
        height: Int? = null,
        animate: Boolean = true
    ) = ImageLoader.INSTANCE.loadImageUrl(imageTarget, source, 0, imageScaleType, width, height, width != null)
}
