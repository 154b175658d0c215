/*
 * Draws the filter sheet from two saveable values, the shown path and the search text, and sends
 * every action out through its callbacks. The path decides the view. At "root" it lists the root
 * filters; anywhere else it shows the chosen filter's values, taken from the paged values or, once
 * the query is long enough, from the pending search results. Moving into a filter or back up only
 * rewrites the path and tells the caller; the caller owns the selection itself.
 */
package app.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import core.FilterState
import kotlinx.coroutines.flow.StateFlow

// The filter sheet body's state: the shown path ("root" at the top, segments joined by "/"),
// the value path, whether the list is expanded, and the search query.

fun getSearchTextValue(searchText: MutableState<String>): String = searchText.value

/**
 * These helpers only read or write a MutableState; a write from a callback recomposes whatever
 * read that state.
 */
fun setSearchTextValue(searchText: MutableState<String>, value: String) {
    searchText.value = value
}

fun getPathState(pathState: MutableState<String>): String = pathState.value

fun setPathState(pathState: MutableState<String>, value: String) {
    pathState.value = value
}

fun getSearchState(searchState: MutableState<String>): String = searchState.value

fun setSearchState(searchState: MutableState<String>, value: String) {
    searchState.value = value
}

fun setExpandedState(expandedState: MutableState<Boolean>, value: Boolean) {
    expandedState.value = value
}

/**
 * Only the exact string "root" counts; "root/" or "Root" does not.
 */
fun isRootPathOf(path: String): Boolean = path == "root"

/**
 * Drops the last segment, so "root/KEY" gives "root". A path without "/" comes back whole, so
 * "root" stays "root".
 */
fun parentPathOf(path: String): String = path.substringBeforeLast("/")

/**
 * The event programme filter sheet's body: at "root" the filter list (each with the count of its
 * selected values), inside a filter ("root/KEY") its values with a search over them; a header
 * with the title and the close button, and at the bottom clear-all and apply. Texts, colours and
 * actions come from EventProgramFiltersBottomSheetDialog (the view model's).
 */
@Composable
fun FiltersBottomSheetDialogContent(
    onDismiss: () -> Any?,
    applyFiltersToCategory: () -> Any?,
    clearFilters: () -> Any?,
    selectPath: (String) -> Any?,
    headerText: String?,
    getFilterName: (String) -> String?,
    placeholder: String,
    description: String,
    primaryColor: Int,
    secondaryColor: Int,
    accentColor: Int,
    highlightColor: Int,
    backgroundColor: Int,
    textColor: Int,
    borderColor: Int,
    searchFilters: (String, String) -> Any?,
    clearFiltersPending: () -> Any?,
    loadFilters: (String, String) -> Unit,
    title: String?,
    subtitle: String?,
    hint: String?,
    label: String?,
    appliedFilters: Boolean,
    refreshed: Boolean,
    pruneRootFromPath: (String) -> Any?,
    clearAllFilters: () -> Any?,
    filters: List<RootFilterValue>?,
    filterError: Boolean,
    loadingFlow: StateFlow<FilterState>,
    extractRootKey: (String) -> String?,
    pendingFilters: LazyPagingItems<FilterValue>,
    noneLabel: String,
    countRootValues: (RootFilterValue) -> Int?,
    countFilterMatches: (String, FilterValue) -> Int?,
    updateRootValues: (RootFilterValue) -> Any?,
    setFilterValue: (String, FilterValue) -> Any?,
    isFilterSelected: (String, FilterValue) -> Boolean,
    reset: String,
    leading: String,
    emptyText: String,
    loading: Boolean?,
    errorText: String,
    sectorLoading: Boolean,
    actionLabel: String,
    footerText: String,
    networkAvailable: Boolean,
    dismissLabel: String,
) {
    // rememberSaveable keeps the path and the query when the sheet is recreated, so it comes back
    // inside the same filter with the same search.
    val pathState = rememberSaveable { mutableStateOf("root") }
    val searchText = rememberSaveable { mutableStateOf("") }
    val path = getPathState(pathState)
    val values = loadingFlow.collectAsLazyPagingItems()
    val text = Color(textColor)
    val accent = Color(accentColor)
    // Every value change recomposes the checked states.
    @Suppress("UNUSED_VARIABLE") val changed = refreshed

    // Layout from top to bottom: header row, divider, the content box, divider, then the two
    // footer buttons.
    Column(Modifier.fillMaxSize().background(Color(backgroundColor))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back moves up one segment, empties the query and then calls clearFiltersPending.
            if (!isRootPathOf(path)) {
                TextButton(onClick = {
                    setPathState(pathState, parentPathOf(path))
                    setSearchTextValue(searchText, "")
                    clearFiltersPending()
                }) { Text(label.orEmpty(), color = accent) }
            }
            // The title is the header at root; inside a filter it is the name getFilterName finds
            // for the path.
            Text(
                if (isRootPathOf(path)) headerText.orEmpty() else getFilterName(path).orEmpty(),
                Modifier.weight(1f).padding(8.dp), color = text, style = MaterialTheme.typography.titleMedium
            )
            TextButton(onClick = { onDismiss() }) { Text(dismissLabel, color = accent) }
        }
        HorizontalDivider(color = Color(borderColor))
        // weight(1f) gives the content all the height the header and footer leave, which keeps the
        // buttons at the bottom.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when {
                // Being offline or a failed load replaces the list in both views. The message
                // tells the two cases apart, and retry reloads the current path with the current
                // query.
                !networkAvailable || filterError -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(if (networkAvailable) errorText else actionLabel, color = text)
                    TextButton(onClick = { loadFilters(path, getSearchTextValue(searchText)) }) { Text(footerText, color = accent) }
                }
                isRootPathOf(path) -> LazyColumn(Modifier.fillMaxSize()) {
                    items(filters.orEmpty()) { rootFilter ->
                        val count = countRootValues(rootFilter)
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                // Entering a filter sets the path to "root/KEY" (a null key gives
                                // "root/"), then passes the new path to selectPath and the root to
                                // updateRootValues.
                                val next = "root/" + rootFilter.key.orEmpty()
                                setPathState(pathState, next)
                                selectPath(next)
                                updateRootValues(rootFilter)
                            }.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(rootFilter.name.orEmpty(), Modifier.weight(1f), color = text)
                            // A null count shows noneLabel in the secondary colour instead of a
                            // number.
                            Text(count?.toString() ?: noneLabel, color = if (count != null) accent else Color(secondaryColor))
                        }
                        HorizontalDivider(color = Color(borderColor))
                    }
                }
                else -> Column(Modifier.fillMaxSize()) {
                    // Each keystroke updates the query and calls searchFilters with the path, even
                    // for queries shorter than three characters.
                    OutlinedTextField(
                        value = getSearchTextValue(searchText),
                        onValueChange = {
                            setSearchTextValue(searchText, it)
                            searchFilters(path, it)
                        },
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        placeholder = { Text(placeholder) },
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = text, unfocusedTextColor = text,
                            focusedBorderColor = Color(highlightColor), unfocusedBorderColor = Color(borderColor)
                        )
                    )
                    // A query of three characters or more shows the search results.
                    val searching = getSearchTextValue(searchText).length >= 3
                    // For example, "ab" keeps the paged values, while "abc" switches to
                    // pendingFilters.
                    val shown = if (searching) pendingFilters else values
                    // A one- or two-character query while loading is true shows the hint instead
                    // of the empty text; the list below is still drawn.
                    if (loading == true && getSearchTextValue(searchText).isNotEmpty() && !searching) {
                        Text(hint.orEmpty(), Modifier.padding(16.dp), color = Color(secondaryColor))
                    } else if (shown.itemCount == 0 && !sectorLoading) {
                        Text(if (searching) description else emptyText, Modifier.padding(16.dp), color = Color(secondaryColor))
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(shown.itemCount) { index ->
                            val value = shown[index] ?: return@items
                            val count = countFilterMatches(path, value)
                            Row(
                                Modifier.fillMaxWidth().clickable { setFilterValue(path, value) }.padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The row and the checkbox both toggle through setFilterValue.
                                // checked comes from isFilterSelected rather than local state, so
                                // it updates only on a recomposition.
                                Checkbox(
                                    checked = isFilterSelected(path, value),
                                    onCheckedChange = { setFilterValue(path, value) },
                                    colors = CheckboxDefaults.colors(checkedColor = Color(primaryColor), uncheckedColor = Color(borderColor))
                                )
                                Text(value.value.orEmpty(), Modifier.weight(1f), color = text)
                                // The count is shown only when countFilterMatches returned one.
                                if (count != null) Text(count.toString(), color = Color(secondaryColor))
                            }
                        }
                    }
                }
            }
        }
        HorizontalDivider(color = Color(borderColor))
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Clear is enabled only while appliedFilters is true. At root it clears every filter.
            // Inside a filter it prunes the extracted root key, or the whole path when
            // extractRootKey returns null. In both cases clearFilters runs afterwards.
            OutlinedButton(
                onClick = {
                    if (isRootPathOf(path)) clearAllFilters() else extractRootKey(path)?.let(pruneRootFromPath) ?: pruneRootFromPath(path)
                    clearFilters()
                },
                enabled = appliedFilters,
                modifier = Modifier.weight(1f)
            ) { Text(title.orEmpty(), color = accent) }
            // Apply only calls applyFiltersToCategory; it changes none of the sheet's own state.
            Button(
                onClick = { applyFiltersToCategory() },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = Color(primaryColor))
            ) { Text(subtitle.orEmpty()) }
        }
    }
}
