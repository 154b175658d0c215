/*
 * Shows one lead's profile: a note editor with team-member mention suggestions, a star score, and
 * a paged history of notes with copy and delete actions. Data flows one way: the view model
 * publishes LiveData (colours, translated labels, the paging flow, score and status events) that
 * observeViewModel routes into binding updates, while user actions go back as view model calls
 * keyed by profileId. The paging flow is collected in flowJob and fed to listAdapter, which also
 * drives list visibility and scroll position. The rating bar is locked after a user change and
 * unlocked only by the error or removal callbacks.
 */
package app.lead.profile

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import at.intros.api.models.teams.TeamMember
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import app.lead.model.LeadEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.ceil
import androidx.paging.LoadState
import databinding.FragmentLeadProfileBinding
import dialogs.ActionDialog
import app.ui.binding.BottomSheetDialogBinding
import app.container.ChatTheme
import model.AdInfoSource
import app.ui.parseColorOrDefault
import app.ui.copyToClipboard
import app.ui.showToast
import app.ui.vibrate2
import app.ui.applyTypeface
import app.ui.LiveDataUtilsKt as LiveDataUtils
import app.ui.setTextColors
import app.ui.setCursorColor
import app.ui.hideKeyboard
import app.ui.setOnEditorDone
import app.ui.showPopupMenu

class LeadProfileFragment : BaseHiltFragment() {

	companion object {
		/**
		 * The id is stored under "profile_id", the same key profileId reads lazily on first
		 * access.
		 */
		fun newInstance(profileId: Long) = LeadProfileFragment().apply {
			arguments = Bundle().apply { putLong("profile_id", profileId) }
		}
	}

	private lateinit var binding: FragmentLeadProfileBinding
	private var suggestionPopup: ListPopupWindow? = null
	private var flowJob: Job? = null
	private val viewModel: LeadViewModel by viewModels()

	private val profileId by lazy { requireArguments().getLong("profile_id") }

	/**
	 * Lazy, so the adapter and its callbacks into this fragment are built on first use and then
	 * reused across view recreations.
	 */
	private val listAdapter: MessageAdapter by lazy { createListAdapter() }
	private val suggestionAdapter: TeamMemberAdapter by lazy { createSuggestionAdapter() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		registerResultListener()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		FragmentLeadProfileBinding.inflate(inflater, container, false).also {
			binding = it
		}.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The list starts hidden and is shown only once startFlowCollection submits a page. The
		// draft is restored in bindViews before the mention listener is attached in
		// bindTextWatcher, so restoring it goes through no watcher.
		hideList()
		applyTypefaces()
		setupList()
		observeViewModel()
		bindViews()
		bindTextWatcher()
	}

	override fun setMenuVisibility(visible: Boolean) {
		super.setMenuVisibility(visible)
		// Each time the fragment becomes menu-visible, the profile and its entries are requested
		// again, not just the first time.
		if (visible) {
			viewModel.loadProfile(profileId)
			viewModel.loadEntries(profileId)
		}
	}

	/**
	 * A null config passes null to every parseColorOrDefault call, so each colour falls back to
	 * that function's default. The text colour is reused for the hint and the accent view.
	 */
	private fun applyColors(config: ChatTheme?) = binding.apply {
		root.setBackgroundColor(parseColorOrDefault(config?.backgroundColor))
		layoutBackground.setBackgroundColor(parseColorOrDefault(config?.backgroundColor))

		setTextColors(parseColorOrDefault(config?.textColor), textScoreLabel, textHistoryLabel, textTitle)

		inputNote.setTextColor(parseColorOrDefault(config?.textColor))
		inputNote.setHintTextColor(parseColorOrDefault(config?.textColor))
		viewAccent.setBackgroundColor(parseColorOrDefault(config?.textColor))
		inputNote.setCursorColor(parseColorOrDefault(config?.accentColor))

		with(listAdapter) {
			// canvas (text), surface, tint (accent), contained and anchored colours
			configure(
				parseColorOrDefault(config?.textColor),
				parseColorOrDefault(config?.surfaceColor),
				parseColorOrDefault(config?.accentColor),
				parseColorOrDefault(config?.inputBackgroundColor),
				parseColorOrDefault(config?.primaryColor)
			)
		}
	}

	private fun bindLeadFields(lead: AdInfoSource) = binding.apply {
		textTitle.text = lead.leadNotesTitle
		inputNote.hint = lead.leadNoteHint
		buttonSend.text = lead.leadNoteSend
		textScoreLabel.text = lead.leadScoreLabel
		textHistoryLabel.text = lead.leadHistoryLabel
	}


	private fun showDetailMessage() = activity?.let { context ->
		val message = viewModel.translations.value?.leadDetailText.orEmpty()
		context.showToast(message)
	}


	private fun bindViews() = binding.apply {
		// The saved draft is written only when the editor reports done, not on every keystroke.
		inputNote.setText(viewModel.getDraft(profileId).orEmpty())
		updateSendButton()
		inputNote.doAfterTextChanged { updateSendButton() }
		inputNote.setOnEditorDone {
			viewModel.saveDraft(profileId, it.text.toString())
			updateSendButton()
		}
		inputNote.setOnFocusChangeListener { _, hasFocus ->
			buttonSend.isVisible = hasFocus
			if (hasFocus) {
				requestScrollToAppBar()
			}
			updateSendButton()
		}
		buttonSend.setOnClickListener {
			// The text is read before clear(), which would otherwise leave an empty note to send.
			val gist = inputNote.text.toString()
			inputNote.text?.clear()
			inputNote.hideKeyboard()
			inputNote.clearFocus()
			viewModel.sendNote(
				id = profileId,
				gist = gist
			)
		}
		ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
			if (fromUser) {
				// A fractional user rating is rounded up, e.g. 3.5 becomes 4.0, and that value is
				// written back to the bar. The bar stays disabled until showError or
				// onSavingFinished enables it again.
				val value = ceil(rating).toFloat()
				ratingBar.isEnabled = false
				context?.vibrate2()
				ratingBar.rating = value
				viewModel.updateScore(value = value, id = profileId)
			}
		}
	}

	private fun requestScrollToAppBar() {
		// Posts to the parent fragment manager, so the parent's listener for this key does the
		// scrolling.
		parentFragmentManager.setFragmentResult(
			"THING_MAIN_SCROLL_APP_BAR_REQUEST_KEY",
			bundleOf("THING_MAIN_SCROLL_APP_BAR_BUNDLE_KEY" to true)
		)
	}

	private fun bindTextWatcher() = binding.apply {
		MentionTextUtils.addMentionListener(inputNote) { text -> updateSuggestions(word = text) }
	}

	/**
	 * The filter runs on every call, including null. With null and an existing popup, the popup is
	 * dismissed and dropped. With a word and no popup showing, a new popup is built. With a word
	 * and a popup already showing, only the filter changes.
	 */
	private fun updateSuggestions(word: String?) = synchronized(this) {
		suggestionAdapter.filter.filter(word)
		if (word == null && suggestionPopup != null) {
			suggestionPopup?.dismiss()
			suggestionPopup = null
		} else if (word != null && (suggestionPopup == null || suggestionPopup?.isShowing == false)) {
			activity?.apply {
				// The popup needs a live activity
				if (isFinishing || isDestroyed || applicationContext == null) {
					return@apply
				}
				// Any exception while building or showing the popup is swallowed by runCatching,
				// so the suggestion list simply does not appear.
				runCatching {
					suggestionPopup = ListPopupWindow(applicationContext).apply {
						setAdapter(suggestionAdapter)
						anchorView = binding.inputNote
					}
					suggestionPopup?.show()
				}
			}
		}
	}

	private fun createSuggestionAdapter() = TeamMemberAdapter(::onSuggestionSelected)

	private fun onSuggestionSelected(user: TeamMember) {
		val name = user.name
		MentionTextUtils.insertMention(binding.inputNote, name)
	}

	private fun createListAdapter() = MessageAdapter(
		{ model -> onUserNameClicked(model) },
		{ view, model -> onMenuOpened(view = view, model = model) },
		{ textLongPressed(it) },
		{
			formatLeadsProfileTime(it)
		}
	)

	private fun formatLeadsProfileTime(time: Long) = viewModel.formatTime(time)

	private fun registerResultListener() {
		// Registered in onCreate and applied to the existing binding. An int score of 3 becomes a
		// rating of 3.0.
		setFragmentResultListener("THING_MAIN_LEAD_SCORE_REQUEST_KEY") { _, result ->
			binding.ratingBar.rating = result.getInt("THING_MAIN_LEAD_SCORE_BUNDLE_KEY").toFloat()
		}
	}

	private fun onUserNameClicked(model: LeadEntity) {
		activity?.let {
			// Only a MainFragmentActivity host can open the author; any other host ignores the
			// click.
			if (it is MainFragmentActivity) {
				it.openUser(model.authorId())
			}
		}
	}

	private fun applyTypefaces() = binding.apply {
		applyTypeface(App.instance.latoBold, textTitle, buttonSend, textScoreLabel)
		applyTypeface(App.instance.latoRegular, inputNote)
	}

	private fun observeViewModel() = viewModel.apply {
		container.observe(viewLifecycleOwner) {
			applyColors(it?.containerConfig)
		}
		translations.observe(viewLifecycleOwner) {
			bindLeadFields(lead = it)
		}
		// teamLogin is observed with the view lifecycle, and every emission replaces the running
		// collection of a paging flow.
		teamLogin.observe(viewLifecycleOwner) {
			startFlowCollection(it)
		}
		LiveDataUtils.observeNonNull(scoreUpdated, viewLifecycleOwner) {
			onRefreshed()
		}
		leadScore.observe(viewLifecycleOwner) {
			setRatingValue(it)
		}
		leadRemoved.observe(viewLifecycleOwner) {
			onSavingFinished()
		}
		appCallbackState.observe(viewLifecycleOwner) {
			showDetailMessage()
		}
		savedLead.observe(viewLifecycleOwner) {
			// A null emission is skipped; any saved lead triggers a reload of this profile.
			if (it != null) {
				onFlagChanged()
			}
		}
		LiveDataUtils.observeNonNull(error, viewLifecycleOwner) { message ->
			showError(message as String)
		}
		teams.observe(viewLifecycleOwner) { members ->
			if (members != null) {
				suggestionAdapter.setItems(members)
			}
		}
	}

	private fun setRatingValue(value: Int?) = binding.ratingBar.apply {
		// A missing score clears the bar to 0 stars.
		rating = value?.toFloat() ?: 0f
	}

	private fun onFlagChanged() {
		viewModel.reloadLead(profileId)
	}

	private fun showError(message: String) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
		binding.ratingBar.isEnabled = true
	}

	private fun onSavingFinished() {
		// Unlike onRefreshed, this path also enables the rating bar again.
		listAdapter.refresh()
		binding.ratingBar.isEnabled = true
	}

	private fun setupList() = binding.apply {
		recyclerEntries.layoutManager = LinearLayoutManager(context)
		recyclerEntries.adapter = listAdapter.withLoadStateHeaderAndFooter(
			MessageLoadStateAdapter(listAdapter),
			MessageLoadStateAdapter(listAdapter)
		)
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				// Jump back to the first entry whenever the tracked load state changes to x_2.c_2
				listAdapter.loadStateFlow
					.distinctUntilChangedBy { it.refresh }
					.filter { it.refresh is LoadState.NotLoading }
					.collect {
						binding.recyclerEntries.scrollToPosition(0)
					}
			}
		}
	}

	private fun startFlowCollection(flow: Flow<PagingData<LeadEntity>>?) {
		// Cancelling first keeps only one flow submitting to the adapter. Collection restarts
		// whenever the fragment lifecycle re-enters CREATED.
		flowJob?.cancel()
		flowJob = lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				with(flow) {
					// A null flow launches a job that collects nothing, so the list keeps its
					// previous content and visibility.
					if (this != null) {
						collect {
							listAdapter.submitData(it)
							showList()
						}
					}
				}
			}
		}
	}

	private fun onRefreshed() {
		listAdapter.refresh()
	}

	private fun hideList() = binding.recyclerEntries.apply {
		isVisible = false
	}

	private fun showList() = binding.recyclerEntries.apply {
		isVisible = true
	}

	private fun textLongPressed(text: String) {
		context?.let { context ->
			context.copyToClipboard(text)
		}
		activity?.let { context ->
			val message = viewModel.translations.value?.leadNoteCopied
			context.showToast(message.orEmpty())
		}
	}

	private fun onMenuOpened(view: View, model: LeadEntity) {
		// With no translations loaded, no menu opens at all.
		val pattern = viewModel.translations.value ?: return
		view.showPopupMenu(
			pattern.leadNoteDelete.orEmpty() to {
				context?.let {
					ActionDialog(it, BottomSheetDialogBinding.inflate(layoutInflater))
						.apply {
							val config = viewModel.container.value?.containerConfig
							// header, message and the confirming (right) button; the left one only closes
							configure(
								pattern.leadNoteDelete, pattern.leadNoteDeleteMessage, pattern.cancelButton, pattern.leadNoteDeleteConfirm,
								parseColorOrDefault(config?.backgroundColor), parseColorOrDefault(config?.textColor),
								parseColorOrDefault(config?.primaryColor), parseColorOrDefault(config?.primaryTextColor),
								{ dismiss() }, { viewModel.deleteLead(profileId, model); dismiss() }, {}
							)
							show()
						}
				}
				// Returning true marks the menu item as handled.
				true
			}
		)
	}


	private fun updateSendButton() = binding.apply {
		// Whitespace-only text such as "   " keeps the button disabled.
		buttonSend.isEnabled = inputNote.text?.isNotBlank() == true
	}
}
