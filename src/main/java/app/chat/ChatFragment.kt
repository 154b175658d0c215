/*
 * Shows a chat with one user and lets this user answer that user's contact request. onViewCreated
 * wires the views, registers observers on MeetingChatViewModel and starts four loads for userId:
 * user, connection, messages and meeting info. The observers render each result as it arrives.
 * bindConnection creates the MeetingInvitationView banner lazily inside meetingOverlay and
 * registers this fragment as its listener, so a handshake or skip goes back to the view model. The
 * container's theme colors the screen, the message adapter and the banner, and is applied again
 * after the banner is created.
 */
package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.container.ContainerEntity
import app.ui.binding.FragmentChatBinding
import app.ui.copyToClipboard
import app.ui.parseColorOrDefault
import at.intros.api.models.ChatMessage
import at.intros.api.models.Connection
import at.intros.api.models.ConnectionStatus
import at.intros.api.models.User
import model.AdInfoSource

/**
 * The 1:1 chat with a user (argument USER_ID): the messages exchanged, a field to send one, and,
 * while that user's contact request waits for an answer, the banner to accept or decline it.
 */
class ChatFragment : BaseHiltFragment(), MeetingInvitationView.MeetingInvitationListener {
    private lateinit var binding: FragmentChatBinding
    private val viewModel: MeetingChatViewModel by viewModels()
    /**
     * The adapter gets the long-click handler and isMyMessage to tell this user's own messages by
     * sender id.
     */
    private val messageAdapter = MessageListAdapter(::onMessageLongClicked, ::isMyMessage)
    private var invitationView: MeetingInvitationView? = null

    /**
     * Read on every access; requireArguments throws when the fragment has no arguments, and a
     * missing key gives 0.
     */
    private val userId: Long
        get() = requireArguments().getLong("USER_ID")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field outlives the view, so it is cleared here; otherwise a banner from the old
        // view, whose overlay is gone, would be reused.
        invitationView = null
        // stackFromEnd fills the list from the bottom, so a short chat sits above the input field.
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.recyclerView.adapter = messageAdapter
        binding.toolbarBackArrow.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.sendButton.setOnClickListener { sendMessage() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadChatMessages(userId) }
        observeViewModel()
        viewModel.loadUser(userId)
        viewModel.loadConnection(userId)
        viewModel.loadChatMessages(userId)
        viewModel.loadMeetingInfo(userId)
    }

    private fun observeViewModel() = viewModel.apply {
        container.observe(viewLifecycleOwner, ::applyTheme)
        translations.observe(viewLifecycleOwner, ::bindTexts)
        // Rows are rebound because isMyMessage reads currentUser, which may arrive after the
        // messages.
        currentUser.observe(viewLifecycleOwner) { messageAdapter.notifyDataSetChanged() }
        user.observe(viewLifecycleOwner, ::bindUser)
        messages.observe(viewLifecycleOwner, ::bindMessages)
        // A null value counts as not refreshing.
        messagesLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it == true }
        connection.observe(viewLifecycleOwner) { bindConnection(it.first, it.second) }
        loading.observe(viewLifecycleOwner) { invitationView?.showStatus() }
        error.observe(viewLifecycleOwner, ::showError)
    }

    private fun sendMessage() {
        val text = binding.inputMessageEt.text.toString().trim()
        // Whitespace-only input such as "  " trims to empty, so nothing is sent and the field
        // keeps its text.
        if (text.isEmpty()) return
        binding.inputMessageEt.text = null
        viewModel.sendChatMessage(text, userId)
    }

    /**
     * A null list shows as empty; after each update the list scrolls to the last message, and an
     * empty list skips the scroll since index -1 is invalid.
     */
    private fun bindMessages(messages: List<*>?) {
        messageAdapter.setMessages(messages.orEmpty())
        if (messageAdapter.itemCount > 0) binding.recyclerView.scrollToPosition(messageAdapter.itemCount - 1)
    }

    private fun bindUser(user: User) {
        binding.toolbarTitle.text = user.name
        invitationView?.setUser(user)
        // Whether the banner shows depends on the user's didAnswerYes, so the connection is
        // evaluated again with the fresh user.
        viewModel.connection.value?.let { bindConnection(it.first, user) }
    }

    /** The banner shows while the other user is interested (said yes) and this user has not answered yet. */
    private fun bindConnection(connection: Connection, user: User?) {
        // Falls back to the view model's user when none is passed; with no user at all this user
        // counts as not asked.
        val interestedInMe = (user ?: viewModel.user.value)?.didAnswerYes == 1
        if (!interestedInMe || connection.status != ConnectionStatus.NONE) {
            // The overlay is hidden only while no banner exists; once created, the banner stays
            // visible after the status changes.
            if (invitationView == null) binding.meetingOverlay.visibility = View.GONE
            return
        }
        // Falls back to an empty AdInfoSource before translations load; the texts are fixed when
        // the banner is created and later translations do not change them.
        val texts = viewModel.translations.value ?: AdInfoSource()
        // At most one banner is created per view, and later calls reuse it.
        val banner = invitationView ?: MeetingInvitationView(
            requireContext(),
            texts.chatRequestSkipText.orEmpty(),
            texts.chatRequestHandshakeText.orEmpty(),
            texts.chatRequestTitle.orEmpty(),
            texts.chatRequestDescription.orEmpty(),
            texts.chatRequestAnsweredText.orEmpty(),
        ).also {
            it.setListener(this)
            binding.meetingOverlay.addView(it)
            invitationView = it
        }
        binding.meetingOverlay.visibility = View.VISIBLE
        (user ?: viewModel.user.value)?.let(banner::setUser)
        // applyTheme colors only an existing banner, so the theme is applied again once a new
        // banner exists.
        viewModel.container.value?.let(::applyTheme)
    }

    override fun onHandshake(userId: Long?) {
        viewModel.acceptRequest(userId)
    }

    override fun onSkip(userId: Long?) {
        viewModel.declineRequest(userId)
    }

    private fun showError(message: String?) {
        // Every error, even one without a message, calls showButtons on the banner; the toast
        // appears only for a non-null message.
        invitationView?.showButtons()
        if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * False while currentUser or its id is not loaded yet.
     */
    private fun isMyMessage(senderId: Long): Boolean = senderId == viewModel.currentUser.value?.id

    private fun onMessageLongClicked(message: ChatMessage) {
        // Messages without text do nothing on a long press.
        message.message?.let { requireContext().copyToClipboard(it) }
    }

    private fun bindTexts(texts: AdInfoSource) {
        binding.inputMessageEt.hint = texts.chatInputHint
    }

    private fun applyTheme(container: ContainerEntity?) {
        // A null container gives a null theme, and every color then comes from
        // parseColorOrDefault's default.
        val theme = container?.containerConfig
        binding.root.setBackgroundColor(theme?.themeMainBgColor.parseColorOrDefault())
        binding.inputMessageContainer.setBackgroundColor(theme?.themeContentBgColor.parseColorOrDefault())
        binding.inputMessageEt.setTextColor(theme?.themeContentTextIconColor.parseColorOrDefault())
        binding.swipeRefreshLayout.setColorSchemeColors(theme?.themePrimaryColor.parseColorOrDefault())
        messageAdapter.setColors(
            theme?.themeContentBgColorHighContrast10.parseColorOrDefault(),
            theme?.themeContentTextIconColor.parseColorOrDefault(),
            theme?.themePrimaryColor.parseColorOrDefault(),
            theme?.themePrimaryTextIconColor.parseColorOrDefault(),
        )
        invitationView?.applyColors(
            theme?.themeContentBgColor.parseColorOrDefault(),
            theme?.themeContentTextIconColor.parseColorOrDefault(),
            theme?.themeMainBgColor.parseColorOrDefault(),
            theme?.themePrimaryColor.parseColorOrDefault(),
        )
    }
}
