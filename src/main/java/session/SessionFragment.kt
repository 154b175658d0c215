/*
 * Shows one session's details from SessionScheduleViewModel and lets the user attend, leave, rate
 * and open its links. onCreate feeds the arguments into the view model; onViewCreated sets
 * typefaces, clicks and observers, then asks for the session. Each LiveData drives one binder:
 * sessionItemLive rebuilds the body through bindSession, sessionInfoLive supplies the texts,
 * settingsLive the theme, and one-shot events show toasts, notifications and dialogs or send
 * fragment results to the meeting list and event program. Many binders also read other LiveData
 * values directly, so their output depends on which of them has already emitted.
 */
package session

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.intros.api.models.EventProgramItem
import at.intros.api.models.ScheduleItem
import at.intros.api.models.SessionSpecialSponsor
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import app.ui.binding.BottomSheetDialogBinding
import app.ui.binding.ItemBarcodeNotificationBinding
import app.ui.binding.ScrollElementsBinding
import app.ui.binding.SessionDetailsBinding
import app.ui.binding.SessionPillBinding
import app.dialog.MessageDialog
import dialogs.AttendanceDialog as AttendConfirmDialog
import app.feedback.RatingButtonsHelper
import app.eventprogram.adapter.SessionCustomFieldsAdapter as ContributorAdapter
import app.eventprogram.adapter.ContributorAdapter as ContributorsListAdapter
import app.eventprogram.ui.SessionScheduleViewModel
import model.AdInfoSource
import app.model.settings.EventColors
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.dp
import app.ui.eventColorOr
import app.ui.parseColorOrDefault
import app.ui.tintProgressBar as setProgressBarTint
import app.ui.setTextColorAdaptive
import app.ui.showCustomToast as showMessage
import app.ui.showToast
import app.ui.tintBackground
import app.ui.tintCompoundDrawables
import app.ui.tintEndDrawable
import app.ui.tintRelativeCompoundDrawables as tintStartDrawable
import app.image.AvatarSize
import app.image.ImageLoader
import app.session2.StreamingState as DestinationAction
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionFragment : BaseFragment() {

    /**
     * Created through getDefaultViewModelProviderFactory, which BaseFragment routes to Hilt, and
     * scoped to this fragment, so it outlives view recreation and keeps lastEventId and
     * scheduleItem across it.
     */
    private val viewModel: SessionScheduleViewModel by viewModels()
    /**
     * Assigned in onCreateView and used by every binder; reading it before the first onCreateView
     * throws UninitializedPropertyAccessException, and after a view recreation it points at the
     * new views.
     */
    private lateinit var binding: SessionDetailsBinding

    /**
     * Created in setupRatingButtons; bindSession and applyTheme reach it through ?., so they leave
     * ratings alone until it exists.
     */
    private var ratingButtons: RatingButtonsHelper? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank or missing session ID is passed on as null.
        arguments?.let { bundle ->
            viewModel.lastEventId = bundle.getString("ARGS_SESSION_ID").takeIf { !it.isNullOrBlank() }
            // A parcelled session goes to the view model at once, before any view exists; with no
            // such argument the screen depends on loadSession and lastEventId.
            bundle.getParcelable<EventProgramItem>("ARGS_SESSION")?.let { item ->
                viewModel.handleSessionLoaded(item)
            }
            // Stored even when null, replacing any earlier value; bindHeaderInfo falls back to it
            // only when sessionItemLive emits null.
            viewModel.scheduleItem = bundle.getParcelable<ScheduleItem>("ARGS_SCHEDULE_ITEM")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = SessionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTypefaces()
        setClickListeners()
        observeViewModel()
        // setupRatingButtons reads sessionInfoLive.value once, so the helper receives whatever
        // info exists at this moment, possibly null.
        setupRatingButtons()
        // loadPage runs only after the observers are registered, so the first emissions reach the
        // view.
        viewModel.loadSession()
    }

    /**
     * Tints the session's accent views with the item's event colour, or with viewModel.accentColor
     * when eventColorOr finds none. It also colours the progress bar, the track, download and
     * attendee drawables, the section icons and the places views. bindHeaderInfo calls it for
     * every non-null item, so a session with a different colour recolours all of them.
     */
    private fun bindMandatoryAttendance(item: EventProgramItem) {

        val accent =
            item.eventColorOr(viewModel.accentColor)
        ViewColors.setViewTints(accent, binding.scrollViewElements.mandatoryAttendance)
        binding.scrollViewElements.mandatoryAttendance
            .setTextColorAdaptive(accent)
        binding.progress.setProgressBarTint(accent)
        binding.scrollViewElements.trackName.tintCompoundDrawables(accent)
        binding.scrollViewElements.downloadableContentText.tintEndDrawable(accent)
        binding.scrollViewElements.attendeeList.tintEndDrawable(accent)
        ViewColors.setImageTints(
            accent,
            binding.scrollViewElements.mandatoryIcon,
            binding.scrollViewElements.sponsorIcon,
            binding.scrollViewElements.timeIcon,
            binding.scrollViewElements.locationIcon,
            binding.scrollViewElements.websiteIcon,
            binding.scrollViewElements.descriptionIcon,
            binding.scrollViewElements.pollsIcon

        )
        ViewColors.setCompoundDrawableTints(
            accent,
            binding.scrollViewElements.waveSessionText,
            binding.scrollViewElements.placesAvailableTitle,
            binding.scrollViewElements.tagsLabel
        )
        ViewColors.setViewTints(accent, binding.scrollViewElements.placesAvailableText)
        ViewColors.setTextTints(
            accent,
            binding.scrollViewElements.placesAvailableText,
            binding.scrollViewElements.descriptionShowMore

        )

    }


    /**
     * Posts a true flag under the event program's filters key on the activity's fragment manager;
     * without an activity nothing is sent, and the receiving listener decides what the flag means.
     */
    private fun requestFilters() {
        activity?.supportFragmentManager?.setFragmentResult(
            "EVENT_PROGRAM_FRAGMENT_FILTERS_REQUEST_KEY",
            bundleOf("EVENT_PROGRAM_FRAGMENT_FILTERS_BUNDLE_KEY" to true)
        )
    }


    /**
     * Bold for the title and the show-more toggle, regular for the remaining body texts; both
     * typefaces are read from App.instance on every call.
     */
    private fun applyTypefaces() = with(binding.scrollViewElements) {
        TypefaceApplier.applyTypeface(App.instance.latoBold, title, descriptionShowMore)
        TypefaceApplier.applyTypeface(
            App.instance.latoRegular,
            location,
            sessionTime,
            sessionDescription,
            trackName,
            sessionDate,
            deviceTimeZone,
            downloadableContentText,
            attendeeList
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped with the view and registered
     * again, against the new binding, when the view is recreated. LiveData dispatches only once
     * that lifecycle is started, after onViewCreated has finished, and each observer then first
     * receives the latest value.
     */
    private fun observeViewModel() = with(viewModel) {
        settingsLive.observe(viewLifecycleOwner) { settings ->
            applyTheme(settings?.colors)
        }
        // Nothing is bound from the user; onJoinClick reads userLive.value directly, and this
        // observer keeps the LiveData active while the view exists.
        userLive.observe(viewLifecycleOwner) { }
        sessionInfoLive.observe(viewLifecycleOwner) { info ->
            bindSessionTexts(info)
        }
        loadingLive.observe(viewLifecycleOwner) { loading ->
            binding.progress.isVisible = loading
        }
        videoTypeLive.observe(viewLifecycleOwner) { type ->
            handleRecordingType(type)
        }
        liveButtonVisibleLive.observe(viewLifecycleOwner) { visible ->
            binding.scrollViewElements.liveVideoButton.isVisible = visible
        }
        // Every emission, null included, runs the whole bindSession path, so header, rows and the
        // description check are all redone.
        sessionItemLive.observe(viewLifecycleOwner) { item ->
            bindSession(item)
        }
        sponsorLive.observe(viewLifecycleOwner) { sponsor ->
            bindSponsor(sponsor)
        }
        addFailedLive.observe(viewLifecycleOwner) {
            binding.addToScheduleButton.isVisible = true
        }
        // Only forwards to the meeting list; no view on this screen changes.
        meetingsChangedLive.observe(viewLifecycleOwner) {
            requestMeetingList()
        }
        attendErrorLive.observe(viewLifecycleOwner) { message ->
            showToastMessage(message)
            binding.addToScheduleButton.isVisible = true
        }
        messageLive.observe(viewLifecycleOwner) { message ->
            showToastMessage(message)
        }
        notificationLive.observe(viewLifecycleOwner) { message ->
            showNotification(message)
        }
        sessionUnavailableLive.observe(viewLifecycleOwner) {
            showSessionUnavailableDialog()
        }
        placeSelectedLive.observe(viewLifecycleOwner) { place ->
            onPlaceSelected(place)
        }
    }


    private fun onPlaceSelected(place: String) {
        // The meeting list and the filters are refreshed after the message is shown.
        activity?.showMessage(place, 1, false)
        requestMeetingList()
        requestFilters()
    }


    /**
     * Same key and payload as ScheduleFilterFragment's apply, so the meeting list reacts to both
     * the same way; posting again before the listener consumes the first result simply replaces
     * it.
     */
    private fun requestMeetingList() {
        activity?.supportFragmentManager?.setFragmentResult(
            "MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY",
            bundleOf("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY" to true)
        )
    }


    /**
     * Only ratings 0, 1 and 2 are posted; any other value is ignored.
     */
    private fun onRatingsButtonClicked(rating: Int) {
        when (rating) {
            0, 1, 2 -> {
                viewModel.postRating(rating)
            }
        }
    }

    /**
     * Builds the helper over the rating layout; taps come back through onRatingsButtonClicked, and
     * bindSession later passes each item to it with setItem.
     */
    private fun setupRatingButtons() {
        val feedback = binding.scrollViewElements.ratingButtonsContainerLayout
        ratingButtons = RatingButtonsHelper(
            feedbackBinding = feedback,
            sessionInfo = viewModel.sessionInfoLive.value,
            onRatingSelected = { rating -> onRatingsButtonClicked(rating) }
        )

    }

    /**
     * Copies the info labels onto their views on each emission and leaves visibility to the item
     * binders. The toolbar shows info.title, while the session name goes into
     * scrollViewElements.title through bindSessionHeader. descriptionShowMore is reset here to
     * showMore, the same label collapseDescription sets.
     */
    private fun bindSessionTexts(info: AdInfoSource) {
        with(binding) {
            toolbarTitle.text = info.title
            removeFromScheduleButton.text = info.removeText
            addToScheduleButton.text = info.addText
            with(scrollViewElements) {
                descriptionShowMore.text = info.showMore
                placesAvailableDisclaimer.text = info.placesAvailableDisclaimer
                downloadableContentText.text = info.downloadableContent
                attendeeList.text = info.attendeeList
                waveSessionText.text = info.waveSession
                sponsorLabel.text = info.sponsorLabel
                placesAvailableTitle.text = info.placesAvailableTitle
                tagsLabel.text = info.tagsLabel
                pollsButtonText.text = info.pollsText
            }
        }
    }


    /**
     * Handlers read the view model's values when tapped, not when the listeners are set. The
     * remove button is wired to onJoinClick and the location button to onCalendarClick.
     */
    private fun setClickListeners() = with(binding) {
        backButton.setOnClickListener { onBackPressed() }
        addToScheduleButton.setOnClickListener { onAddClick() }
        removeFromScheduleButton.setOnClickListener { onJoinClick() }
        with(scrollViewElements) {
            sponsorContainer.setOnClickListener { openSponsorProfile() }
            downloadableContentButton.setOnClickListener { onDownloadableContentClick() }
            attendeeListContainer.setOnClickListener { onSpeakerClick() }
            liveVideoButton.setOnClickListener { onRecordingOrLiveTap(it) }
            locationButton.setOnClickListener { onCalendarClick() }
            descriptionShowMore.setOnClickListener { onDescriptionToggleClick(this) }
            websiteRow.setOnClickListener { openWebsite() }
            pollsButton.setOnClickListener { openPollsLink() }
        }
    }


    /**
     * Picks the header values from the session item, or from viewModel.scheduleItem when there is
     * none, and passes them all to bindSessionHeader. Only the item path recolours accents, sets
     * the date and chooses between one and two time lines.
     */
    private fun bindHeaderInfo(item: EventProgramItem?) {
        val title: String
        val subtitle: String
        val location: String
        val trackName: String?
        val isStream: Boolean
        val description: String

        if (item != null) {
            title = item.name ?: ""
            // Attending shows attendingSubtitle, otherwise attendTitle; both fall back to "" while
            // sessionInfoLive has no value, and schedule entries below follow the same rule.
            subtitle = if (item.isAttending()) {
                viewModel.sessionInfoLive.value?.attendingSubtitle ?: ""
            } else viewModel.sessionInfoLive.value?.attendTitle ?: ""
            location = item.sessionLocation ?: ""
            description = item.description ?: ""
            // isStream mirrors isAttending, so an attended session hides the add button and shows
            // only the remove button.
            isStream = item.isAttending()
            trackName = item.sessionTrackName.orEmpty()
            bindMandatoryAttendance(item)
            // The date is written before the time-zone test, so it is set in both branches.
            binding.scrollViewElements.sessionDate.text = viewModel.formatSessionDate(item)
            val settings = viewModel.settingsLive.value
            // userTz holds item.timezone, the session's own zone.
            val userTz = item.timezone
            // Session-zone display needs settings loaded, useSessionTimezone exactly true and a
            // non-blank item timezone; any other case takes the plain branch and hides both
            // time-zone views.
            if (settings != null && settings.useSessionTimezone == true && !userTz.isNullOrBlank()) {
                // In this branch the main line shows the times in the device zone, and the local
                // line below shows them in the item's own timezone followed by the info timeZone
                // label.
                binding.scrollViewElements.sessionTime.text = formatTimeRangeTz(item)
                // A device in zone Europe/Oslo shows "(Europe/Oslo)" on this label.
                val deviceTimeZone =
                    "(" + TimeZone.getDefault().id + ")"
                binding.scrollViewElements.deviceTimeZone.text = deviceTimeZone
                binding.scrollViewElements.deviceTimeZone.isVisible = true
                binding.scrollViewElements.localSessionTime.isVisible = true
                // If sessionInfoLive has no value yet, the third placeholder prints the text
                // "null".
                binding.scrollViewElements.localSessionTime.text = String.format(
                    "%s - %s %s",
                    formatStartTime(item),
                    formatEndTime(item),
                    viewModel.sessionInfoLive.value?.timeZone
                )
            } else {
                // The plain branch formats both ends in the item's own timezone, with no zone
                // label.
                binding.scrollViewElements.sessionTime.text = formatTimeRange(item)
                binding.scrollViewElements.deviceTimeZone.isVisible = false
                binding.scrollViewElements.localSessionTime.isVisible = false
            }

        } else {
            // With no item and no schedule item nothing is bound and the header keeps its previous
            // content.
            val schedule = viewModel.scheduleItem ?: return
            title = schedule.title ?: ""
            subtitle = if (schedule.isAttending()) {
                viewModel.sessionInfoLive.value?.attendingSubtitle ?: ""
            } else {
                viewModel.sessionInfoLive.value?.attendTitle ?: ""
            }
            // A schedule entry has no description or track, so bindSessionHeader hides both rows;
            // this path sets neither date nor time, so those lines keep what they showed before.
            location = schedule.location ?: ""
            // A schedule-only entry counts as a stream, so bindSessionHeader hides the add button
            // for it.
            isStream = true
            description = ""
            trackName = null
        }

        bindSessionHeader(title, subtitle, location, trackName, isStream, description, item)
    }


    /**
     * Label and URL are both read when this runs, which happens only on a videoTypeLive emission;
     * a URL that changes later reaches the tag only when the video type emits again.
     */
    private fun bindLivestreamButton() = with(binding.scrollViewElements) {
        liveVideoButtonText.text = viewModel.sessionInfoLive.value?.liveVideoText
        liveVideoButton.tag = viewModel.sessionItemLive.value?.livestreamVideoUrl
    }


    /**
     * Same as bindLivestreamButton, with the recording label and URL.
     */
    private fun bindRecordingButton() = with(binding.scrollViewElements) {
        liveVideoButtonText.text = viewModel.sessionInfoLive.value?.recordingVideoText
        liveVideoButton.tag = viewModel.sessionItemLive.value?.recordingVideoUrl
    }

    /**
     * A null type and every value other than RECORDING bind the livestream text and URL, so the
     * livestream is the default.
     */
    private fun handleRecordingType(type: DestinationAction?) {
        if (type != null) {
            when (type) {
                DestinationAction.RECORDING -> bindRecordingButton()
                else -> bindLivestreamButton()
            }
        } else {
            bindLivestreamButton()
        }
    }


    /**
     * Formats dateStart in the session's own timezone through the view model; formatEndTime does
     * the same with dateEnd.
     */
    private fun formatStartTime(item: EventProgramItem) =
        viewModel.formatSessionTime(item.dateStart, item.timezone)


    private fun formatEndTime(item: EventProgramItem) =
        viewModel.formatSessionTime(item.dateEnd, item.timezone)

    /**
     * Both ends are formatted in the device's default zone id and joined with " - ", the separator
     * formatTimeRange uses; the zone label is set separately in bindHeaderInfo.
     */
    private fun formatTimeRangeTz(item: EventProgramItem) =
        "${
            viewModel.formatSessionTime(
                item.dateStart,
                TimeZone.getDefault().id
            )
        } - ${
            viewModel.formatSessionTime(item.dateEnd, TimeZone.getDefault().id)
        }"


    private fun formatTimeRange(item: EventProgramItem) =
        "${formatStartTime(item)} - ${formatEndTime(item)}"


    /**
     * A null id is ignored; any other id opens the user profile in MainFragmentActivity.
     */
    private fun onContributorClick(id: Long?) =
        id?.let { (activity as? MainFragmentActivity)?.openUser(it) }

    /**
     * Passes url and title as received, null included, to openUrl.
     */
    private fun onLinkItemClick(url: String?, title: String?) =
        (activity as? MainFragmentActivity)?.openUrl(url, title)

    /**
     * Opens the attendee list for the view model's sessionId; the second argument is always null
     * here.
     */
    private fun onSpeakerClick() =
        (activity as? MainFragmentActivity)?.openSessionAttendees(viewModel.sessionId, null)

    private fun onDownloadableContentClick() {
        val item = viewModel.sessionItemLive.value
        val url = item?.downloadableContentUrl
        // A blank or missing URL, or no activity, ends the tap with no feedback.
        if (url.isNullOrBlank() || activity == null) return

        val main = activity as? MainFragmentActivity ?: return
        // The page title is the downloadable-content label, null if the texts are not loaded.
        main.openUrl(url, viewModel.sessionInfoLive.value?.downloadableContent)

    }

    /**
     * Opens the recording or livestream URL stored in the button's tag by bindRecordingButton or
     * bindLivestreamButton; a missing or non-String tag ends the tap with no action.
     */
    private fun onRecordingOrLiveTap(view: View?) {

        // The URL is dropped, and the tap ignored, when an activity is attached and
        // viewModel.videoType is 0.
        val url = (view?.tag as? String)?.takeIf {
            !(activity != null && viewModel.videoType == 0)
        } ?: return

        // A null video type falls into the else branch and is treated as a livestream, matching
        // handleRecordingType.
        when (viewModel.videoTypeLive.value) {
            // Recordings open at any time; only the live branch below checks the session window.
            DestinationAction.RECORDING -> (activity as? MainFragmentActivity)
                ?.openUrl(url, binding.scrollViewElements.title.text.toString())
            else -> {
                val item = viewModel.sessionItemLive.value ?: return
                // dateStart and dateEnd are multiplied by 1000 to compare with
                // System.currentTimeMillis(), so they are taken as seconds; for example a start of
                // 1000 becomes 1000000 ms.
                val start = item.dateStart * 1000
                val end = item.dateEnd * 1000
                val now = System.currentTimeMillis()

                // The range is inclusive at both ends, so a tap at exactly the start or end
                // millisecond opens the stream; outside it only the not-started toast is shown, if
                // that text exists.
                if (now in start..end) {
                    (activity as? MainFragmentActivity)
                        ?.openUrl(url, binding.scrollViewElements.title.text.toString())
                } else {
                    viewModel.sessionInfoLive.value?.liveNotStartedText?.let { msg ->
                        context?.showToast(msg)
                    }
                }
            }
        }
    }


    /**
     * Only network URLs open a location; any other externalLocationID makes the tap do nothing.
     */
    private fun onCalendarClick() =
        viewModel.sessionItemLive.value
            ?.takeIf { it.externalLocationID != null && URLUtil.isNetworkUrl(it.externalLocationID) }
            ?.let { item ->
                (activity as? MainFragmentActivity)?.openFloorPlan(item.externalLocationID, item.sessionLocation)
            }


    /**
     * Uses the current item's websiteUrl and name; bindSession shows the row only when websiteUrl
     * is non-blank.
     */
    private fun openWebsite() =
        viewModel.sessionItemLive.value?.let { item ->
            (activity as? MainFragmentActivity)?.openUrl(item.websiteUrl, item.name)
        }

    /**
     * Titled with the polls button's current label, which bindSessionTexts sets from pollsText.
     */
    private fun openPollsLink() =
        viewModel.sessionItemLive.value?.let { item ->
            (activity as? MainFragmentActivity)?.openUrl(item.externalPollsUrl, binding.scrollViewElements.pollsButtonText.text.toString())
        }


    /**
     * Mandatory sessions go through the confirmation sheet first; otherwise the button hides at
     * once and attendance is requested. addFailedLive and attendErrorLive show the button again.
     */
    private fun onAddClick() {
        val item = viewModel.sessionItemLive.value
        // mandatory() is checked first, so for a mandatory session the button stays visible and
        // the sheet decides.
        if (item != null && item.mandatory()) {
            showAttendDialog()
        } else {
            binding.addToScheduleButton.isVisible = false
            viewModel.setAttending(true)
            // The confirm dialog's center action calls setAttending(true) again, on top of the
            // call already made above.
            if (viewModel.canShowVideo()) {
                (activity as? MainFragmentActivity)?.showConfirmDialog(
                    viewModel.sessionItemLive.value?.mandatory() == true,
                    viewModel.sessionItemLive.value?.isAttending() == true,
                    { viewModel.setAttending(true) },
                    { },
                    { }
                )
            }
        }
    }

    /**
     * A missing sponsor or id does nothing; otherwise the id is converted with toLong() and the
     * profile opens.
     */
    private fun openSponsorProfile() =
        viewModel.sponsorLive.value?.id?.toLong()
            ?.let { id ->
                (activity as? MainFragmentActivity)?.openUser(id)
            }

    private fun onDescriptionToggleClick(bindingScrollViewElements: ScrollElementsBinding) =
        with(bindingScrollViewElements) {
            // The toggle state is read from the button's own text: a label equal to showMore means
            // collapsed. If showMore is null, the first tap collapses instead.
            if (descriptionShowMore.text == viewModel.sessionInfoLive.value?.showMore) {
                expandDescription()
            } else {
                collapseDescription()
            }
        }

    private fun expandDescription() {
        // 1000 lines acts as "no limit" for the expanded description.
        binding.scrollViewElements.sessionDescription.maxLines = 1000
        binding.scrollViewElements.sessionDescription.ellipsize = null
        // The toggle now reads showLess, so the next tap, which compares with showMore, collapses
        // again.
        binding.scrollViewElements.descriptionShowMore.text = viewModel.sessionInfoLive.value?.showLess
    }

    private fun collapseDescription() {
        // The collapsed view keeps three lines and ends with an ellipsis, which is what
        // isEllipsized checks in observeDescriptionLayout.
        binding.scrollViewElements.sessionDescription.maxLines = 3
        binding.scrollViewElements.sessionDescription.ellipsize = TextUtils.TruncateAt.END
        // Restoring showMore makes the next tap expand.
        binding.scrollViewElements.descriptionShowMore.text = viewModel.sessionInfoLive.value?.showMore
    }

    /**
     * The toggle decision waits for a layout pass because a TextView knows whether its last line
     * was cut only after it has been laid out at its width.
     */
    private fun observeDescriptionLayout() {
        val elements = binding.scrollViewElements
        elements.sessionDescription.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself after its first layout pass, and every bindSession
                // call registers a new one.
                override fun onGlobalLayout() {
                    // Show the toggle once the description gets cut off
                    elements.descriptionShowMore.isVisible =
                        elements.sessionDescription.isEllipsized() || elements.descriptionShowMore.isVisible
                    elements.sessionDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }


    /**
     * Existing pills are removed first so that a rebind does not duplicate them; a null or empty
     * tag list hides the whole row.
     */
    private fun bindTags(item: EventProgramItem) {
        binding.scrollViewElements.tagsContainer.removeAllViews()
        val tags = item.tags
        if (!tags.isNullOrEmpty()) {
            for (tag in tags) {
                // Each pill is inflated from the fragment's context with tagsContainer as parent
                // for its layout params but not attached; addView below attaches it.
                val tagsRowBinding = SessionPillBinding.inflate(
                    LayoutInflater.from(context),
                    binding.scrollViewElements.tagsContainer,
                    false
                )
                tagsRowBinding.label.text = tag.tag
                TypefaceApplier.applyTypeface(App.instance.latoBold, tagsRowBinding.label)
                // The tint and text color are applied twice; the second pair sets the same values
                // again.
                ViewColors.setViewTints(viewModel.backgroundColor, tagsRowBinding.root)
                tagsRowBinding.label.setTextColor(viewModel.textColor)
                ViewColors.setViewTints(viewModel.backgroundColor, tagsRowBinding.root)
                tagsRowBinding.label.setTextColor(viewModel.textColor)
                binding.scrollViewElements.tagsContainer.addView(tagsRowBinding.root)
                // Set inside the loop, so a single tag is enough to show the row.
                binding.scrollViewElements.tagsRow.isVisible = true
            }
            return
        }
        binding.scrollViewElements.tagsRow.isVisible = false
    }


    /**
     * For a sponsor, shows the row with its name and logo; for none, hides both row and divider. A
     * blank picture URL hides only the logo.
     */
    private fun bindSponsor(sponsor: SessionSpecialSponsor?) {
        if (sponsor != null) {
            binding.scrollViewElements.sponsorContainer.isVisible = true
            binding.scrollViewElements.sponsorDivider.isVisible = true
            binding.scrollViewElements.sponsorName.text = sponsor.name
            binding.scrollViewElements.sponsorName.setTextColor(viewModel.textColor)
            if (sponsor.pictureUrl.isNullOrBlank()) {
                binding.scrollViewElements.sessionSponsorLogo.root.isVisible = false
            } else {
                // The logo loads at Icon62 size with the theme's secondary text and separator
                // colours, each parsed with a fallback when settings are not loaded yet.
                ImageLoader.INSTANCE.bindIcon(
                    binding.scrollViewElements.sessionSponsorLogo,
                    sponsor.pictureUrl,
                    AvatarSize.Icon62,
                    viewModel.settingsLive.value?.colors?.secondaryTextColor.parseColorOrDefault(),
                    viewModel.settingsLive.value?.colors?.separatorColor.parseColorOrDefault(), null, null, null, null
                )
            }
        } else {
            binding.scrollViewElements.sponsorContainer.isVisible = false
            binding.scrollViewElements.sponsorDivider.isVisible = false
        }
    }

    /**
     * The header is bound for every emission, but the detailed rows only for a non-null item, so
     * after a null emission they keep what the previous item set.
     */
    private fun bindSession(item: EventProgramItem?) {
        with(binding.scrollViewElements) {
            bindHeaderInfo(item)
            item?.let {
                bindPlacesAvailable(it)
                ratingButtons?.setItem(it)
                // The divider copies the rating container's visibility as it is after setItem, so
                // setItem must run first.
                ratingsDivider.visibility = ratingButtonsContainerLayout.root.visibility
                // mandatoryBadge follows mandatory() both ways, unlike the website row below.
                mandatoryBadge.visibility = if (it.mandatory()) View.VISIBLE else View.GONE
                // The website row is only ever made visible here, never hidden, so a row shown for
                // an earlier item stays visible.
                if (!it.websiteUrl.isNullOrBlank()) {
                    websiteRow.visibility = View.VISIBLE
                    websiteText.text = it.websiteUrl
                }
                attendeeListContainer.visibility = if (it.shouldShowAttendeeList()) View.VISIBLE else View.GONE
                bindLocationImage(it)
                bindDownloadableContentVisibility(it)
                bindLiveVideoButton(it)
                bindSpeakers(it)
                bindTags(it)
                bindAttendeeList(it)
                bindPollsButton(it)
            }
            // This is registered even when item is null, so the toggle check also runs for
            // schedule-only entries.
            observeDescriptionLayout()
            // Called for null too, which hides the wave badge.
            bindWaveSessionBadge(item)
        }
    }

    /**
     * Visible only for a non-blank externalPollsUrl, hidden otherwise.
     */
    private fun bindPollsButton(item: EventProgramItem) =
        with(binding.scrollViewElements) {
            pollsButton.isVisible = !item.externalPollsUrl.isNullOrBlank()
        }


    private fun bindDownloadableContentVisibility(item: EventProgramItem) {
        // Same rule for the download button: shown only for a non-blank URL.
        binding.scrollViewElements.downloadableContentButton.isVisible =
            !item.downloadableContentUrl.isNullOrBlank()
    }

    /**
     * A new layout manager and adapter are created on every bind, replacing the previous ones.
     */
    private fun bindAttendeeList(item: EventProgramItem) = binding.scrollViewElements.customFieldsList.apply {

        layoutManager = LinearLayoutManager(context)
        // Link taps inside the custom fields go to onLinkItemClick with the field's url and title.
        adapter = ContributorAdapter { url, title -> onLinkItemClick(url, title) }
        (adapter as? ContributorAdapter)?.apply {
            setCustomFields(item.getAllCustomFieldValues())
            // The accent comes from eventColorOr on sessionItemLive.value at call time, while the
            // fields come from the item argument; both are the same object when bindSession runs
            // from the observer.
            setColors(
                viewModel.primaryColor,
                viewModel.textColor,
                viewModel.backgroundColor,
                viewModel.sessionItemLive.value.eventColorOr()
            )
        }
    }

    /**
     * Views are cleared before a rebuild because applyTheme calls this again to recolor the role
     * labels.
     */
    private fun bindSpeakers(item: EventProgramItem) =
        binding.scrollViewElements.speakersContainer.apply {

            removeAllViews()
            val roles = item.roles
            // A null or empty role list hides the container; a non-empty list never sets it
            // visible, so the container keeps whatever visibility it already has.
            when {
                roles == null -> {
                    isVisible = false
                }
                roles.isEmpty() -> {
                    isVisible = false
                }
                else -> roles.forEach { role ->
                    val accentColor = item.eventColorOr(viewModel.accentColor)
                    // The accent depends only on item, so every role label gets the same colour
                    // even though it is recomputed per role. Each role adds three views in order:
                    // label, divider, contributor list.
                    addView(createRoleLabel(role.name, accentColor))
                    addView(createDivider())

                    val items = role.things
                    // Only the first character is upper-cased; "speaker" becomes "Speaker" and the
                    // rest stays as it is.
                    val type = role.roleType?.replaceFirstChar { it.uppercaseChar() }
                    addView(buildTagRecycler(items, type))
                }
            }
        }


    private fun buildTagRecycler(items: List<User>?, type: String?) =
        RecyclerView((context ?: binding.root.context)).apply {
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off so that the inner lists scroll along with the outer scroll
            // view.
            isNestedScrollingEnabled = false
            // Arguments are positional: viewModel.backgroundColor fills two slots, and the click
            // lambda casts the id to Long? before onContributorClick.
            adapter = ContributorsListAdapter(
                type,
                viewModel.primaryColor,
                viewModel.backgroundColor,
                viewModel.textColor,
                viewModel.secondaryTextColor,
                viewModel.backgroundColor,
                { id -> onContributorClick(id as Long?) },
                items
            )
        }


    /**
     * A bold 15 sp label in the accent colour; TextView's float textSize is in sp, and the margins
     * put it 16 dp from the left and 8 dp below the previous view.
     */
    private fun createRoleLabel(text: String?, accent: Int) =
        TextView(context).apply {
            this.text = text
            setTextColor(accent)
            TypefaceApplier.applyTypeface(App.instance.latoBold, this)
            textSize = 15f
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(dp(16), dp(8), 0, 0)
            }
        }


    private fun createDivider() =
        View(context).apply {
            setBackgroundColor(viewModel.backgroundColor)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, dp(8), 0, 0)
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = dp(1)
            }
        }


    /**
     * Writes the header texts and shows either the add or the remove button according to isStream.
     * Both buttons are enabled again on every call, so a disable from an earlier bind does not
     * survive the next header bind.
     */
    private fun bindSessionHeader(
        title: String,
        subtitle: String,
        location: String,
        trackName: String?,
        isStream: Boolean,
        description: String,
        item: EventProgramItem?
    ) =
        with(binding) {
            scrollViewElements.title.text = title
            scrollViewElements.mandatoryAttendance.text = subtitle
            scrollViewElements.location.text = location
            // A null trackName shows as empty text; a null or blank trackName hides the container.
            scrollViewElements.trackName.text = trackName.orEmpty()
            // The container is only ever hidden here, never shown again, so once a blank track
            // hides it, later binds leave it hidden.
            if (trackName.isNullOrBlank()) {
                scrollViewElements.trackContainer.isVisible = false
            }
            addToScheduleButton.isEnabled = true
            removeFromScheduleButton.isEnabled = true

            addToScheduleButton.isVisible = !isStream
            // Exactly one of the add and remove buttons is shown, so buttonsContainer ends up
            // always visible.
            removeFromScheduleButton.isVisible = isStream

            buttonsContainer.isVisible =
                addToScheduleButton.isVisible || removeFromScheduleButton.isVisible

            // isBlank hides the container for whitespace-only text as well as for empty text.
            if (description.isBlank()) {
                scrollViewElements.descriptionContainer.isVisible = false
            } else {
                scrollViewElements.descriptionContainer.isVisible = true
                // The text comes from item, not from the description parameter, so a schedule-only
                // entry, which passes an empty description, never reaches this line.
                scrollViewElements.sessionDescription.text = item?.description.orEmpty()
            }
        }


    /**
     * Visible only for a non-null item with isWaveSession set.
     */
    private fun bindWaveSessionBadge(item: EventProgramItem?) = with(binding.scrollViewElements) {
        if (item != null && item.isWaveSession) {
            waveSessionBadge.isVisible = true
        } else {
            waveSessionBadge.isVisible = false
        }
    }

    private fun bindLocationImage(item: EventProgramItem) = with(binding.scrollViewElements.locationImage) {

        // Network URLs show the image directly; any other non-blank value needs a non-blank
        // imageBase in settings, and a null value hides the image.
        val imageValue = item.externalLocationID
        if (imageValue != null) {
            isVisible = if (URLUtil.isNetworkUrl(imageValue)) {
                // ok, it is a URL, so we don't need any imageBase
                true
            } else {
                val eventSettings = viewModel.settingsLive.value
                // Example: "hall.png" shows the image once settings with a non-blank imageBase are
                // loaded and stays hidden before that; "   " is hidden either way.
                !eventSettings?.imageBase.isNullOrBlank() && imageValue.isNotBlank()
            }
        } else {
            isVisible = false
        }
    }


    private fun bindPlacesAvailable(item: EventProgramItem) = with(binding.scrollViewElements) {

        // The disclaimer shows only when exactly zero places remain; null hides it.
        placesAvailableDisclaimerContainer.isVisible = item.participantsAvailable == 0
        // count is null for null, zero or negative values, so the badge is hidden in all of those
        // cases.
        val count = item.participantsAvailable?.takeIf { it > 0 }
        if (count != null) {
            // count is already known to be positive here, so the else branch below, which disables
            // the add button, is never reached.
            if (count.takeIf { it > 0 } != null) {
                placesAvailableBadge.isVisible = true
                // Counts above 99 are capped in the text; 150 shows as "99+" and 42 shows as "42".
                placesAvailableText.text =
                    if (count > 99) "99+" else count.toString()
            } else {
                placesAvailableBadge.isVisible = false
                binding.addToScheduleButton.isEnabled = false
            }
        } else {
            placesAvailableBadge.isVisible = false
        }

    }


    /**
     * Builds the bottom-sheet confirmation for the current attendance: the left button confirms,
     * joining or cancelling, and the right one only closes. isAttending is captured when the sheet
     * opens, so the left button keeps that action even if attendance changes while the sheet is
     * showing.
     */
    private fun showAttendDialog() {
        // Without a context no sheet is shown and the tap does nothing.
        val ctx = context ?: return
        val sheetBinding = BottomSheetDialogBinding.inflate(LayoutInflater.from(ctx))
        val dialog = AttendConfirmDialog(ctx, sheetBinding)

        val isAttending = viewModel.sessionItemLive.value?.isAttending() == true
        val info = viewModel.sessionInfoLive.value
        // The sheet switches wording by the current attendance: attend texts before joining and
        // remove texts after, while the right button always uses attendRightText.
        val title = if (!isAttending) info?.attendTitle.orEmpty() else info?.removeText.orEmpty()
        val text = if (!isAttending) info?.attendText.orEmpty() else info?.attendingText.orEmpty()
        val leftBtn = if (!isAttending) info?.attendLeftText.orEmpty() else info?.attendingLeftText.orEmpty()
        val rightBtn = info?.attendRightText.orEmpty()

        dialog.bind(
            title = title,
            text = text,
            leftText = leftBtn,
            rightText = rightBtn,
            primaryColor = viewModel.primaryColor,
            textColor = viewModel.textColor,
            accentColor = viewModel.accentColor,
            accentTextColor = viewModel.accentTextColor,
            onLeftClick = { onAttendDialogConfirmed(isAttending, this, dialog) },
            onRightClick = { onAttendDialogDismissed(dialog) },
            onPlacesClick = { }
        )

        dialog.show()
    }


    private fun onAttendDialogDismissed(dialog: AttendConfirmDialog) {
        dialog.dismiss()
    }

    /**
     * Applies the captured state: attending leads to cancelAttend, not attending to
     * setAttending(true), and the sheet closes either way. The fragment to act on is passed in,
     * and its own view model is used.
     */
    private fun onAttendDialogConfirmed(
        isAttending: Boolean,
        eventProgramFragment2: SessionFragment,
        dialog: AttendConfirmDialog
    ) {
        if (isAttending) {
            eventProgramFragment2.viewModel.cancelAttend()
        } else {
            eventProgramFragment2.viewModel.setAttending(true)
        }
        dialog.dismiss()
    }


    /**
     * Remove-button handler. For non-contributors it mirrors onAddClick with cancelAttend in place
     * of setAttending(true), including the mandatory sheet and the second call from the confirm
     * dialog.
     */
    private fun onJoinClick() {
        val item = viewModel.sessionItemLive.value

        if (item != null) {
            // With no user loaded, isContributor receives a null id.
            val user = viewModel.userLive.value

            // Contributors get joinText as a message and their attendance is never changed.
            if (item.isContributor(user?.id)) {
                val text = viewModel.sessionInfoLive.value?.joinText.orEmpty()
                activity?.showMessage(text)
                return
            }
        }

        // Bei Pflicht-Sessions -> Bestätigungsdialog
        val isMandatory = viewModel.sessionItemLive.value?.mandatory() == true
        if (isMandatory) {
            showAttendDialog()
        } else {
            // The remove button hides at once; attendErrorLive only shows the add button again,
            // not this one.
            binding.removeFromScheduleButton.isVisible = false
            viewModel.cancelAttend()
            if (viewModel.canShowVideo()) {
                (this.activity as? MainFragmentActivity)?.showConfirmDialog(
                    viewModel.sessionItemLive.value?.mandatory() == true,
                    viewModel.sessionItemLive.value?.isAttending() == true,
                    { viewModel.cancelAttend() },
                    { },
                    { }
                )
            }
        }
    }

    private fun showToastMessage(message: String?) {
        // Null messages and a detached fragment show nothing.
        if (message != null) {
            context?.showToast(message)
        }
    }

    /**
     * Returns without a dialog when there is no context. The only button leaves the screen through
     * onBackPressed; texts and colours are read from the view model at this moment, with
     * parseColorOrDefault fallbacks.
     */
    private fun showSessionUnavailableDialog() = context?.let { ctx ->
        val builder = MessageDialog.Builder(ctx)
        builder.setMessage(viewModel.sessionInfoLive.value?.sessionUnavailableText)
        builder.setRightButton(
            viewModel.sessionInfoLive.value?.okText,
            object : MessageDialog.Callback {
                override fun onClick() {
                    onBackPressed()
                }
            }
        )
        builder.show(
            viewModel.settingsLive.value?.colors?.backgroundColor.parseColorOrDefault(),
            viewModel.settingsLive.value?.colors?.textColor.parseColorOrDefault(),
            viewModel.settingsLive.value?.colors?.accent.parseColorOrDefault()
        )
    }

    private fun showNotification(message: String) = binding.apply {
        // The notification is inflated with the fragment's layoutInflater and shows only the
        // title; the button and body text are hidden.
        val notification = ItemBarcodeNotificationBinding.inflate(layoutInflater).apply {
            ImageLoader.INSTANCE.loadResource(
                itemNotificationIv,
                events.grip.lbr1036.R.drawable.ic_session_scan_failure,
                AvatarSize.MediumIcon, null
            )
            TypefaceApplier.applyTypeface(App.getInstance().latoBold, itemNotificationTitle)
            TypefaceApplier.applyTypeface(App.getInstance().latoRegular, itemNotificationText)
            itemNotificationButton.isVisible = false
            itemNotificationTitle.text = message
            itemNotificationText.isVisible = false
        }
        // lifecycleScope follows the fragment, not its view, so the delayed removal still runs if
        // the view is destroyed first, and it clears the container of the binding captured here.
        notificationContainer.addView(notification.root)
        // The notification disappears again after three seconds
        lifecycleScope.launch {
            // After three seconds every view in notificationContainer is removed, including
            // notifications added later, so overlapping messages all vanish together.
            delay(3000L)
            notificationContainer.removeAllViews()
        }
    }

    /**
     * In a host other than MainFragmentActivity the back button does nothing.
     */
    private fun onBackPressed() {
        (activity as? MainFragmentActivity)?.handleBackPressed()
    }


    /**
     * Themes the screen from the event colours: toolbar, texts, secondary texts, backgrounds,
     * separators, buttons and rating buttons. A null colours object passes null to every
     * parseColorOrDefault call, so each view still gets that helper's fallback.
     */
    private fun applyTheme(color: EventColors?) = with(binding) {
        toolbar.setBackgroundColor(color?.toolbarColor.parseColorOrDefault())
        toolbarTitle.setTextColor(color?.toolbarText.parseColorOrDefault())
        ViewColors.setImageTints(color?.toolbarText.parseColorOrDefault(), backButton)

        with(scrollViewElements) {

            ViewColors.setImageTints(
                color?.textColor.parseColorOrDefault(), locationImage, ratingsIcon, websiteArrow
            )
            downloadableContentText.tintStartDrawable(color?.textColor.parseColorOrDefault())
            attendeeList.tintStartDrawable(color?.textColor.parseColorOrDefault())
        }
        // The button bar reuses toolbarColor, so it matches the toolbar.
        buttonsContainer.setBackgroundColor(color?.toolbarColor.parseColorOrDefault())
        with(scrollViewElements) {
            ViewColors.setTextTints(
                color?.textColor.parseColorOrDefault(),
                ratingButtonsContainerLayout.ratingTitle,
                ratingButtonsContainerLayout.positiveText,
                ratingButtonsContainerLayout.neutralText,
                ratingButtonsContainerLayout.negativeText,
                title,
                sponsorName,
                waveSessionText,
                sessionDate,
                location,
                pollsButtonText,
                trackName,
                placesAvailableDisclaimer,
                placesAvailableTitle,
                websiteText,
                downloadableContentText,
                attendeeList,
                sessionDescription,
                tagsLabel
            )
            ViewColors.setTextTints(
                color?.secondaryTextColor.parseColorOrDefault(),
                sponsorLabel,
                sessionTime,
                deviceTimeZone,
                localSessionTime,
                ratingButtonsContainerLayout.ratingSubtitle
            )
            ViewColors.setBackgroundColors(
                color?.backgroundColor.parseColorOrDefault(),
                root,
                headerContainer,
                locationContainer,
                mandatoryBadge,
                sponsorContainer,
                waveSessionBadge,
                timeContainer,
                locationButton,
                pollsButton,
                trackContainer,
                placesAvailableBadge,
                placesAvailableDisclaimerContainer,
                websiteRow,
                downloadableContentButton,
                tagsRow,
                descriptionContainer
            )
            ViewColors.setBackgroundColors(
                color?.separatorColor.parseColorOrDefault(),
                ratingsDivider,
                timeDivider,
                locationDivider,
                sponsorDivider,
                tagsDivider,
                descriptionDivider,
                websiteDivider,
                pollsDivider,
                placesDivider,
                mandatoryDivider,
                trackDivider,
                speakersDivider,
                customFieldsDivider,
                attendeeListDivider,
                downloadableDivider,
                liveVideoDivider
            )
        }
        // The add and remove buttons get the accent as both tint and stroke.
        ViewColors.setViewTints(
            color?.accent.parseColorOrDefault(),
            addToScheduleButton,
            removeFromScheduleButton
        )
        ViewColors.setStrokeColors(
            color?.accent.parseColorOrDefault(),
            addToScheduleButton,
            removeFromScheduleButton
        )
        // bindLiveVideoButton also tints this button, with viewModel.accentColor or grey, so the
        // colour seen is whichever of the two ran last.
        binding.scrollViewElements.liveVideoButton.setBackgroundColor(color?.accent.parseColorOrDefault())
        binding.scrollViewElements.liveVideoButtonText.setTextColor(color?.accentText.parseColorOrDefault())
        binding.scrollViewElements.liveVideoButtonText.tintCompoundDrawables(color?.accentText.parseColorOrDefault())
        // Observers deliver only after onViewCreated, when ratingButtons already exists, so this
        // call is not skipped on the normal path.
        ratingButtons?.setColors(
            color?.accent.parseColorOrDefault(),
            color?.accentText.parseColorOrDefault(),
            color?.backgroundColor.parseColorOrDefault(),
            color?.separatorColor.parseColorOrDefault(),
            color?.highlightColor.parseColorOrDefault(),
            color?.textColor.parseColorOrDefault(),
            color?.secondaryTextColor.parseColorOrDefault()
        )

        // Speaker views are rebuilt because their colors come from viewModel rather than from this
        // theme call.
        viewModel.sessionItemLive.value?.let { bindSpeakers(it) }
    }

    private fun bindLiveVideoButton(item: EventProgramItem) = with(binding) {
        // The tint uses viewModel.accentColor, not the item's event colour that
        // bindMandatoryAttendance uses.
        scrollViewElements.liveVideoButton.tintBackground(viewModel.accentColor)
        // Only exactly zero placesLeft disables and greys the button; nothing here enables it
        // again or restores the accent color for the same view.
        if (item.placesLeft == 0) {
            scrollViewElements.liveVideoButton.isEnabled = false
            scrollViewElements.liveVideoButton.tintBackground(Color.GRAY)
        }
    }

    // True when the text view's last line is cut off.
    private fun TextView.isEllipsized() = layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } == true
}
