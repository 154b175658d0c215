package app.filters

import androidx.compose.runtime.MutableState

// The filter sheet body's state: the shown path ("root" at the top, segments joined by "/"),
// the value path, whether the list is expanded, and the search query.

fun getSearchTextValue(searchText: MutableState<String>): String = searchText.value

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

fun isRootPathOf(path: String): Boolean = path == "root"

fun parentPathOf(path: String): String = path.substringBeforeLast("/")
