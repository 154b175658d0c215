/*
 * A screen for asking one user for a meeting, or for rescheduling an existing one. onCreate reads
 * the reschedule flag, the user and the meeting id from the arguments. onViewCreated then wires
 * everything up in a fixed order: the personal-message result listener, the header, the view-model
 * observers, the click listeners, and finally the default-date load. Date, time and location are
 * picked in an OptionsDialog whose callbacks call the view model's select methods; the view
 * model's LiveData then drives the bind methods back here. When the view model's busy LiveData
 * emits, results go out to the parent and activity fragment managers and the screen pops itself
 * off the back stack.
 */
package app.meeting

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import at.intros.api.models.Location
import at.intros.api.models.Timeslot
import at.intros.api.models.User
import at.intros.api.models.meeting.MeetingDate
import at.intros.api.models.meeting.MeetingLimitInfo
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import app.container.ChatTheme
import app.ui.binding.DialogMeetingLimitBinding
import app.ui.binding.FragmentCreateMeetingBinding
import app.image.AvatarSize
import app.image.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AdInfoSource
import app.ui.TypefaceApplier
import app.ui.ViewColors
import app.ui.parseColorOrDefault
import app.ui.setScrollbarThumbColor
import app.ui.showToast as showToastOn

/**
 * Holds no selection state of its own. Chosen date, timeslot and location are read from the view
 * model's LiveData, both when showing option lists and when checking a submit.
 */
class MeetingCreateFragment : InterestedBinding() {
    private lateinit var binding: FragmentCreateMeetingBinding
    /**
     * Scoped to this fragment, so the selections live as long as this fragment instance does.
     */
    private val getViewModel: MeetingViewModel by viewModels()
    /**
     * Switches both toolbar and button titles to the reschedule text, and makes submitMeeting call
     * rescheduleMeeting instead of createMeeting.
     */
    private var reschedule = false
    /**
     * Null when the argument is missing or is not a User; the header, the default-date load and
     * submits all then run with no user id.
     */
    private var user: User? = null
    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private var meetingId: Int? = null

    /**
     * Posts on the activity's fragment manager rather than the parent one, so only a listener
     * registered there receives this list-refresh request.
     */
    private fun sendMeetingListRequest() {
        activity?.supportFragmentManager?.setFragmentResult("MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY", bundleOf("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY" to true))
    }

    /**
     * Posted on the parent fragment manager, unlike the list request above, so a listener there
     * learns that the details behind this screen have changed.
     */
    private fun notifyThingDetailsChanged() {
        parentFragmentManager.setFragmentResult("THING_DETAILS_FRAGMENT_KEY_DATA_CHANGED", bundleOf("THING_DETAILS_FRAGMENT_BUNDLE_KEY" to true))
    }

    /**
     * Bold goes on headers, the button and the error title; regular goes on values, the message,
     * the timezones and the error body.
     */
    private fun applyTypefaces() = binding.apply {
        with(App.instance) {
            TypefaceApplier.applyTypeface(latoBold,
                toolbarTitle,
                meetingDateHeader,
                meetingTimeHeader,
                meetingLocationHeader,
                requestMeetingButton,
                personalMessageTitle,
                errorMeetingCreateTitle)

            TypefaceApplier.applyTypeface(latoRegular,
                userName,
                userJobTitle,
                meetingDateValue,
                meetingTimeValue,
                meetingLocationValue,
                personalMessage,
                meetingDateTimezone,
                meetingTimeTimezone,
                errorMeetingCreateText)
        }
    }

    /**
     * Runs on every translations emission, so all labels and placeholder values are rewritten
     * together, including the title's reschedule or create choice.
     */
    private fun bindMeetingDetails(translations: AdInfoSource) =
        binding.apply {
            toolbarTitle.text = if (reschedule) translations.rescheduleTitle else translations.createMeetingTitle

            meetingDateHeader.text = translations.meetingDateHeader

            meetingDateValue.text = translations.meetingDateValue

            meetingTimeHeader.text = translations.meetingTimeHeader

            meetingTimeValue.text = translations.meetingTimeValue

            meetingLocationHeader.text = translations.meetingLocationHeader

            meetingLocationValue.text = translations.meetingLocationValue

            personalMessageTitle.text = translations.personalMessageTitle

            personalMessage.hint = translations.personalMessageHint

            errorMeetingCreateTitle.text = translations.errorMeetingCreateTitle

            // With no user, or a user without a name, toString on null puts the word null in place
            // of the <NAME> placeholder.
            errorMeetingCreateText.text =
                translations.errorMeetingCreateText.replace("<NAME>", user?.name.toString())

            requestMeetingButton.text = if (reschedule) translations.rescheduleTitle else translations.createMeetingTitle
        }

    /**
     * Each container opens its option dialog; the limit badge opens the limit explanation; the
     * back arrow pops the activity's back stack without publishing any result.
     */
    private fun bindClickListeners() = binding.apply {
        personalMessageContainer.setOnClickListener {
            sendPersonalMessage()
        }

        backArrow.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        requestMeetingButton.setOnClickListener {
            submitMeeting()
        }

        meetingLocationContainer.setOnClickListener {
            openLocationOptions()
        }

        meetingDateContainer.setOnClickListener {
            openDateOptions()
        }

        meetingTimeContainer.setOnClickListener {
            openTimeOptions()
        }

        meetingLimitCount.setOnClickListener {
            showMeetingLimitInfo()
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again if the view is recreated.
     */
    private fun observeViewModel() = with(getViewModel) {
        containerStatus.observe(viewLifecycleOwner) {
            applyColorScheme(it?.containerConfig)
        }

        translations.observe(viewLifecycleOwner) {
            bindMeetingDetails(it)
        }

        user.observe(viewLifecycleOwner) {
        }

        loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        dates.observe(viewLifecycleOwner) {
            bindDate(it)
        }

        timeslots.observe(viewLifecycleOwner) {
            bindTimeslot(it)
        }

        locations.observe(viewLifecycleOwner) {
            bindLocation(it)
        }

        // Any emission triggers publishResults, whatever the emitted value, so the screen closes
        // on the first busy signal it observes.
        busy.observe(viewLifecycleOwner) {
            publishResults()
        }

        // Null messages are dropped by showToast, so only a non-null value shows a toast.
        message.observe(viewLifecycleOwner) {
            activity?.let { activity -> showToast(activity, it) }
        }

        // This LiveData carries the meeting limit info that feeds the badge, despite its name.
        loadLocations.observe(viewLifecycleOwner) {
            bindLimitInfo(it)
        }
    }

    /**
     * An empty or null message from the result bundle clears the field instead of keeping the old
     * text.
     */
    private fun registerPersonalMessageListener() {
        parentFragmentManager.setFragmentResultListener("PERSONAL_MESSAGE_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            val personalMessage = bundle.getString("PERSONAL_MESSAGE_BUNDLE_KEY")
            binding.personalMessage.text = if (personalMessage.isNullOrEmpty()) "" else personalMessage
        }
    }

    private fun bindViewAndRefresh() =
        binding.apply {
            applyTypefaces()

            bindUserHeader()
        }

    /**
     * Returns the shown dialog, or null when the fragment has no context. The dialog gets one
     * callback to check a position by type, one select callback for each type, both formatters and
     * the refresh callback.
     */
    private fun showOptionsDialog(
        optionsType: String,
        title: String,
        backgroundColor: Int,
        textColor: Int,
        options: List<Any>
    ) = context?.let { context ->
        val optionsDialog = OptionsDialog(
            context,
            optionsType,
            title,
            backgroundColor,
            textColor,
            {
                // Routes by the same type string the dialog was opened with, so each list asks the
                // view model about its own kind of option.
                isOptionChecked(optionsType, it)
            },
            { location, selectedOption ->
                getViewModel.selectLocation(location, selectedOption)
            },
            { date, selectedOption ->
                getViewModel.selectDate(date, selectedOption)
            },
            { timeslot, selectedOption ->
                getViewModel.selectTimeslot(timeslot, selectedOption)
            },
            {
                formatTimeslot(it)
            },
            {
                formatDate(it)
            },
            {
                delayRefresh()
            },
            options
        )
        optionsDialog.show()
        optionsDialog
    }

    /**
     * Date options come from the view model's pendingMeetings; null colours fall back to
     * parseColorOrDefault's default.
     */
    private fun openDateOptions() {
        val title = getViewModel.translations.value?.dateOptionsTitle ?: ""
        val containerConfig = getViewModel.containerStatus.value?.containerConfig

        showOptionsDialog(
            "CREATE_MEETING_OPTIONS_TYPE_DATE",
            title,
            containerConfig?.backgroundColor.parseColorOrDefault(),
            containerConfig?.textColor.parseColorOrDefault(),
            getViewModel.pendingMeetings)
    }

    /**
     * Locations are those of the currently selected timeslot. With no time chosen the list is
     * empty, which matches updateConfirmButton disabling this container.
     */
    private fun openLocationOptions() {
        val title = getViewModel.translations.value?.locationOptionsTitle ?: ""
        val containerConfig = getViewModel.containerStatus.value?.containerConfig

        showOptionsDialog(
            "CREATE_MEETING_OPTIONS_TYPE_LOCATION",
            title,
            containerConfig?.backgroundColor.parseColorOrDefault(),
            containerConfig?.textColor.parseColorOrDefault(),
            getViewModel.timeslots.value?.locations ?: emptyList<Location>())
    }

    /**
     * Timeslots are those of the currently selected date. With no date chosen the dialog opens
     * with an empty list.
     */
    private fun openTimeOptions() {
        val title = getViewModel.translations.value?.timeOptionsTitle ?: ""
        val containerConfig = getViewModel.containerStatus.value?.containerConfig

        showOptionsDialog(
            "CREATE_MEETING_OPTIONS_TYPE_TIME",
            title,
            containerConfig?.backgroundColor.parseColorOrDefault(),
            containerConfig?.textColor.parseColorOrDefault(),
            getViewModel.dates.value?.timeslots ?: emptyList<Timeslot>())
    }

    /**
     * The dialog is built inside an observer, so it appears only once loadLocations holds a value.
     * It appears again on each later emission for every observer that earlier clicks added.
     */
    private fun showMeetingLimitInfo() {
        getViewModel.loadLocations.observe(viewLifecycleOwner) {
            context?.let { context ->
                val alertDialog = AlertDialog.Builder(context).create()

                val dialogMeetingLimitBinding = DialogMeetingLimitBinding.inflate(LayoutInflater.from(context))

                with(App.instance) {
                    TypefaceApplier.applyTypeface(
                        latoBold,
                        dialogMeetingLimitBinding.title,
                        dialogMeetingLimitBinding.closeButton)

                    TypefaceApplier.applyTypeface(
                        latoRegular,
                        dialogMeetingLimitBinding.bodyText)
                }

                // Missing translations give empty strings rather than null text.
                val translations = getViewModel.translations.value
                dialogMeetingLimitBinding.closeButton.text = translations?.closeButtonText ?: ""

                dialogMeetingLimitBinding.title.text = translations?.limitTitle ?: ""

                // With limit info showing 2 left of 5, the text "<requests_left> of
                // <meeting_limit>" becomes "2 of 5". With null info both placeholders become the
                // word null.
                dialogMeetingLimitBinding.bodyText.text = with(getViewModel) {
                    (translations?.limitMessage
                        ?: "")
                        .replace(
                            "<requests_left>", it?.getPendingMeetingsLeft().toString())
                        .replace(
                            "<meeting_limit>", it?.getPendingMeetingsLimit().toString())
                        .replace(
                            "<event_name>", containerStatus.value?.displayName ?: "")
                }


                dialogMeetingLimitBinding.closeButton.setOnClickListener {
                    alertDialog.dismiss()
                }

                alertDialog.setView(dialogMeetingLimitBinding.root)
                alertDialog.show()
            }
        }
    }

    /**
     * Runs only when the user has an id. An empty result hides the meeting fields and the submit
     * button and shows the error title and text instead; a non-empty result does the reverse.
     */
    private fun loadUserMeetings() {
        user?.id?.let {
            getViewModel.selectDefaultDate(it.toLong(), meetingId).observe(viewLifecycleOwner) {
                binding.meetingInfoContainer.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.requestMeetingButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.errorMeetingCreateTitle.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.errorMeetingCreateText.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A null theme paints every colour with parseColorOrDefault's default. The avatar is loaded
     * here as well, so it is drawn again with the new stroke and fill on each theme emission.
     */
    private fun applyColorScheme(it: ChatTheme?) = binding.apply {
        toolbar.setBackgroundColor(it?.headerColor.parseColorOrDefault())

        ViewColors.setTextColors(
            it?.primaryColor.parseColorOrDefault(),
            toolbarTitle,
            meetingLimitCount)

        ViewColors.setImageTints(
            it?.primaryColor.parseColorOrDefault(),
            backArrow)

        ViewColors.setViewTints(
            it?.primaryColor.parseColorOrDefault(),
            meetingLimitCount)

        ViewColors.setBackgroundColors(
            it?.backgroundColor.parseColorOrDefault(),
            scrollView,
            progressBarContainer)

        ViewColors.setViewTints(
            it?.textColor.parseColorOrDefault(),
            progressBar)

        // The text colour also fills the hint and the separators below, so they follow the theme's
        // text colour.
        ViewColors.setTextColors(
            it?.textColor.parseColorOrDefault(),
            userName,
            userJobTitle,
            personalMessageTitle,
            personalMessage,
            meetingDateHeader,
            meetingDateValue,
            meetingDateValue,
            meetingDateValue,
            meetingDateTimezone,
            meetingTimeHeader,
            meetingTimeValue,
            meetingTimeTimezone,
            meetingLocationHeader,
            meetingLocationValue,
            errorMeetingCreateTitle,
            errorMeetingCreateText)

        personalMessage.setHintTextColor(
            it?.textColor.parseColorOrDefault())

        ViewColors.setBackgroundColors(
            it?.textColor.parseColorOrDefault(),
            userSeparator,
            personalMessageSeparator,
            meetingDateSeparator,
            meetingTimeSeparator,
            locationSeparator)

        ViewColors.setViewTints(
            it?.accentColor.parseColorOrDefault(),
            requestMeetingButton)

        ViewColors.setButtonsTextColor(
            it?.buttonTextColor.parseColorOrDefault(),
            requestMeetingButton)

        binding.scrollView.setScrollbarThumbColor(
            it?.accentColor.parseColorOrDefault())

        // The user picture is bound through the loadAvatar extension at the end of this file, with
        // the large icon size.
        ImageLoader.INSTANCE.loadAvatar(userPicture, user?.pictureUrl,
            AvatarSize.LargeIcon,
            it?.avatarStrokeColor.parseColorOrDefault(),
            it?.avatarFillColor.parseColorOrDefault())
    }

    /**
     * Null user or null fields leave both header texts empty.
     */
    private fun bindUserHeader() = binding.apply {
        userName.text = user?.name
        userJobTitle.text = user?.headline
    }

    /**
     * Only makes the badge visible. With 0 left, or with null info, its visibility is left as it
     * was. For 3 left it reads "3".
     */
    private fun bindLimitInfo(meetingLimitInfo: MeetingLimitInfo?) = binding.apply {
        meetingLimitInfo?.let {
            if (it.getPendingMeetingsLeft() > 0) {
                meetingLimitCount.visibility = View.VISIBLE
                meetingLimitCount.text = it.getPendingMeetingsLeft().toString()
            }
        }
    }

    /**
     * Any type string other than the three known ones marks the option as not selectable.
     */
    private fun isOptionChecked(optionType: String, position: Int): Boolean =
        when(optionType) {
            "CREATE_MEETING_OPTIONS_TYPE_LOCATION" -> getViewModel.isLocationSelectable(position)
            "CREATE_MEETING_OPTIONS_TYPE_DATE" -> getViewModel.isDateSelectable(position)
            "CREATE_MEETING_OPTIONS_TYPE_TIME" -> getViewModel.isTimeslotSelectable(position)
            else -> false
        }

    /**
     * Without a chosen location, the translated placeholder is shown instead.
     */
    private fun bindLocation(location: Location?) = binding.apply {
        meetingLocationValue.text = location?.locationName ?: getViewModel.translations.value?.meetingLocationValue
    }

    /**
     * All three results are posted before the pop, so listeners receive them while this fragment
     * is still in place.
     */
    private fun publishResults() {
        publishMeetingChanged()

        sendMeetingListRequest()

        notifyThingDetailsChanged()

        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Every date emission first calls clearDateSelection(null) on the view model. The timezone
     * label is only set when the container is enabled.
     */
    private fun bindDate(meetingDate: MeetingDate?) = binding.apply {
        getViewModel.clearDateSelection(null)
        if (getViewModel.isContainerEnabled()) meetingDateTimezone.text = getViewModel.getTimeZoneId()
        meetingDateValue.text = meetingDate?.let { getViewModel.formatDate(it) } ?: getViewModel.translations.value?.meetingDateValue

        updateConfirmButton()
    }

    /**
     * Each new timeslot selects its first location at index 0, or null when there is no timeslot
     * or it has no locations. Picking a new time therefore resets the location.
     */
    private fun bindTimeslot(timeslot: Timeslot?) = binding.apply {
        val location = timeslot?.locations?.firstOrNull()
        getViewModel.selectLocation(location, 0)
        meetingTimeValue.text = if (timeslot == null) getViewModel.translations.value?.meetingTimeValue else getViewModel.formatTimeslot(timeslot)

        if (getViewModel.isContainerEnabled() && timeslot != null) {
            meetingTimeTimezone.visibility = View.VISIBLE
            // Wrapped in parentheses, e.g. "(UTC)", and shown only for a chosen timeslot in an
            // enabled container.
            meetingTimeTimezone.text = "(${getViewModel.getTimeZoneId()})"
        } else {
            meetingTimeTimezone.visibility = View.GONE
        }

        updateConfirmButton()
    }

    private fun formatTimeslot(timeslot: Timeslot): String =
        getViewModel.formatTimeslot(timeslot)

    // The location can only be picked once both a date and a time are selected
    private fun updateConfirmButton() = binding.apply {
        // Both LiveData values must be non-null. Clearing either one disables the container again.
        val enabled = getViewModel.dates.value != null && getViewModel.timeslots.value != null
        meetingLocationContainer.isEnabled = enabled
        // Alpha 0.3 dims the container while it is disabled; 1 restores it.
        meetingLocationContainer.alpha = if (enabled) 1f else 0.3f
    }

    private fun formatDate(meetingDate: MeetingDate): String {
        return getViewModel.formatDate(meetingDate)
    }

    private fun delayRefresh() {
        lifecycleScope.launch {
            delay(100)
        }
    }

    /**
     * Only works when hosted in MainFragmentActivity; the current message text is handed over so
     * editing can start from it.
     */
    private fun sendPersonalMessage() {
        (activity as? MainFragmentActivity)?.let {
            Result.success(it.openPersonalMessage(binding.personalMessage.text.toString()))
        }
    }

    /**
     * Date, time and location are checked in that order. The first missing one shows the error
     * toast and returns without calling the view model.
     */
    private fun submitMeeting() {
        if (getViewModel.dates.value?.date == null) return showSubmitError()
        if (getViewModel.timeslots.value?.timeStart == null) return showSubmitError()

        if (getViewModel.locations.value?.locationName == null) return showSubmitError()

        // A reschedule also sends meetingId; both paths pass the user id, which may be null.
        val personalMessage = binding.personalMessage.text.toString()
        if (reschedule)
            getViewModel.rescheduleMeeting(meetingId, user?.id, personalMessage)
        else
            getViewModel.createMeeting(user?.id, personalMessage)
    }

    /**
     * With no translation an empty message is still passed on, since showToast skips only null.
     */
    private fun showSubmitError() {
        activity?.let {
            val message = getViewModel.translations.value?.errorMessage ?: ""
            showToast(it, message)
        }
    }

    /**
     * The bundle carries the user id, or null when there is no user.
     */
    private fun publishMeetingChanged() {
        parentFragmentManager.setFragmentResult("MEETING_CHANGED_REQUEST_KEY", bundleOf("MEETING_CHANGED_BUNDLE_KEY" to user?.id))
    }

    /**
     * Arguments are read once here, before any view exists, so the view setup in onViewCreated can
     * rely on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reschedule = arguments?.getBoolean("reschedule") ?: false
        user = arguments?.getParcelable<Parcelable>("user") as? User
        meetingId = arguments?.getInt("ARGS_MEETING_ID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateMeetingBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The header is bound before observing, so it shows the user at once. loadUserMeetings runs
     * last, after the observers that paint the fields it toggles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        registerPersonalMessageListener()

        bindViewAndRefresh()

        observeViewModel()

        bindClickListeners()

        loadUserMeetings()
    }

    companion object
}

/** A message from the view model as a toast; nothing for a null message. */
private fun showToast(context: android.content.Context, message: String?) {
    message?.let { context.showToastOn(it) }
}

/** The avatar of the user asked to meet, in the theme's colours. */
private fun ImageLoader.loadAvatar(binding: androidx.viewbinding.ViewBinding, url: String?, size: AvatarSize, tint: Int, backgroundColor: Int) =
    bindIcon(binding, url, size, tint, backgroundColor, app.image.ImageScaleType.NONE, false, null, null)

/**
 * Used for both timezone labels, which are shown only when isContainerEnabled is true.
 */
private fun MeetingViewModel.getTimeZoneId(): String = timeZoneId
