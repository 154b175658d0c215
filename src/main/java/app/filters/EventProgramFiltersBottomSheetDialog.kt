/*
 * Shows event program filters in a modal bottom sheet backed by a FilterViewModel. On entry it
 * clears the filters, and it opens the sheet only once the view model's outcome LiveData turns
 * true. It reads colours, translations, filter data and loading flags from the view model's
 * LiveData and flows, and wraps view model calls in lambdas. It passes all of these to
 * FiltersBottomSheetDialogContent. Both dismissal paths reset the filter selection before calling
 * onDismiss, while applying records the agenda with selectedIndex and then calls onApplyFilters.
 */
package app.filters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.events.FilterViewModel
import app.ui.parseColorOrDefault
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import events.grip.lbr1036.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventProgramFiltersBottomSheetDialog(
    selectedIndex: Int? = null,
    onDismiss: () -> Unit,
    onApplyFilters: () -> Unit,
    isNetworkAvailable: () -> Boolean,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // and reopenings under the same owner share its state.
    val viewModel: FilterViewModel = viewModel()

    // A Unit key runs this once each time the composable enters composition, so every opening
    // starts from cleared filters rather than from whatever the shared view model last held.
    LaunchedEffect(Unit) {
        viewModel.clearFilters()
    }

    val chatConfig = viewModel.container.observeAsState().value?.containerConfig
    // Only an explicit true counts; a LiveData with no value yet gives null, which becomes false
    // and keeps the sheet hidden.
    val outcome = viewModel.outcome.observeAsState().value == true

    val orgColor = chatConfig?.primaryColor
    // The parsed value is later passed to the Color constructor for the sheet container, so the
    // colour string comes from the container config and may be null.
    val primaryColor = parseColorOrDefault(orgColor)

    // With partial expansion skipped, the sheet has only hidden and fully expanded states, so
    // show() goes straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()

    // Trigger bottom sheet opening when outcome is received
    if (outcome) {
        // show() is a suspend call that animates; the effect starts it once while outcome stays
        // true, not on every recomposition.
        LaunchedEffect(Unit) {
            // Waits 100 ms before starting the show animation.
            delay(100)
            sheetState.show()
        }
    }

    // Resolved here because stringResource must be called in composable scope, not inside the
    // semantics block where the tag is applied.
    val testNamePrompt = stringResource(R.string.filtersModalBottomSheet)
    // Observes translations, so a change to them recomposes this function and updates the header.
    val header = viewModel.translations.observeAsState().value?.headerTitle

    // The request fires on a swipe down, a tap outside, or a back press (allowed by
    // shouldDismissOnBackPress). The selection is reset first so the next opening does not see
    // unapplied choices.
    ModalBottomSheet(
        onDismissRequest = {
            viewModel.resetFilterSelection()
            onDismiss()
        },
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.SecureOff,
            shouldDismissOnBackPress = true,
            isFocusable = true
        ),
        sheetState = sheetState,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .semantics(mergeDescendants = false) {
                testTag = testNamePrompt
            },
        containerColor = Color(primaryColor),
    ) {
        // hide() only starts in a coroutine and is not awaited, so the reset and onDismiss run at
        // once while the hide animation is still in progress.
        val hideSheet = {
            coroutineScope.launch {
                sheetState.hide()
            }
            viewModel.resetFilterSelection()
            onDismiss()
        }

        val getFilterName: (String) -> String? = { path ->
            val filterName = viewModel.getFilterName(path)
            filterName
        }

        // selectedIndex may be null and is passed as is. The sheet is not hidden here; closing
        // after applying is left to the caller's onApplyFilters.
        val applyFilter = {
            viewModel.trackAgenda(selectedIndex)
            onApplyFilters()
        }

        val clearFilters = { viewModel.clearFilters() }

        val selectPath = { path: String ->
            viewModel.selectPath(path)
        }

        val placeholder = viewModel.translations.observeAsState().value?.placeholderText ?: ""
        val description = viewModel.translations.observeAsState().value?.descriptionText ?: ""
        val colorConfig = viewModel.container.observeAsState().value?.containerConfig
        // This primaryColor shadows the outer one. It is the value handed to the content, while
        // the outer one only colours the sheet container.
        val primaryColor = parseColorOrDefault(colorConfig?.primaryColor)
        val secondaryColor = parseColorOrDefault(colorConfig?.secondaryColor)
        val accentColor = parseColorOrDefault(colorConfig?.accentColor)
        val highlightColor = parseColorOrDefault(colorConfig?.accentColor)
        val backgroundColor = parseColorOrDefault(colorConfig?.surfaceColor)
        val textColor = parseColorOrDefault(colorConfig?.textColor)
        val borderColor = parseColorOrDefault(colorConfig?.borderColor)

        val searchFilters = { path: String, searchText: String -> viewModel.searchFilters(path, searchText) }
        val clearFiltersPending = { viewModel.resetPending() }

        // The trailing Unit fixes the lambda's return type to Unit whatever loadFilters returns,
        // matching a (String, String) -> Unit parameter.
        val loadFilters = { rootKey: String, filterText: String ->
            viewModel.loadFilters(rootKey)
            Unit
            }

        // These four read .value directly and do not subscribe. They update only when this content
        // recomposes for another reason, such as the translations observers around them.
        val title = viewModel.translations.value?.filterTitle
        val subtitle = viewModel.translations.value?.filterSubtitle
        val hint = viewModel.translations.value?.filterHint
        val label = viewModel.translations.value?.filterLabel

        // Treats null as false, like outcome above.
        val appliedFilters: Boolean = viewModel.appliedFilters.observeAsState().value == true
        val refreshed = viewModel.refreshed.observeAsState().value == true

        val pruneRootFromPath = { rootKey: String ->
            viewModel.removeFilterPath(rootKey)
        }

        val clearAllFilters = {
            viewModel.resetFilters()
        }

        val filters = viewModel.filters.observeAsState().value
        val filterError = viewModel.filtersError.observeAsState().value == true
        val loadingFlow = viewModel.loadingFlow
        val extractRootKey = { filterText: String -> viewModel.extractRootKey(filterText) }
        // Collects the paging flow into LazyPagingItems that are remembered across recompositions,
        // so pages already loaded survive them.
        val pendingFilters = viewModel.pendingFlow.collectAsLazyPagingItems()
        val noneLabel = viewModel.translations.observeAsState().value?.noneLabel ?: ""
        val countRootValues = { rootFilter: RootFilterValue -> viewModel.countRootFilterValues(rootFilter) }
        val countFilterMatches = { rootKey: String, value: FilterValue ->
            viewModel.countFilterMatches(
                rootKey,
                value
            )
        }

        val updateRootValues = { value: RootFilterValue -> viewModel.updateRootValues(value) }

        val setFilterValue = { path: String, value: FilterValue -> viewModel.setFilterValue(path, value) }

        val isFilterSelected = { path: String, filterValue: FilterValue ->
            viewModel.isFilterSelected(
                path,
                filterValue
            )
        }

        val reset = viewModel.translations.observeAsState().value?.resetLabel ?: ""
        val leading = viewModel.translations.observeAsState().value?.emptyText ?: ""
        val emptyText = viewModel.translations.observeAsState().value?.hintText ?: ""
        val loading = viewModel.loading.observeAsState().value
        val errorText = viewModel.translations.observeAsState().value?.errorText ?: ""
        // True only for an explicit false. Before appliedFilters has a value, both appliedFilters
        // and sectorLoading are false.
        val sectorLoading = viewModel.appliedFilters.observeAsState().value == false
        val actionLabel = viewModel.translations.observeAsState().value?.buttonLabel ?: ""
        val footerText = viewModel.translations.observeAsState().value?.footerText ?: ""
        // The callback is called only while applicationState has no value, and is called again on
        // each recomposition until it gets one.
        val networkAvailable = viewModel.applicationState.observeAsState().value ?: isNetworkAvailable()
        val dismissLabel = viewModel.translations.observeAsState().value?.closeLabel ?: ""


        // The bare loadingFlow and the nullable loading are passed through unchanged.
        FiltersBottomSheetDialogContent(
            onDismiss = hideSheet,
            applyFiltersToCategory = applyFilter,
            clearFilters = clearFilters,
            selectPath = selectPath,
            headerText = header,
            getFilterName = getFilterName,
            placeholder = placeholder,
            description = description,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            accentColor = accentColor,
            highlightColor = highlightColor,
            backgroundColor = backgroundColor,
            textColor = textColor,
            borderColor = borderColor,
            searchFilters = searchFilters,
            clearFiltersPending = clearFiltersPending,
            loadFilters = loadFilters,
            title = title,
            subtitle = subtitle,
            hint = hint,
            label = label,
            appliedFilters = appliedFilters,
            refreshed = refreshed,
            pruneRootFromPath = pruneRootFromPath,
            clearAllFilters = clearAllFilters,
            filters = filters,
            filterError = filterError,
            loadingFlow = loadingFlow,
            extractRootKey = extractRootKey,
            pendingFilters = pendingFilters,
            noneLabel = noneLabel,
            countRootValues = countRootValues,
            countFilterMatches = countFilterMatches,
            updateRootValues = updateRootValues,
            setFilterValue = setFilterValue,
            isFilterSelected = isFilterSelected,
            reset = reset,
            leading = leading,
            emptyText = emptyText,
            loading = loading,
            errorText = errorText,
            sectorLoading = sectorLoading,
            actionLabel = actionLabel,
            footerText = footerText,
            networkAvailable = networkAvailable,
            dismissLabel = dismissLabel
        )
    }
}
