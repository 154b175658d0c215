/*
 * Hosts a swipeable deck of user cards whose colours, texts and contents all come from
 * SwipeViewModel's LiveData. onViewCreated binds the static views and builds the SwipeCardsAdapter
 * and fling listener inside a lifecycleScope coroutine, then asks the view model for cards. It
 * also registers observers that push theme colours, translations, card lists, errors,
 * recommendations and modal configs back into the views. Swipes, card taps, the comment bottom
 * sheet and dialog buttons send the user's choices back to the view model or to
 * MainFragmentActivity. Each onResume reloads swipe flags, starts a session and resets the deck.
 */
package app.swipe

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import at.intros.api.commons.NetworkUtils
import at.intros.api.models.Rtm
import at.intros.api.models.User
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zenredor.App
import com.zenredor.data.AppConfig
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import app.ui.binding.IntroMessageBottomSheetBinding
import app.ui.binding.MenuSwipeBinding
import app.dialog.MessageDialog
import app.ui.main.Refreshable as RefreshListener
import app.container.ContainerEntity
import app.container.ChatTheme
import model.AdInfoSource
import app.image.AvatarSize
import app.image.ImageLoader
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.showToast
import app.ui.isMailto
import app.ui.isHttpUrl
import app.ui.parseColorOrDefault
import app.ui.tintLayoutBackground
import app.ui.tintDrawable
import pl.droidsonroids.gif.GifDrawable
import kotlinx.coroutines.launch

/**
 * Implements RefreshListener so a host can force a reload, which refresh() forwards to the view
 * model.
 */
class SwipeFragment : BaseFragment(), RefreshListener {

    companion object

    /**
     * Assigned in onCreateView, so any method touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MenuSwipeBinding
    /**
     * Scoped to this fragment, so the view model and its LiveData outlive view recreation.
     */
    private val viewModel: SwipeViewModel by viewModels()
    /**
     * Stays null when the GIF asset fails to load, so every use goes through safe calls.
     */
    private var spinnerGif: GifDrawable? = null

    /**
     * Read once on first access; a blank or missing argument becomes null, leaving the title
     * empty.
     */
    private val topToolbarText by lazy { arguments?.getString("SWIPE_FRAGMENT_ARGS_TOP_TOOLBAR_TEXT")?.takeIf { it.isNotBlank() } }
    /**
     * getBoolean yields false for a missing key, so this is null only without an arguments bundle;
     * bindToolbar shows the toolbar only for true.
     */
    private val showTopToolbar by lazy { arguments?.getBoolean("SWIPE_FRAGMENT_ARGS_SHOULD_SHOW_TOP_TOOLBAR") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MenuSwipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun bindToolbar() {
        binding.topFragmentToolbar.visibility = if (showTopToolbar == true) View.VISIBLE else View.GONE
        binding.swipeToolbarTitle.text = topToolbarText
        TypefaceApplier.applyTypeface(App.instance.latoBold, binding.swipeToolbarTitle)
    }

    /**
     * Uses the container's sponsorLogo, or AppConfig's banner URL when the container or its logo
     * is null. The tint colours are read from the view model's current container.
     */
    private fun bindSponsorImage(sponsorContainer: ContainerEntity?) {
        ImageLoader.load(
            binding.sponsorImage,
            sponsorContainer?.sponsorLogo ?: AppConfig.getInstance().bannerUrl,
            AvatarSize.LargePicture,
            parseColorOrDefault(viewModel.container.value?.containerConfig?.imageColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.highlightColor)
        )
    }

    /**
     * Runs on every translations emission and writes the translated title and subtitle into the
     * handshake header.
     */
    private fun bindProfile(currentUserText: AdInfoSource) {
        binding.handshakeTitle.text = currentUserText.title
        binding.handshakeDescription.text = currentUserText.subtitle
    }

    private fun bindButtonLabels() {
        // loadingTexts is a pair: first fills the loading title, second the sponsored line.
        binding.loadingCardsTitle.text = viewModel.loadingTexts.first
        binding.loadingCardsSponsored.text = viewModel.loadingTexts.second
    }

    /**
     * Reads translations at call time; if none are loaded yet, every text is set to null and shows
     * empty.
     */
    private fun bindSheetTexts(sheetBinding: IntroMessageBottomSheetBinding) {
        sheetBinding.title.text = viewModel.translations.value?.titleText
        sheetBinding.messageField.hint = viewModel.translations.value?.messageHint
        sheetBinding.interestedButton.text = viewModel.translations.value?.interestedText
        sheetBinding.cancelButton.text = viewModel.translations.value?.cancelText
    }

    /**
     * Stops the previous GIF first and quietly returns when the fragment has no context.
     */
    private fun startSpinner() {
        stopAndReleaseSpinner()
        val assets = context?.assets ?: return
        try {
            val gif = GifDrawable(assets, "new_spinner_animation.gif")
            // The speed factor plays the animation seven times faster than its encoded frame
            // timing.
            gif.setSpeed(7.0f)
            gif.start()
            binding.spinnerAnimationView.setImageDrawable(gif)
            // Assigned last, so the field only points at a GIF that started playing in the view.
            spinnerGif = gif
        } catch (e: Throwable) {
            // The spinner view stays empty if the GIF can't be loaded
        }
    }

    /**
     * recycle frees the GIF's native frame memory; startSpinner calls this first so a restart
     * leaves no old animation running.
     */
    private fun stopAndReleaseSpinner() {
        spinnerGif?.stop()
        spinnerGif?.recycle()
    }

    /**
     * Order matters: static bindings come first, and the coroutine then builds the adapter before
     * the fling listener and before the first card load, because bindCards and applyTheme only
     * reach an existing SwipeCardsAdapter.
     */
    private fun setupViews() {
        bindToolbar()
        bindButtonLabels()
        startSpinner()
        TypefaceApplier.applyTypeface(
            App.instance.latoRegular,
            binding.loadingCardsSponsored, binding.handshakeTitle
        )
        TypefaceApplier.applyTypeface(
            App.instance.latoBold,
            binding.handshakeDescription,
            binding.loadingCardsTitle
        )
        // INVISIBLE rather than GONE keeps the title's space so the header layout does not shift.
        binding.handshakeTitle.visibility = View.INVISIBLE
        launchWhenReady {
            createSwipeAdapter()
            setupSwipeView()
            viewModel.loadCards()
        }
    }

    private fun setupCloseButton() {
        // Pops the activity's back stack rather than the child fragment manager's.
        binding.toolbarBackArrowLl.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
    }

    /**
     * An empty list shows the no-more-cards overlay. The loading state ends whether or not an
     * adapter is attached yet.
     */
    private fun bindCards(cards: List<User>) {
        binding.noMoreSwipeOverlay.isVisible = cards.isEmpty()
        (binding.swipeFilingView.adapter as? SwipeCardsAdapter)?.setCards(cards)
        setLoading(false)
    }

    /**
     * true shows the spinner and hides the deck with INVISIBLE so its size is kept; false shows
     * the deck and stops the GIF. The no-connection view is hidden in both states.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // Starts the GIF only when one exists and is not already running; with no GIF the safe
            // call does nothing.
            if (spinnerGif == null || spinnerGif?.isRunning != true) spinnerGif?.start()
            binding.animationLayout.visibility = View.VISIBLE
            binding.noConnectionContainer.root.visibility = View.GONE
            binding.swipeFilingView.visibility = View.INVISIBLE
        } else {
            binding.animationLayout.visibility = View.GONE
            binding.noConnectionContainer.root.visibility = View.GONE
            binding.swipeFilingView.visibility = View.VISIBLE
            spinnerGif?.stop()
        }
    }

    private fun setupCommentSheet(sheetBinding: IntroMessageBottomSheetBinding, bottomSheetDialog: BottomSheetDialog, cardId: Long?) {
        // STATE_VISIBLE opens the keyboard with the sheet, and ADJUST_RESIZE shrinks the window so
        // the message field stays above it.
        bottomSheetDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Positional mapping: surface→primary, tertiary→secondary, secondary→tertiary,
        // inputText→quaternary, picture→white, buttonText→textColor.
        applySheetColors(
            sheetBinding,
            parseColorOrDefault(viewModel.container.value?.containerConfig?.surfaceColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.tertiaryColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.secondaryColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.inputTextColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.pictureColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.buttonTextColor)
        )
        bindSheetTexts(sheetBinding)
        sheetBinding.closeButton.setOnClickListener { bottomSheetDialog.dismiss() }
        sheetBinding.cancelButton.setOnClickListener { bottomSheetDialog.dismiss() }
        // With a card id, the typed message is saved and the top card is swiped right as if by
        // hand. The sheet is dismissed in every case.
        sheetBinding.interestedButton.setOnClickListener {
            cardId?.let {
                viewModel.saveMessage(sheetBinding.messageField.text.toString())
                binding.swipeFilingView.topCardListener.selectRight()
            }
            bottomSheetDialog.dismiss()
        }
        sheetBinding.messageField.addTextChangedListener(CommentTextWatcher(sheetBinding))
    }

    /**
     * Sets the sheet's fonts, then hands all colours unchanged to applyCardColors.
     */
    private fun applySheetColors(sheetBinding: IntroMessageBottomSheetBinding, primary: Int, secondary: Int, tertiary: Int, quaternary: Int, white: Int, textColor: Int) {
        val latoBold = App.instance.latoBold
        val latoRegular = App.instance.latoRegular
        TypefaceApplier.applyTypeface(latoBold, sheetBinding.title, sheetBinding.interestedButton, sheetBinding.cancelButton)
        TypefaceApplier.applyTypeface(latoRegular, sheetBinding.messageField)
        applyCardColors(sheetBinding, primary, secondary, tertiary, quaternary, white, textColor)
    }

    /**
     * primary tints the background. secondary colours the title and close icon. white and
     * textColor style the buttons. tertiary tints the field. quaternary colours its text, hint and
     * both length counters.
     */
    private fun applyCardColors(sheetBinding: IntroMessageBottomSheetBinding,
                                primary: Int, secondary: Int, tertiary: Int, quaternary: Int, white: Int, textColor: Int) {
        sheetBinding.root.tintLayoutBackground(primary)
        sheetBinding.title.setTextColor(secondary)
        ViewColors.setImageTints(secondary, sheetBinding.closeButton)
        ViewColors.setButtonsTint(white, sheetBinding.interestedButton)
        ViewColors.setButtonsTextColor(textColor, sheetBinding.interestedButton)
        ViewColors.setButtonsTextSize(white, sheetBinding.cancelButton)
        ViewColors.setButtonsTextColor(white, sheetBinding.cancelButton)
        ViewColors.setViewTints(tertiary, sheetBinding.messageField)
        sheetBinding.messageField.setHintTextColor(quaternary)
        sheetBinding.messageField.setTextColor(quaternary)
        ViewColors.setTextColors(quaternary, sheetBinding.currentCharacterLength, sheetBinding.maxCharacterLength)
    }

    /**
     * The website branch runs only when isWebsite is set and the value is non-blank; it adds a
     * protocol if needed and labels the page "Website" when no label is given.
     */
    private fun handleRtmAction(rtm: Rtm, rtmLabel: String?): Any {
        return rtm.value?.takeIf { rtm.isWebsite && rtm.value?.isNotBlank() == true }?.let { url ->
            (activity as? MainFragmentActivity)?.openUrl(NetworkUtils.addProtocolToUrlIfNeeded(url), rtmLabel ?: "Website")
        } ?: run {
            // Also reached when the activity is not a MainFragmentActivity, since the first branch
            // then yields null. Only mailto or http values are opened here, as-is, with the rtm's
            // own label.
            if (rtm.value.isMailto() || rtm.value.isHttpUrl()) {
                (activity as? MainFragmentActivity)?.openUrl(rtm.value, rtm.label)
            }
        }
    }

    /**
     * A null theme gives parseColorOrDefault nulls, so every view falls back to default colours.
     */
    private fun applyTheme(container: ChatTheme?) {
        binding.topFragmentToolbar.setBackgroundColor(parseColorOrDefault(container?.primaryColor))
        ViewColors.setImageTints(parseColorOrDefault(container?.accentColor), binding.toolbarBackArrow)
        binding.swipeToolbarTitle.setTextColor(parseColorOrDefault(container?.accentColor))

        binding.handshakeLayout.setBackgroundColor(parseColorOrDefault(container?.secondaryColor))
        binding.noMoreSwipeOverlay.setBackgroundColor(parseColorOrDefault(container?.secondaryColor))

        ViewColors.setImageTints(parseColorOrDefault(container?.tertiaryColor), binding.handshakeImage)

        // Tinted only if the spinner GIF loaded.
        spinnerGif?.tintDrawable(parseColorOrDefault(container?.pictureColor))
        ViewColors.setTextColors(
            parseColorOrDefault(container?.tertiaryColor),
            binding.loadingCardsTitle,
            binding.loadingCardsSponsored,
            binding.handshakeDescription,
            binding.handshakeTitle
        )

        (binding.swipeFilingView.adapter as? SwipeCardsAdapter)?.setStyle(parseColorOrDefault(container?.pictureColor), parseColorOrDefault(container?.buttonTextColor),
            parseColorOrDefault(container?.surfaceColor), parseColorOrDefault(container?.tertiaryColor), parseColorOrDefault(container?.highlightColor), parseColorOrDefault(container?.imageColor))
    }

    /**
     * All observers are tied to viewLifecycleOwner and end with the view. LiveData delivers
     * nothing before that lifecycle is started, so first values arrive after onViewCreated's
     * setup.
     */
    private fun observeViewModel() {
        viewModel.container.observe(viewLifecycleOwner) { currentUserContainer ->
            bindCurrentUser(currentUserContainer)
        }
        // The empty observer only keeps userLiveData active; nothing is bound from it.
        viewModel.userLiveData.observe(viewLifecycleOwner) { }
        viewModel.translations.observe(viewLifecycleOwner) { currentUserText -> bindProfile(currentUserText) }
        viewModel.error.observe(viewLifecycleOwner) { errorMessage -> showSnackbar(binding.swipeFilingView, errorMessage) }
        viewModel.cards.observe(viewLifecycleOwner) { cards -> bindCards(cards) }
        // Null recommendations and null modal configs are ignored.
        viewModel.recommendation.observe(viewLifecycleOwner) { result -> result?.let { showCommunityFragment(it) } }
        viewModel.message.observe(viewLifecycleOwner) { modalConfig -> modalConfig?.let { buildSwipeOverlay(it) } }
    }

    /**
     * The user goes into the bundle with putSerializable, so User must be Serializable. The second
     * value is stored as the community id.
     */
    private fun showCommunityFragment(result: Pair<User, Long>) {
        ProfileDialogFragment().apply {
            arguments = bundleOf().apply {
                putSerializable("BUNDLE_USER", result.first)
                putLong("BUNDLE_COMMUNITY", result.second)
            }
        }.show(childFragmentManager, ProfileDialogFragment::class.java.name)
    }

    /**
     * Returns null without an activity, otherwise the builder after showing it. The left button
     * re-renders the cards via notifyDataSetInvalidated. The right button swipes the top card left
     * or right per selectLeftCard.
     */
    private fun buildSwipeOverlay(config: SwipeDialogTextHolder): MessageDialog.Builder? {
        return activity?.let {
            MessageDialog.Builder(it).apply {
                setHeader(config.title)
                setMessage(config.message)
                setLeftButton(config.leftButtonText) {
                    val adapter = binding.swipeFilingView.adapter
                    if (adapter is SwipeCardsAdapter) adapter.notifyDataSetInvalidated()
                }
                setRightButton(config.rightButtonText) {
                    // topCardListener is null when no card is on screen, and then the button does
                    // nothing.
                    binding.swipeFilingView.topCardListener?.let {
                        if (!config.selectLeftCard) it.selectRight()
                        else it.selectLeft()
                    }
                }
                setStyle(MessageDialog.Style.EVENT)
                show(
                    parseColorOrDefault(viewModel.container.value?.containerConfig?.surfaceColor),
                    parseColorOrDefault(viewModel.container.value?.containerConfig?.tertiaryColor),
                    parseColorOrDefault(viewModel.container.value?.containerConfig?.pictureColor)
                )
            }
        }
    }

    /**
     * Runs on every resume, including returns from profile screens, so the deck is reset each
     * time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFirstSwipeFlags()
        viewModel.startSession()
        viewModel.resetSwipeDeck()
    }

    /**
     * setLoading(true) runs last so the spinner stays up until bindCards hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        setupCloseButton()
        setLoading(true)
    }

    /**
     * Clears old card views before attaching a new adapter. Its colours, container id, active flag
     * and translations are the view model's values at this moment.
     */
    private fun createSwipeAdapter(): SwipeFlingAdapterView {
        binding.swipeFilingView.removeAllViewsInLayout()
        val swipeCardsAdapter = SwipeCardsAdapter(
            binding.swipeFilingView.context,
            binding.swipeFilingView,
            parseColorOrDefault(viewModel.container.value?.containerConfig?.pictureColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.buttonTextColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.surfaceColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.tertiaryColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.highlightColor),
            parseColorOrDefault(viewModel.container.value?.containerConfig?.imageColor),
            viewModel.recommendationContainerId(),
            viewModel.isContainerActive,
            viewModel.translations.value,
            { rtm, _ -> handleRtmAction(rtm, rtm.label) },
            ::cardLabel,
            ::openUserDetail,
            { showCommentSheet(it) }
        )
        binding.swipeFilingView.adapter = swipeCardsAdapter
        return binding.swipeFilingView
    }

    private fun bindCurrentUser(user: ContainerEntity?){
        bindSponsorImage(user)
        applyTheme(user?.containerConfig)
    }

    /**
     * At most four cards are drawn. The library's refill callback, wired to requestMoreCards here,
     * fires when the adapter is about to run out. Taps go to openProfile.
     */
    private fun setupSwipeView() : SwipeFlingAdapterView {
        binding.swipeFilingView.setMaxVisible(4)
        binding.swipeFilingView.setMinStackInAdapter(4)
        binding.swipeFilingView.setFlingListener(SwipeCallbacks(
            ::recordSwipeLeft,
            ::recordSwipeRight,
            ::requestMoreCards,
            ::applySwipeProgress
        ))
        binding.swipeFilingView.setOnItemClickListener(UserClickListener(::openProfile))
        return binding.swipeFilingView
    }

    /**
     * The scroll progress runs from -1 (left) to 1 (right). For example, -0.4 sets the skip
     * overlay to 0.4 and hides the interested one, while 0.7 sets interested to 0.7 and hides
     * skip.
     */
    private fun applySwipeProgress(alpha: Float): View? {
        val view = binding.swipeFilingView.selectedView ?: return null
        view.findViewById<FrameLayout>(R.id.cardOverlaySkipContainer)?.alpha = if (alpha < 0) -alpha else 0f
        view.findViewById<FrameLayout>(R.id.cardOverlayInterestedContainer)?.alpha = if (alpha > 0) alpha else 0f
        return view
    }

    /**
     * Returns null without a context and Unit once shown. The layout is inflated with the dialog's
     * own context so it takes the sheet theme.
     */
    private fun showCommentSheet(cardId: Long?): Unit? {
        val context = context ?: return null
        val bottomSheetDialog = BottomSheetDialog(context)
        val sheetBinding = IntroMessageBottomSheetBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        setupCommentSheet(sheetBinding, bottomSheetDialog, cardId)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
        return Unit
    }

    /**
     * Label text comes entirely from the view model.
     */
    private fun cardLabel(user: User): String = viewModel.userLabel(user)

    /**
     * Called by the fling listener when the deck runs low.
     */
    private fun requestMoreCards() = viewModel.loadCards()

    /**
     * The flag string tells onSwipe which first-swipe direction to record.
     */
    private fun recordSwipeLeft(user: User) = viewModel.onSwipe(user, "FIRST_SWIPE_LEFT")

    private fun recordSwipeRight(user: User) = viewModel.onSwipe(user, "FIRST_SWIPE_RIGHT")

    override fun refresh() {
        viewModel.refresh()
    }

    /**
     * Returns null when the user has no id or the activity is not a MainFragmentActivity.
     */
    private fun openProfile(user: User) : Any? {
        val id = user.id ?: return null
        val activity = (activity as? MainFragmentActivity) ?: return null
        return activity.openUserProfile(id, false, true)
    }

    /**
     * Observes the meeting-limit result for this user on the view lifecycle and passes every
     * emission to handleMeetingAccess.
     */
    private fun openUserDetail(user: User) {
        viewModel.observeMeetingLimit(user).observe(viewLifecycleOwner) { event ->
            handleMeetingAccess(user, event)
        }
    }

    // Without a granted user the swipe limit message is shown instead
    private fun handleMeetingAccess(user: User, access: Pair<Int, User?>?) {
        // [limit] is replaced by the pair's first value, so a limit of 5 turns "[limit] per day"
        // into "5 per day"; without a translation nothing is shown.
        if (access?.second == null) {
            viewModel.translations.value?.swipeLimitMessage
                ?.replace("[limit]", access?.first.toString())
                ?.let { message -> context?.showToast(message) }
        } else {
            (activity as? MainFragmentActivity)?.openUser(user.id ?: 0L)
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, which is cancelled when the fragment is destroyed
     * rather than when its view is.
     */
    private fun launchWhenReady(action: () -> Unit) {
        lifecycleScope.launch { action() }
    }

    // Shows the typed length next to the character limit
    private class CommentTextWatcher(private val sheetBinding: IntroMessageBottomSheetBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * A null Editable counts as length 0.
         */
        override fun afterTextChanged(s: Editable?) {
            sheetBinding.currentCharacterLength.text = (s?.length ?: 0).toString()
        }
    }

}
