/*
 * Shows the schedule filter picker as a modal bottom sheet and passes all of its data and actions
 * to FiltersBottomSheetDialogContent. Colours come from the view model's container configuration
 * and text from its translations, and both are observed as LiveData so new values redraw the
 * sheet. User actions such as selecting, searching, removing and applying filters go back to the
 * view model through lambdas. The view model is reset when the sheet enters composition, and both
 * dismiss paths call reloadValues before onDismiss.
 */
package app.filter2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.filters.FiltersBottomSheetDialogContent
import app.ui.parseColorOrDefault as parseColor
import events.grip.lbr1036.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isNetworkAvailable is only called when applicationState has no value yet; it is the fallback for
 * the content's last-but-one argument.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleFilterFragmentBottomSheet(
    onDismiss: () -> Unit,
    onApplyFilters: () -> Unit,
    isNetworkAvailable: () -> Boolean
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so reopening the
    // sheet under the same owner reuses earlier state, which is why reset runs below.
    val viewModel: FilterViewModel = viewModel()
    // Runs once per entry into composition, not on every recomposition, because it is guarded
    // by remember.
    remember { viewModel.reset() }

    // If the LiveData holds no value yet, this is null, and the safe calls pass null through to
    // category.
    val container = viewModel.containerState.observeAsState().value
    val chatTheme = container?.containerConfig
    val category = chatTheme?.backgroundColor
    // parseColor must accept null, because a missing container, config or backgroundColor all
    // reach it as null.
    val containerColor = parseColor(category)

    // If the LiveData has no value, observeAsState yields null, and the elvis treats that as false
    // so no show() is started.
    val isApplying = viewModel.filterErrorState.observeAsState().value ?: false

    // With skipPartiallyExpanded set, show() goes straight to the expanded state with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()
    // Launched once each time the flag becomes set
    if (isApplying) {
        // The effect starts a single show() while isApplying stays true; recompositions do not
        // start another.
        LaunchedEffect(Unit) {
            // If isApplying turns false within these 100 ms, the effect leaves composition and its
            // coroutine is cancelled, so show() never runs.
            delay(100)
            sheetState.show()
        }
    }

    // stringResource is composable, so it is read here; the semantics block below is not a
    // composable scope and cannot call it.
    val descriptionFilters = stringResource(R.string.filtersModalBottomSheet)

    // Observes translations, so a change to them recomposes this function and updates the title.
    val getFilters = viewModel.translations.observeAsState().value
    // Stays null until translations emit, and the content then gets a null title.
    val title = getFilters?.filtersTitle

    // A tap outside or a back press, enabled by shouldDismissOnBackPress, calls onDismissRequest,
    // which reloads values before telling the caller. Height is capped at 90% of the space, no
    // drag handle is drawn, and SecureOff leaves screenshots of the window allowed.
    ModalBottomSheet(
        onDismissRequest = {
            viewModel.reloadValues()
            onDismiss()
        },
        modifier = Modifier
            .fillMaxHeight(0.9f)
            .semantics { contentDescription = descriptionFilters },
        sheetState = sheetState,
        containerColor = Color(containerColor),
        dragHandle = null,
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.SecureOff,
            isFocusable = true,
            shouldDismissOnBackPress = true
        ),
        content = {
            FiltersBottomSheetDialogContent(
                {
                    // hide() suspends while it animates, so it runs in its own coroutine and
                    // launch returns at once; reloadValues and onDismiss below run without waiting
                    // for the animation to end.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                    viewModel.reloadValues()
                    // If the caller stops composing this sheet here, rememberCoroutineScope is
                    // cancelled with it, and the hide animation started above stops too.
                    onDismiss()
                },
                { onApplyFilters() },
                { viewModel.reset() },
                { path -> viewModel.setFilterPath(path) },
                title,
                { path -> viewModel.getFilterValueName(path) },
                viewModel.translations.observeAsState().value?.searchHint ?: "",
                viewModel.translations.observeAsState().value?.noResultsText ?: "",
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.backgroundColor),
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.textColor),
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.secondaryColor),
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.secondaryColor),
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.accentColor),
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.contentIconColor),
                parseColor(viewModel.containerState.observeAsState().value?.containerConfig?.separatorColor),
                { path, searchText -> viewModel.setSearchString(path, searchText) },
                { viewModel.reloadValues() },
                { path, _ -> viewModel.loadPath(path) },
                viewModel.translations.value?.clearAllText,
                viewModel.translations.value?.applyText,
                viewModel.translations.value?.cancelText,
                viewModel.translations.value?.backText,
                viewModel.filterData.observeAsState().value.isNullOrEmpty() == false,
                viewModel.searchingData.observeAsState().value == true,
                { path -> viewModel.removeFilter(path) },
                { viewModel.clearSelection() },
                viewModel.filterState.observeAsState().value,
                viewModel.loadingData.observeAsState().value == true,
                viewModel.loadingState,
                { path -> viewModel.strip(path) },
                viewModel.searchState.collectAsLazyPagingItems(),
                viewModel.translations.observeAsState().value?.selectText ?: "",
                { rootFilter -> viewModel.getFilterCount(rootFilter) },
                { path, value -> viewModel.getFilterValueCount(path, value) },
                { value -> viewModel.applyRootFilter(value) },
                { path, value -> viewModel.selectFilterValue(path, value) },
                { path, filterValue -> viewModel.inFilter(path, filterValue) },
                viewModel.translations.observeAsState().value?.showMoreText ?: "",
                viewModel.translations.observeAsState().value?.showLessText ?: "",
                viewModel.translations.observeAsState().value?.emptyText ?: "",
                viewModel.searchData.observeAsState().value,
                viewModel.translations.observeAsState().value?.noConnectionText ?: "",
                viewModel.filterData.observeAsState().value?.isEmpty() == true,
                viewModel.translations.observeAsState().value?.offlineText ?: "",
                viewModel.translations.observeAsState().value?.retryText ?: "",
                viewModel.applicationState.observeAsState().value ?: isNetworkAvailable(),
                viewModel.translations.observeAsState().value?.doneText ?: ""
            )
        }
    )
}
