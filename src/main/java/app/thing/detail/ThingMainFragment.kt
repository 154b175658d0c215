/*
 * Builds the profile screen from ThingViewModel. onViewCreated wires the pager, buttons and
 * observers, then asks the view model to load the user and record the view, and each result comes
 * back as LiveData that is bound to the header, connection controls and tabs. The user id comes
 * from the arguments. Child pages talk to the screen through fragment results on
 * childFragmentManager: they ask the header to collapse, and they receive the current lead score.
 */
package app.thing.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.home3.HomePagerAdapter
import app.image.ImageLoader
import app.image.AvatarSize
import app.image.ImageScaleType
import app.ui.binding.ThingMainFragmentBinding
import at.intros.api.models.Connection
import at.intros.api.models.ConnectionStatus
import at.intros.api.models.User
import com.google.android.material.tabs.TabLayoutMediator
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R

/**
 * Profile of a person or company (USER_ID): the header with picture, name, headline and the
 * message / request-meeting buttons, the interested / skip actions and the connection status,
 * and two pages: the details and the team's notes on the contact (only where leads are enabled).
 * OPEN_NOTES opens on the notes page.
 */
class ThingMainFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it earlier throws.
     */
    private lateinit var binding: ThingMainFragmentBinding
    /**
     * Built through BaseFragment's Hilt view-model factory.
     */
    private val viewModel: ThingViewModel by viewModels()

    /**
     * Without arguments or the key this is 0, and that id is still passed to every view model
     * call.
     */
    private val userId: Long get() = arguments?.getLong(ARGS_USER_ID) ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThingMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up before the observers, since the leads observer changes its
        // visibility and swipe state.
        setupPager()
        setupClickListeners()
        observeViewModel()
        // The notes page asks for the header to collapse while its note field is in use.
        childFragmentManager.setFragmentResultListener("THING_MAIN_SCROLL_APP_BAR_REQUEST_KEY", viewLifecycleOwner) { _, result ->
            if (result.getBoolean("THING_MAIN_SCROLL_APP_BAR_BUNDLE_KEY")) binding.appBar.setExpanded(false, true)
        }
        // Runs on every view creation, so returning from the back stack reloads the profile.
        viewModel.loadThing(userId)
        viewModel.trackScreenView(userId)
    }

    private fun setupPager() = with(binding) {
        // The adapter gets this fragment, so its pages are children of it and receive the results
        // sent on childFragmentManager.
        viewPager.adapter = HomePagerAdapter(this@ThingMainFragment, userId)
        // Every position other than 0 is titled as the notes tab.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.thingTabDetails else R.string.thingTabNotes)
        }.attach()
        // Comparing with true treats missing arguments as false. The jump skips the animation so
        // the screen opens directly on notes, and then notesRead is called.
        if (arguments?.getBoolean(ARGS_OPEN_NOTES) == true) {
            viewPager.setCurrentItem(1, false)
            viewModel.notesRead(userId)
        }
    }

    private fun setupClickListeners() = with(binding) {
        toolbarContainer.toolbarArrowBackContainer.setOnClickListener { (activity as? MainFragmentActivity)?.handleBackPressed() }
        // Each button passes the same userId, and the view model's LiveData then updates the
        // connection views.
        btnInterested.setOnClickListener { viewModel.sendAnswer(userId, "yes", true) }
        btnSkip.setOnClickListener { viewModel.answerSkip(userId, false) }
        btnConnectionStatus.setOnClickListener { viewModel.removeSkipInterested(userId, "") }
        thingMainViewContainer.messageButton.setOnClickListener { (activity as? MainFragmentActivity)?.openChatOrProfile(userId) }
        // Only checks the limit; the meeting screen opens once meetingLimit emits.
        thingMainViewContainer.requestMeetingButton.setOnClickListener { viewModel.checkMeetingLimit() }
        thingMainViewContainer.moreButton.setOnClickListener { showMoreMenu(it) }
    }

    /** Flag the user, or remove the connection. */
    private fun showMoreMenu(anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            menu.add(0, MENU_FLAG, 0, R.string.thingMenuFlag)
            menu.add(0, MENU_REMOVE, 1, R.string.thingMenuRemoveConnection)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    MENU_FLAG -> viewModel.flagUser(userId)
                    else -> viewModel.answerSkip(userId, false)
                }
                true
            }
        }.show()
    }

    private fun observeViewModel() = with(viewModel) {
        user.observe(viewLifecycleOwner) { bindUser(it) }
        connection.observe(viewLifecycleOwner) { bindConnection(it) }
        // Both sources drive the same binding; a null contact or connection leaves the views as
        // they are.
        contact.observe(viewLifecycleOwner) { contact -> contact?.connection?.let { bindConnection(it) } }
        // A null value counts as not loading.
        loading.observe(viewLifecycleOwner) { loading ->
            binding.skipInterestedProgress.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        leads.observe(viewLifecycleOwner) { enabled ->
            binding.tabLayout.visibility = if (enabled == true) View.VISIBLE else View.GONE
            // Without leads the tabs are hidden and swiping is off, so the user cannot leave the
            // current page by hand.
            binding.viewPager.isUserInputEnabled = enabled == true
        }
        // Forwarded to the child pages each time the score changes.
        currentScore.observe(viewLifecycleOwner) { score ->
            childFragmentManager.setFragmentResult("THING_MAIN_LEAD_SCORE_REQUEST_KEY", bundleOf("THING_MAIN_LEAD_SCORE_BUNDLE_KEY" to score))
        }
        // Both of these open the meeting screen whatever value they emit.
        meetingLimit.observe(viewLifecycleOwner) { openCreateMeeting() }
        pendingMeetings.observe(viewLifecycleOwner) { openCreateMeeting() }
        error.observe(viewLifecycleOwner) { showSnackbar(binding.root, it) }
        userError.observe(viewLifecycleOwner) { showSnackbar(binding.root, it) }
        infoMessage.observe(viewLifecycleOwner) { showSnackbar(binding.root, it) }
    }

    private fun openCreateMeeting() {
        // Nothing opens until the user has loaded.
        val user = viewModel.user.value ?: return
        (activity as? MainFragmentActivity)?.openCreateMeeting(user, false, null)
    }

    private fun bindUser(user: User) = with(binding.thingMainViewContainer) {
        binding.toolbarContainer.toolbarTitle.text = user.name
        txtName.text = user.name
        txtHeadline.text = user.headline
        txtThingType.text = user.typeKeyTranslation
        txtLocation.text = user.location
        ImageLoader.INSTANCE.bindIcon(profilePictureBinding, user.pictureUrl, AvatarSize.ProfilePicture, 0, 0, ImageScaleType.NONE, false, null, null)
        // Checked at each bind, so the icons follow the current flags whenever the user is
        // rebound.
        meetingIcon.visibility = if (viewModel.isMeetingsEnabled()) View.VISIBLE else View.GONE
        chatIcon.visibility = if (viewModel.isChatEnabled()) View.VISIBLE else View.GONE
    }

    /** Interested / skip while nothing is decided; the status otherwise (a tap undoes it). */
    private fun bindConnection(connection: Connection) = with(binding) {
        // A missing status counts as NONE, so the interested and skip buttons show.
        val status = connection.status ?: ConnectionStatus.NONE
        val undecided = status == ConnectionStatus.NONE
        skipInterestedContainer.visibility = if (undecided) View.VISIBLE else View.GONE
        btnConnectionStatus.visibility = if (undecided) View.GONE else View.VISIBLE
        // The label is the enum constant's name as declared, not a translated string.
        btnConnectionStatus.text = status.name
    }

    companion object {
        /**
         * Argument keys for the bundle that opens this screen.
         */
        const val ARGS_USER_ID = "USER_ID"
        const val ARGS_OPEN_NOTES = "OPEN_NOTES"
        const val ARGS_ARTIFICIAL_MATCH = "BUNDLE_ARTIFICIAL_MATCH"
        /**
         * Menu item ids, used only inside showMoreMenu.
         */
        private const val MENU_FLAG = 1
        private const val MENU_REMOVE = 2
    }
}
