/*
 * Runs one onboarding step that goes through a list of CpfData items one at a time. It shows a
 * progress bar, a list of offered values, chips for the values already picked and an optional
 * free-text field. The view model holds the state, and the fragment turns each LiveData emission
 * into view updates while button taps call back into the view model. An index change flows from
 * updateProgress to setCpfData, whose results come back as selectedValues and userValues. Passing
 * the last item, or a true canEdit, calls the host's onMetadataCompleted. The showContactSharing
 * argument reserves one extra step that navigates onward.
 */
package com.zenredor.ui.onboarding.metadata

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cpf.CpfMetadataViewModel
import cpf.OnboardingBaseFragment
import cpf.OnboardingMetadataListener
import app.container.ChatTheme
import app.container.ContainerEntity
import app.ui.*
import app.ui.binding.MetadataSelectedItemBinding
import app.ui.binding.MetadataValueBinding
import app.ui.binding.OnboardingMetadataBinding
import app.ui.main.UpdateActivity
import app.ui.ViewColors.setBackgroundColors
import app.ui.ViewColors.setViewTints as tintBackgrounds
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import com.zenredor.App
import events.grip.lbr1036.R
import util.safeLet
import model.AdInfoSource

class OnboardingMetadataFragment : OnboardingBaseFragment() {

    /**
     * Set only in onAttach when the host context implements OnboardingMetadataListener; otherwise
     * it stays uninitialized and the first onMetadataCompleted call throws.
     */
    private lateinit var listener: OnboardingMetadataListener
    /**
     * Inflated in onCreateView; every helper below reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: OnboardingMetadataBinding

    /**
     * Fragment-scoped view model holding the current index, the item list, the picked values and
     * the isSinglePick, isFreeform and isLoading flags read throughout.
     */
    private val viewModel: CpfMetadataViewModel by viewModels()

    ///region Private functions

    private fun applyFonts() {

        binding.apply {

            applyTypeface(
                    App.instance.latoBold,
                    metadataTitle,
                    metadataOptionsTitle,
                    addButton,
                    nextButton,
                    toolbarTitle,
                    toolbarTitle
            )

            applyTypeface(App.instance.latoRegular, emptyText)

        }

    }

    /**
     * Each button only forwards to a private handler further down.
     */
    private fun setClickListeners() =
            with(binding) {

                addButton.setOnClickListener {
                    onAddButtonClick()
                }

                nextButton.setOnClickListener {
                    onNextButtonClick()
                }

                this.buttonSkip.setOnClickListener {
                    onSkipButtonClick()
                }

            }

    /**
     * In single-pick mode clearValues runs before addUserValue; in multi-pick mode the value is
     * added next to the earlier picks.
     */
    private fun onSelectValue(selectedValue: CpfDataValue) =
            if (viewModel.isSinglePick) {
                viewModel.clearValues()
                viewModel.addUserValue(selectedValue)
            } else {
                viewModel.addUserValue(selectedValue)
            }

    private fun onAddButtonClick() = submitCustomValue()

    private fun onNextButtonClick() = submitSelection()

    /**
     * Skipping advances with showContactSharing false, so the DISABLED check in combineAndShow
     * cannot reset isLoading from here.
     */
    private fun onSkipButtonClick() = combineAndShow(false, null)

    /**
     * To observe the view model's emissions
     */
    private fun observeViewModel() =
            with(viewModel) {
                // All observers are bound to viewLifecycleOwner, so updates stop with the view and
                // binding is not touched after it is gone.
                containerState.observe(viewLifecycleOwner) { onThemeChanged(it) }
                translations.observe(viewLifecycleOwner) { onMetadataLoaded(it) }
                cpfValues.observe(viewLifecycleOwner) { onCpfValuesLoaded(it) }
                // The !! requires this LiveData never to hold null; a null emission throws.
                selectedIndexLive.observe(viewLifecycleOwner) { onProgressChanged(it!!) }
                selectedValues.observe(viewLifecycleOwner) { onValuesLoaded(it) }
                // Contact-sharing info moves the flow forward and may clear the extra step, see
                // combineAndShow.
                metadataEvent.observe(viewLifecycleOwner) { onContactSharingLoaded(it) }
                // An error only re-runs canSubmit; both outcomes show Next again and hide the
                // spinner left by showLoadingState.
                errorEvent.observe(viewLifecycleOwner) { onButtonStateChanged() }
                userValues.observe(viewLifecycleOwner) { onValuesUpdated(it) }
                // A true canEdit ends the step through the listener; false is ignored.
                canEdit.observe(viewLifecycleOwner) { onCompletionChanged(it) }
            }

    /**
     * An item with no offered values and no free-text input has nothing to answer, so it is
     * skipped, passing isLoading as showContactSharing; otherwise the header, lists and
     * visibilities are rebuilt.
     */
    private fun onValuesLoaded(selectedValues: List<CpfDataValue>?) =
            if (selectedValues.isNullOrEmpty() && !viewModel.isFreeform) {
                combineAndShow(viewModel.isLoading, null)
            } else {
                updateHeader(selectedValues)
                updateViewVisibility()
            }

    /**
     * Passing true lets a DISABLED setting clear isLoading before advancing.
     */
    private fun onContactSharingLoaded(metadata: ContactSharingInfo) = combineAndShow(true, metadata.contactSharing)

    private fun onButtonStateChanged() = updateNextButton()

    /**
     * Every change to the picks rebuilds the chips (which also redraws the offered list) and
     * re-checks Next and Skip.
     */
    private fun onValuesUpdated(userValues: List<CpfDataValue>?) {
        renderValueViews(userValues)
        updateNextButton()
        updateSkipButton()
    }

    private fun onCompletionChanged(canEdit: Boolean) {
        if (canEdit) listener.onMetadataCompleted()
    }

    private fun onThemeChanged(themeNullable: ContainerEntity?) = applyTheme(themeNullable?.containerConfig)

    /**
     * The !! makes a null translations emission throw.
     */
    private fun onMetadataLoaded(metadataNullable: AdInfoSource?) = bindTexts(metadataNullable!!)

    /**
     * A null or empty item list leaves nothing to ask, so canEdit is loaded, and its true value
     * ends the step.
     */
    private fun onCpfValuesLoaded(valuesNullable: List<CpfData>?) {
        if (!valuesNullable.isNullOrEmpty()) {
            setProgressMax(valuesNullable)
        } else {
            viewModel.loadCanEdit()
        }
    }

    private fun onProgressChanged(position: Int) = updateProgress(position)

    /**
     * Applies the texts
     */
    private fun bindTexts(metadata: AdInfoSource) = binding.apply {
        metadataOptionsTitle.text = metadata.optionsTitle
        addButton.text = metadata.addButtonText
        nextButton.text = metadata.nextButtonText
        emptyText.text = metadata.emptyTextValue
        toolbarTitle.text = metadata.toolbarTitleText
        toolbarSubtitle.text = metadata.toolbarSubtitleText
        buttonSkip.text = metadata.skipButtonText
    }

    private fun submitSelection() =
            with(viewModel) {
                showLoadingState()

                // Null value strings are dropped before sending.
                val values = mutableListOf<String>()
                for (value in userValues.value ?: emptyList()) {
                    value.value?.let {
                        values.add(it)
                    }
                }

                when {
                    // With nothing picked loadSelectedValues runs; a single pick sends only the
                    // first string, multi-pick sends all of them.
                    values.isEmpty() -> loadSelectedValues()
                    isSinglePick -> loadValueByMetadata(values.first())
                    else -> loadValuesByMetadata(values)
                }

                // Picks are cleared and Next shown disabled as soon as the request has been
                // started.
                clearValues()
                showNextButtonDisabled()
            }

    private fun submitCustomValue() {
        binding.freeformEdit.run {
            // Empty input does nothing.
            if (TextUtils.isEmpty(text.toString())) {
                return
            }

            // The first two constructor arguments are fixed at -1 and 1; the predicate trims every
            // character up to and including the space, so "  abc\n" becomes "abc".
            viewModel.addUserValue(CpfDataValue(-1, 1, text.toString().trim { it <= ' ' }))
            setText("")

            // Next is enabled directly here rather than through canSubmit.
            enableNextButton()
        }
    }

    private fun applyTheme(themeNullable: ChatTheme?) = binding.apply {
        // Every theme slot goes through toColor, including when no theme has arrived yet.
        toolbar.setBackgroundColor(themeNullable?.primary.toColor())
        freeformContainer.setBackgroundColor(themeNullable?.background.toColor())

        setTextColors(
                themeNullable?.primaryText.toColor(),
                toolbarTitle,
                toolbarSubtitle,
                buttonSkip
        )

        setBackgroundColors(
                themeNullable?.secondary.toColor(),
                root,
                scrollViewElementsContainer
        )

        setTextColors(
                themeNullable?.title.toColor(),
                metadataTitle,
                emptyText,
                metadataOptionsTitle
        )


        with(freeformEdit) {
            setTextColor(themeNullable?.text.toColor())
            setBackgroundColor(themeNullable?.background.toColor())
        }

        progress.tintProgressBar(themeNullable?.accent.toColor())

        nextButton.setTextColor(themeNullable?.contrast.toColor())
    }

    private fun updateHeader(selectedValues: List<CpfDataValue>?) {
        // The title joins the current item's selectedName with the mode-specific text; before
        // translations load the old title stays.
        viewModel.translations.value?.let {
            val title = viewModel.selectedName + pickTitleText(it)
            binding.metadataTitle.text = title
        }

        // Only a non-null empty list hides the options title and list; null keeps them visible.
        binding.metadataOptionsTitle.visibility =
                if (selectedValues?.isEmpty() == true) View.GONE else View.VISIBLE
        binding.availableValuesContainer.visibility =
                if (selectedValues?.isEmpty() == true) View.GONE else View.VISIBLE

        renderList(selectedValues)
    }

    /**
     * The activity cast requires the host to be UpdateActivity; any other host throws
     * ClassCastException.
     */
    private fun setProgressMax(values: List<CpfData>) {

        (activity as UpdateActivity).hideProgress()

        // With isLoading one extra step is reserved: 3 items give a max of 4, leaving room for the
        // step after the last item.
        if (viewModel.isLoading) {
            binding.progress.max = values.size + 1
        } else {
            binding.progress.max = values.size
        }
        // Resetting to index 0 starts the walk; the index observer then calls updateProgress.
        viewModel.setSelectedIndex(0)
    }

    private fun updateCurrentData() {
        val data = viewModel.cpfValues.value?.let {
            // An empty list sends null as the current data.
            if (it.isEmpty()) return@let null
            // A negative index is raised to 0; the index must stay below the list size, which
            // combineAndShow ensures.
            it[viewModel.selectedIndexLive.value!!.coerceAtLeast(0)]
        }
        viewModel.setCpfData(data)
    }

    private fun updateProgress(position: Int) {
        // Progress is one-based: index 0 shows 1 of max.
        binding.progress.progress = position + 1

        viewModel.cpfValues.value?.let {
            // An index at or past the list size ends the step; updateCurrentData still runs
            // afterwards.
            if (position >= it.size) {
                listener.onMetadataCompleted()
            }
        }

        updateCurrentData()
    }

    /**
     * Moves to the next item or ends the step. With 3 items and isLoading true, max is 4; at index
     * 2, nextIndex 3 is below 4 and isLoading holds, so the navigation action fires and the index
     * is set to min(2, 3) = 2. With isLoading false, max is 3, nextIndex 3 fails the first check
     * and loadCanEdit runs.
     */
    private fun combineAndShow(showContactSharing: Boolean, contactSharing: ContactSharing?) =
            viewModel.run {
                safeLet(
                        selectedIndexLive.value,
                        cpfValues.value
                ) { index, fullListValue ->
                    val nextIndex = index + 1
                    if (nextIndex < binding.progress.max &&
                            (nextIndex < fullListValue.size || isLoading)) {
                        if (nextIndex >= fullListValue.size && isLoading) {
                            findNavController().navigateIfPossible(
                                    OnboardingMetadataFragmentDirections
                                            .actionOnboardingMetadataToNext()
                            )
                        }
                        // A DISABLED answer clears isLoading, so later calls no longer count the
                        // extra step.
                        if (showContactSharing
                                && contactSharing
                                == ContactSharing.DISABLED) {
                            isLoading = false
                        }
                        // The index is capped at the last item so updateCurrentData never reads
                        // past the list.
                        setSelectedIndex((fullListValue.size - 1).coerceAtMost(nextIndex))
                    } else {
                        // Past the last step the view model's canEdit decides whether completion
                        // fires.
                        loadCanEdit()
                    }
                }
            }

    private fun renderValueViews(values: List<CpfDataValue>?) =
            with(binding) {
                // Chips are rebuilt from scratch on every call.
                selectedValuesContainer.removeAllViews()

                values?.takeIf { it.isNotEmpty() }?.forEach { item ->

                    val binding = MetadataSelectedItemBinding.inflate(
                            LayoutInflater.from(
                                    context
                            ),
                            selectedValuesContainer,
                            false
                    )

                    applyTypeface(App.instance.latoBold, binding.text1)

                    binding.text1.text = item.value

                    // Chips are tinted only once a theme has arrived; before that they keep the
                    // layout's colors.
                    viewModel.containerState.value?.containerConfig?.let { theme ->

                        binding.root.tintBackground(theme.accent.toColor())
                        binding.text1.setTextColor(theme.contrast.toColor())
                        setImageTints(theme.contrast.toColor(), binding.crossIcon)

                    }

                    selectedValuesContainer.addView(binding.root)

                    binding.root.setOnClickListener {
                        // Tapping a chip passes its value to viewModel.addValue.
                        onValueTapped(item)
                    }
                }

                // The offered list is redrawn after the chips so that values just picked drop out
                // of it.
                val selectedValues = viewModel.selectedValues.value
                renderList(selectedValues)

            }

    private fun onValueTapped(item: CpfDataValue) {
        viewModel.addValue(item)
    }

    private fun renderList(values: List<CpfDataValue>?) {
        // The offered list is rebuilt from scratch on every call.
        binding.availableValuesContainer.removeAllViews()

        values?.takeIf { it.isNotEmpty() }?.let { valueList ->
            for (value in valueList) {
                run {
                    if (value != null) {
                        // A value is offered only when there are no picks or no pick has the same
                        // value string; matching is by string, not by object.
                        if (viewModel.userValues.value == null || viewModel.userValues.value.let {
                                    if (it?.isNotEmpty() != true) {
                                        true
                                    } else {
                                        it.let { listItem -> listItem.all { avi -> avi.value != value.value } }
                                    }
                                }) {
                            // Null, empty and whitespace-only strings get no view.
                            if (value.value?.isNotEmpty() != true || value.value?.trim()?.isNullOrBlank() == true) {
                                return@run
                            }

                            // This local binding shadows the fragment's, so this.binding is used
                            // for the fragment layout.
                            val binding = MetadataValueBinding.inflate(
                                    LayoutInflater.from(
                                            context
                                    ),
                                    this.binding.availableValuesContainer,
                                    false
                            )

                            applyTypeface(App.instance.latoBold, binding.text)

                            binding.text.text = value.value

                            viewModel.containerState.value?.containerConfig?.let { theme ->

                                tintBackgrounds(theme.background.toColor(), binding.text)
                                binding.text.setTextColor(theme.text.toColor())

                            }

                            this.binding.availableValuesContainer.addView(binding.root)

                            binding.root.setOnClickListener {
                                // Tapping an offered value picks it through onSelectValue, which
                                // respects single-pick mode.
                                onSelectValue(value)
                            }

                        }
                    }
                }
            }
        }
    }

    private fun updateViewVisibility() =
            with(binding) {
                // The free-text field shows when the item is freeform or allows free text.
                freeformContainer.visibility =
                        if (viewModel.isFreeform || viewModel.isAllowFreeform)
                            View.VISIBLE
                        else
                            View.GONE

                // The empty message shows only when nothing is picked and no free-text input is
                // possible.
                emptyText.visibility = if ((viewModel.userValues.value.isNullOrEmpty()) && !viewModel.isAllowFreeform && !viewModel.isFreeform)
                    View.VISIBLE
                else
                    View.GONE

                // In single-pick mode the text field locks once a value is picked; in multi-pick
                // mode its enabled state is left as it is.
                if (viewModel.isSinglePick) {
                    freeformEdit.isEnabled = viewModel.userValues.value.isNullOrEmpty()
                }

                updateNextButton()
                updateAddButton()
            }

    private fun updateSkipButton() {
        // hasLimits disables Skip regardless of the picks.
        if (viewModel.hasLimits) {
            disableSkipButton()
        } else {
            enableSkipButton()
        }
    }

    private fun updateAddButton() {
        // Only single-pick mode toggles Add; in multi-pick mode its state is left unchanged.
        if (viewModel.isSinglePick) {
            if (viewModel.userValues.value?.isNotEmpty() == true) {
                disableAddButton()
            } else {
                enableAddButton()
            }
        }
    }

    private fun updateNextButton() = if (viewModel.canSubmit()) {
        enableNextButton()
    } else {
        showNextButtonDisabled()
    }

    private fun showLoadingState() = with(binding) {
        // The spinner replaces Next while the request runs; the container stays visible to hold
        // it.
        nextButton.visibility = View.GONE
        nextButtonContainer.visibility = View.VISIBLE

        progressBar.visibility = View.VISIBLE
    }

    private fun disableAddButton() = binding.apply {
        addButton.isEnabled = false
        addButton.setTextColorAdaptive(viewModel.containerState.value?.containerConfig?.text.toColor())
    }

    private fun enableAddButton() = binding.apply {
        addButton.isEnabled = true
        addButton.setTextColor(viewModel.containerState.value?.containerConfig?.text.toColor())
    }

    private fun enableSkipButton() = binding.apply {
        buttonSkip.isEnabled = true
        buttonSkip.setTextColor(viewModel.containerState.value?.containerConfig?.primaryText.toColor())
    }

    private fun disableSkipButton() = binding.apply {
        buttonSkip.isEnabled = false
        buttonSkip.setTextColorAdaptive(viewModel.containerState.value?.containerConfig?.primaryText.toColor())
    }

    private fun showNextButtonDisabled() = binding.apply {
        nextButton.visibility = View.VISIBLE
        nextButton.isEnabled = false

        nextButtonContainer.visibility = View.VISIBLE
        // The tint list is cleared first so the grey drawable is not recolored by an earlier
        // accent tint; the adaptive tint then applies only once a theme is known.
        nextButton.backgroundTintList = null
        progressBar.visibility = View.GONE
        nextButton.setBackgroundResource(R.drawable.shape_greyish_purple_cornered)
        viewModel.containerState.value?.containerConfig?.let { theme ->
            nextButton.tintBackgroundAdaptive(theme.accent.toColor())
        }
    }

    private fun enableNextButton() = binding.apply {
        nextButton.visibility = View.VISIBLE
        nextButton.isEnabled = true

        nextButtonContainer.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        nextButton.setBackgroundResource(R.drawable.shape_primary_cornered)
        tintBackgrounds(viewModel.containerState.value?.containerConfig?.accent.toColor(), nextButton)

    }

    private fun readContactSharingArgument() {
        arguments?.let {
            // A missing key reads as false; null arguments leave isLoading unchanged. This flag is
            // what adds the extra progress step.
            viewModel.isLoading = it.getBoolean("showContactSharing")
        }
    }

    private fun pickTitleText(metadata: AdInfoSource) = metadata.run {
        // Single pick without freeform falls to the else branch and uses singleTitle.
        when {
            viewModel.isFreeform && viewModel.isSinglePick -> freeformSingleTitle
            viewModel.isFreeform && !viewModel.isSinglePick -> freeformMultiTitle
            !viewModel.isFreeform && !viewModel.isSinglePick -> multiTitle
            else -> singleTitle
        }
    }

    ///endregion


    ///region Android lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave listener unset.
        if (context is OnboardingMetadataListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the argument in onCreate sets isLoading before loading starts in onViewCreated,
        // so setProgressMax already sees it.
        readContactSharingArgument()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingMetadataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyFonts()

        setClickListeners()
        observeViewModel()

        // Starts loading; the results arrive through the observers registered just above.
        viewModel.loadEditableCpfData()
    }

    ///endregion
    companion object
}
