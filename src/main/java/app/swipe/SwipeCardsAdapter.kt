/*
 * Supplies user cards to a fling-swipe stack view, inflating one card layout per position and
 * filling it from a list of users. getView reuses a view's tagged holder, first setting stacking
 * margins and elevation from the measured swipe view size, then binding labels from the event
 * info, user fields, tags, RTM list and tint colours. Card buttons call back to the host through
 * the function parameters or drive the swipe view's top card. setCards replaces the list and
 * notifies, and setStyle changes colours and picture size for later binds only.
 */
package app.swipe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.BaseAdapter
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home3.RtmAdapter
import app.ui.DimensionUtils
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.binding.ThingCardBinding
import app.ui.StringUtilsKt.htmlToSpanned
import app.ui.setSpannedTextOrHide
import app.ui.setTextOrHide
import app.ui.showTooltip
import app.ui.tintRelativeCompoundDrawables
import at.intros.api.models.Rtm
import at.intros.api.models.User
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zenredor.App
import events.grip.lbr1036.R
import app.image.AvatarSize
import app.image.ImageLoader
import model.AdInfoSource

/**
 * Holds the swipe view, colour, picture size and callback settings for every card; the four tints
 * and picture size can change through setStyle, the rest are fixed at construction.
 */
class SwipeCardsAdapter(
    private val context: Context,
    private val swipeView: SwipeFlingAdapterView?,
    private var primaryTint: Int,
    private var secondaryTint: Int,
    private var tertiaryTint: Int,
    private var accentTint: Int,
    private var pictureHeight: Int,
    private var pictureWidth: Int,
    private val filterType: String?,
    private val showConnectionButtons: Boolean,
    private val eventInfo: AdInfoSource?,
    private val onRtmClicked: Function2<Rtm, Boolean, Unit>,
    private val getMainGroup: Function1<User, String>,
    private val requestMeeting: Function1<User, Unit>,
    private val sendIntroMessage: Function1<Long?, Unit>
) : BaseAdapter() {

    /**
     * Stays 0 until the global layout listener runs, so cards drawn before the first layout get
     * zero side and top margins.
     */
    private var cardWidth: Int = 0
    private var cardHeight: Int = 0
    /**
     * Integer height-to-width ratio of the swipe view, truncated: a 1000 by 500 view gives 2,
     * while any view wider than tall gives 0 and so no downward shift.
     */
    private var heightRatio: Int = 0

    /**
     * Owned by the adapter and only replaced through setCards, so outside changes to the passed
     * list do not reach it.
     */
    private val cards = mutableListOf<User>()

    init {
        // Measure the swipe view once it is laid out; the size drives the card stacking offsets.
        swipeView?.let { view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call so the size is read once; later resizes of the
                    // swipe view are not picked up.
                    view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    cardHeight = view.height
                    cardWidth = view.width
                    heightRatio = (cardHeight.toFloat() / cardWidth).toInt()
                    // Requesting layout again lets cards already drawn with zero sizes be laid out
                    // with the new values.
                    view.requestLayout()
                }
            })
        }
    }

    override fun getCount(): Int = cards.size

    /**
     * Out-of-range positions give null rather than throwing.
     */
    override fun getItem(position: Int): User? = cards.getOrNull(position)

    /**
     * Falls back to -1 when the position is out of range or the user has no id.
     */
    override fun getItemId(position: Int): Long = cards.getOrNull(position)?.id ?: -1L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view always carries its holder in its tag, set when it was first inflated, so
        // the cast in the else branch relies on every view coming from this branch.
        val holder = if (convertView == null) {
            val binding = ThingCardBinding.inflate(LayoutInflater.from(context), parent, false)
            val view = binding.root
            val cardHolder = SwipeCardViewHolder(binding)
            view.tag = cardHolder
            cardHolder
        } else {
            convertView.tag as SwipeCardViewHolder
        }

        // Margins depend on position, not on the user, so a recycled view must be reset each time
        // it moves to another position.
        setMargins(holder, position)

        holder.bind(cards.getOrNull(position))
        // Returns the recycled view when there is one, otherwise the root of the new binding.
        return convertView ?: holder.binding.root
    }

    // Stacks the cards: lower cards get less elevation and are shifted inwards and down.
    private fun setMargins(holder: SwipeCardViewHolder, position: Int) {
        // pos is the number of cards actually stacked, capped by the max_visible_cards resource;
        // with 5 cards and a cap of 3 it is 3, so position 0 gets (3-0)*2+2 = 8dp elevation and
        // position 1 gets 6dp.
        val pos = count.coerceAtMost(context.resources.getInteger(R.integer.max_visible_cards))
        holder.binding.rootCard.elevation = DimensionUtils.dpToPx((pos - position) * 2 + 2).toFloat()
        val margin2dp = DimensionUtils.dpToPx(2)
        val degrees = .014f
        // Positions 0 and 1 both map to factor 0 and share the same margins, so the second card
        // lies exactly under the top one until it becomes the top card.
        val factor = if (position > 0) position - 1 else position
        // Example: cardHeight 1000 gives (1000*0.014) = 14px per step; position 3 has factor 2, so
        // 28px on each side and, with heightRatio 2, 56px down, doubled to 112px of top margin.
        val moveSideBy = (cardHeight * degrees).toInt() * factor
        val moveDownBy = moveSideBy * heightRatio
        val params = holder.binding.rootCard.layoutParams as FrameLayout.LayoutParams
        params.setMargins(moveSideBy, moveDownBy * 2, moveSideBy, margin2dp)
        holder.binding.rootCard.requestLayout()
    }

    inner class SwipeCardViewHolder(val binding: ThingCardBinding) {

        /**
         * With a null user only fonts, labels and listeners are applied; text, visibility and
         * images from a previous bind stay on a recycled view.
         */
        fun bind(user: User?) {
            applyThemeColors()
            bindButtonLabels()
            bindClickListeners(user)
            user?.let {
                bindContentDescriptions(it)
                bindUser(it)
            } 
        }

        private fun applyThemeColors() {
            val typefaceRegular = App.instance.latoRegular
            val typefaceBold = App.instance.latoBold

            TypefaceApplier.applyTypeface(typefaceBold, binding.buttonInterested, binding.thingName, binding.featuredBadge)
            TypefaceApplier.applyTypeface(typefaceRegular, binding.thingLocation, binding.thingBooth, binding.thingHeadline,
                binding.thingSummary, binding.cardOverlaySkipButton, binding.cardOverlayInterestedButton, binding.buttonSkip)
        }

        private fun bindButtonLabels() {
            // When eventInfo is null every label is set to null, leaving the views with no text.
            binding.thingSummaryTitle.text = eventInfo?.summaryTitleText()
            binding.requestMeetingButton.text = eventInfo?.requestMeetingText()
            binding.sendMessageButton.text = eventInfo?.sendMessageText()
            binding.hybridTagInPerson.text = eventInfo?.inPersonTagText()
            binding.hybridTagVirtual.text = eventInfo?.virtualTagText()
            binding.featuredBadge.text = eventInfo?.featuredBadgeText()
            binding.buttonInterested.text = eventInfo?.interestedButtonText()
            binding.buttonSkip.text = eventInfo?.skipButtonText()
            binding.cardOverlaySkipButton.text = eventInfo?.overlaySkipText()
            binding.cardOverlayInterestedButton.text = eventInfo?.overlayInterestedText()
        }

        private fun bindClickListeners(user: User?) {
            // Listeners are set again on every bind so they capture the user of the current
            // position, not the one a recycled view held before.
            binding.buttonInterested.setOnClickListener { view -> onInterestedClick(this@SwipeCardsAdapter, view) }
            binding.buttonSkip.setOnClickListener { view -> onSkipClick(this@SwipeCardsAdapter, view) }
            binding.hybridTagVirtual.setOnClickListener { view -> onVirtualTagClick(this@SwipeCardsAdapter, binding, view) }
            binding.hybridTagInPerson.setOnClickListener { view -> onInPersonTagClick(this@SwipeCardsAdapter, binding, view) }
            binding.requestMeetingButton.setOnClickListener{ view -> onRequestMeetingClick(user, this@SwipeCardsAdapter, view) }
            binding.sendMessageButton.setOnClickListener{ view -> onSendIntroClick(user, this@SwipeCardsAdapter, view) }
        }

        private fun onSendIntroClick(
            user: User?,
            outer: SwipeCardsAdapter,
            view: View
        ) {
            if (user != null) {
                outer.sendIntroMessage.invoke(user.id)
            }
        }

        private fun onSkipClick(
            outer : SwipeCardsAdapter,
            view : View
        ) {
            // Works through the swipe view's top card listener, so it swipes whichever card is on
            // top, not necessarily the card whose button was tapped; nothing happens if there is
            // no swipe view or no top card.
            outer.swipeView?.topCardListener?.selectLeft()
        }

        private fun onInterestedClick(
            outer: SwipeCardsAdapter,
            view : View) {
            // Like the skip button, swipes the current top card of the swipe view, here to the
            // right.
            outer.swipeView?.topCardListener?.selectRight()
        }

        private fun onVirtualTagClick(
            outer: SwipeCardsAdapter,
            binding: ThingCardBinding,
            view: View
        ) {
            // Falls back to an empty tooltip text when there is no event info.
            outer.context.showTooltip(outer.eventInfo?.virtualTagTooltipText() ?: "", binding.hybridTagVirtual)
        }

        private fun onInPersonTagClick(
            outer: SwipeCardsAdapter,
            binding: ThingCardBinding,
            view: View
        ) {
            outer.context.showTooltip(outer.eventInfo?.inPersonTagTooltipText() ?: "", binding.hybridTagInPerson)
        }

        private fun onRequestMeetingClick(
            user: User?,
            outer: SwipeCardsAdapter,
            view: View
        ) {
            if (user != null)
                outer.requestMeeting.invoke(user)
        }

         private fun bindContentDescriptions(user: User) {
            // Each description is the localized string followed by the user id, so views from
            // different cards get distinct descriptions.
            binding.rootCard.contentDescription    = context.getString(R.string.swipeCard)                    + user.id
            binding.profileIcon.root.contentDescription  = context.getString(R.string.swipeCardProfileImageView)   + user.id
            binding.thingName.contentDescription   = context.getString(R.string.swipeCardNameText)     + user.id
            binding.thingLocation.contentDescription = context.getString(R.string.swipeCardLocationText)+ user.id
            binding.thingBooth.contentDescription    = context.getString(R.string.swipeCardBootText)    + user.id
            binding.thingType.contentDescription  = context.getString(R.string.swipeCardTypeText)+ user.id
            binding.hybridTagInPerson.contentDescription= context.getString(R.string.swipeCardInPersonTag)     + user.id
            binding.hybridTagVirtual.contentDescription   = context.getString(R.string.swipeCardVirtualTag)          + user.id
            binding.featuredBadge.contentDescription= context.getString(R.string.swipeCardFeatureBadge)+ user.id
            binding.thingHeadline.contentDescription    = context.getString(R.string.swipeCardHeadlineText)    + user.id
            binding.requestMeetingButton.contentDescription    = context.getString(R.string.swipeCardRequestMeetingButton) + user.id
            binding.sendMessageButton.contentDescription    = context.getString(R.string.swipeCardSendIntroMsgButton) + user.id
            binding.thingSummaryTitle.contentDescription  = context.getString(R.string.swipeCardSummaryTitle)  + user.id
            binding.thingSummary.contentDescription = context.getString(R.string.swipeCardSummaryDescription)   + user.id
            binding.buttonSkip.contentDescription  = context.getString(R.string.cardOverlaySkipButton)   + user.id
            binding.buttonInterested.contentDescription  = context.getString(R.string.cardOverlayInterestedButton) + user.id
        }

        private fun bindUser(user: User) {
            binding.thingName.setTextOrHide(user.name)
            binding.thingLocation.setTextOrHide(user.location)
            binding.thingBooth.setTextOrHide(user.defaultMeetingLocation)
            binding.thingHeadline.setTextOrHide( user.headline)
            // The divider only separates location and meeting location, so it shows only when both
            // are non-blank.
            binding.boothDivider.visibility =  if ((!user.defaultMeetingLocation.isNullOrBlank() && !user.location.isNullOrBlank())) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.thingType.setTextOrHide(user.typeKeyTranslation)
            binding.featuredBadge.visibility = if (user.isPromoted == true)
                android.view.View.VISIBLE
            else
                android.view.View.GONE
            // Summary, its separator and its title all hide when the summary is missing or blank.
            binding.thingSummary.setSpannedTextOrHide( htmlToSpanned( user.summary))
            binding.thingSummarySeparator.visibility = if (user.summary.isNullOrBlank()) GONE else VISIBLE
            binding.thingSummaryTitle.visibility = if (user.summary.isNullOrBlank()) GONE else VISIBLE
            binding.connectionButtonsContainer.visibility = if (showConnectionButtons) VISIBLE else GONE
            // The meeting button shows only for users who can meet, and only inside the container
            // when connection buttons are enabled.
            binding.requestMeetingButton.visibility = if (user.isCanMeet) VISIBLE else GONE
        
            val profilePic = binding.profileIcon
            ImageLoader.loadImage(profilePic, user.pictureUrl, AvatarSize.ProfilePicture, pictureWidth, pictureHeight)
            // Tag visibility is decided after the text fields because it can hide the whole tags
            // container again.
            updateTagVisibility(user)

            // Runs after the summary visibility is set because bindRtmList makes the summary
            // separator visible again whenever the user has RTMs, even with no summary.
            bindRtmSection(user)
            applyCardTints()
        }

        // The filter type decides the tag; without one the user's main group does, and unknown groups hide the tags.
        private fun updateTagVisibility(user: User) {
            // Tags are shown only for entries whose isUser flag is set; every other card hides the
            // container.
            if (!user.isUser) {
                binding.hybridTagsContainer.visibility = GONE
                return
            }
            binding.hybridTagsContainer.visibility = VISIBLE
            when (filterType) {
                "in_person" -> {
                    binding.hybridTagVirtual.visibility = GONE
                    binding.hybridTagInPerson.visibility = VISIBLE
                }
                "virtual" -> {
                    binding.hybridTagVirtual.visibility = VISIBLE
                    binding.hybridTagInPerson.visibility = GONE
                }
                else -> {
                    // Only reached when filterType is null or a value other than the two handled
                    // above; the main group comes from the host callback.
                    val groupName = getMainGroup(user)
                    when(groupName) {
                        "hybrid" -> {
                            binding.hybridTagVirtual.visibility = VISIBLE
                            binding.hybridTagInPerson.visibility = VISIBLE
                        }
                        "in_person" -> {
                            binding.hybridTagVirtual.visibility = GONE
                            binding.hybridTagInPerson.visibility = VISIBLE
                        }
                        "virtual" -> {
                            binding.hybridTagVirtual.visibility = VISIBLE
                            binding.hybridTagInPerson.visibility = GONE
                        }
                        else -> binding.hybridTagsContainer.visibility = GONE
                    }
                }
            }
        }

        private fun bindRtmSection(user: User) {
            // Uses the user's nonLinkRtms list; when it is empty both the separator and the list
            // are hidden.
            val rtmList = user.nonLinkRtms
            binding.rtmContainerSeparator.visibility = if (rtmList.isNotEmpty()) VISIBLE else GONE
            if (rtmList.isEmpty()) {
                binding.rtmRecyclerView.visibility = GONE
            } else {
                binding.rtmRecyclerView.visibility = VISIBLE
                bindRtmList(binding,user.id, rtmList)
            }
        }

        private fun applyCardTints() {
            // Calls that name the same view overwrite each other in order:
            // cardOverlayInterestedButton first gets the accent text colour and then the secondary
            // one, so secondary is what shows.
            ViewColors.setViewTints(tertiaryTint, binding.rootCard)
            ViewColors.setBackgroundColors(tertiaryTint, binding.cardOverlayInterestedContainer, binding.cardOverlaySkipContainer)
            ViewColors.setViewTints(primaryTint, binding.buttonSkip, binding.buttonInterested, binding.featuredBadge, binding.cardOverlaySkipButton, binding.cardOverlayInterestedButton)
            ViewColors.setTextColors(accentTint, binding.thingName, binding.thingLocation, binding.thingBooth, binding.thingType, binding.hybridTagInPerson, binding.hybridTagVirtual, binding.thingHeadline, binding.requestMeetingButton, binding.sendMessageButton, binding.thingSummaryTitle, binding.thingSummary, binding.cardOverlayInterestedButton)
            ViewColors.setTextTints(accentTint, binding.hybridTagInPerson, binding.hybridTagVirtual)
            binding.requestMeetingButton.tintRelativeCompoundDrawables(accentTint)
            binding.sendMessageButton.tintRelativeCompoundDrawables(accentTint)
            ViewColors.setTextColors(secondaryTint, binding.buttonInterested, binding.buttonSkip, binding.featuredBadge, binding.cardOverlaySkipButton, binding.cardOverlayInterestedButton)
            ViewColors.setBackgroundColors(accentTint, binding.boothDivider, binding.rtmContainerSeparator, binding.thingSummarySeparator)
            ViewColors.setBackgroundColors(secondaryTint, binding.buttonsMiddleSeparator, binding.buttonsTopSeparator)
  
        }

        /**
         * Creates a fresh layout manager and RtmAdapter on every bind, so a recycled card never
         * shows the RTMs of the user it held before.
         */
        private fun bindRtmList(
            binding: ThingCardBinding,
            userId: Long?,
            rtmList: List<Rtm>
        ): RecyclerView {
            binding.rtmRecyclerView.layoutManager =
                LinearLayoutManager(binding.rtmRecyclerView.context)
            binding.rtmRecyclerView.adapter = RtmAdapter(userId, rtmList,  onRtmClicked)
            (binding.rtmRecyclerView.adapter as? RtmAdapter)?.setTextColor(accentTint)
            binding.rtmRecyclerView.visibility = VISIBLE
            binding.thingSummarySeparator.visibility = VISIBLE
            return binding.rtmRecyclerView
        }

    }

    /**
     * Only stores the new values; nothing is redrawn until the views are bound again, for example
     * after setCards.
     */
    fun setStyle(primary: Int, secondary: Int, tertiary: Int, accent: Int, pictureHeight: Int, pictureWidth: Int) {
        primaryTint = primary
        secondaryTint = secondary
        tertiaryTint = tertiary
        accentTint = accent
        this.pictureHeight = pictureHeight
        this.pictureWidth = pictureWidth 
    }

    /**
     * Copies the given users into the adapter's own list and notifies the swipe view, which then
     * asks getView again for each visible position.
     */
    fun setCards(list: List<User>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    } 
}
