/*
 * The event picker screen (EventPickerKt.java is the decompiled Compose code, which Java source
 * can't build: minified Compose members and value-class parameters); what it lays out, in plain
 * Compose: offline banner, search field, header, the events with pull-to-refresh, the empty
 * states, the sign-out footer and a loading overlay.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zenredor.ui.login.eventPicker

import android.graphics.Color
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.container.ContainerEntity
import app.image.ImageLoader
import app.image.ImageScaleType
import common.EventPickerViewModel
import events.grip.lbr1036.R

/**
 * Shows the event picker: it reads the view model's texts, refresh, loading, offline and event
 * lists as Compose state and keeps the search text itself. It reports searches, selections and
 * sign-out through the callbacks, and shows whatever the view model's containers list holds
 * without filtering it.
 */
@Composable
fun EventPickerScreen(
    viewModel: EventPickerViewModel,
    onSearchValueChange: (String) -> Unit,
    onSelectEvent: (ContainerEntity?) -> Unit,
    formatEventDate: (Long?) -> String,
    onLogoutClicked: () -> Any?,
    isInitialNetworkStatusAvailable: () -> Boolean,
) {
    val backgroundColor = Color.parseColor("#FFFFFF")
    val textColor = Color.parseColor("#282D30")
    val accentColor = viewModel.accentColor
    val focusManager = LocalFocusManager.current
    // texts is null until the view model's source has a value; every label below falls back to an
    // empty string through orEmpty, so the screen draws blank labels instead of failing.
    val texts = viewModel.adInfoSource.observeAsState().value
    // rememberSaveable keeps the typed search across configuration changes. It is the screen's own
    // copy, so anything that clears it must also call onSearchValueChange with an empty string, as
    // the cancel link does.
    var query by rememberSaveable { mutableStateOf("") }
    // A refreshing value that is not yet set counts as not refreshing.
    val refreshing = viewModel.refreshing.observeAsState().value ?: false
    // A pull first clears focus, which closes the keyboard, and then asks the view model to
    // refresh. The indicator follows refreshing, so the view model has to set it back to false to
    // hide the indicator.
    val pullRefreshState = rememberPullRefreshState(refreshing, { focusManager.clearFocus(); viewModel.refresh() })
    val containers = viewModel.containers.observeAsState().value.orEmpty()
    // The banner shows when offline is true or still unset (anything but false), and only if
    // isInitialNetworkStatusAvailable also returns true. For example, offline null with the check
    // true shows it, while offline false hides it whatever the check says; the check runs on every
    // recomposition.
    val showBanner = viewModel.offline.observeAsState().value != false && isInitialNetworkStatusAvailable()

    // The outer Box stacks the loading overlay, drawn last, on top of the whole column.
    Box(Modifier.fillMaxSize().background(ComposeColor(backgroundColor)).testTag(stringResource(R.string.eventPickerScreen))) {
        // pullRefresh sits on the column, so a pull on the list or on the scrollable empty state
        // below reaches it.
        Column(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            if (showBanner) {
                Column(Modifier.fillMaxWidth().background(ComposeColor(textColor)).padding(12.dp)) {
                    Text(texts?.offlineBannerTitle.orEmpty(), color = ComposeColor.White, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                    Text(texts?.offlineBannerMessage.orEmpty(), color = ComposeColor.White, fontSize = 13.sp)
                }
            }
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 18.dp, top = 7.dp, bottom = 7.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    value = query,
                    onValueChange = { query = it; onSearchValueChange(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(texts?.searchPlaceholder.orEmpty()) },
                    leadingIcon = { Icon(painterResource(R.drawable.ic_search_icon), null, tint = ComposeColor(textColor)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    colors = TextFieldDefaults.colors(focusedTextColor = ComposeColor(textColor), unfocusedTextColor = ComposeColor(textColor)),
                )
                // The cancel link shows only while there is search text. Tapping it empties the
                // field, reports the empty text and closes the keyboard.
                if (query.isNotEmpty()) {
                    Text(
                        texts?.searchCancel.orEmpty(), color = ComposeColor(textColor),
                        modifier = Modifier.padding(start = 8.dp).clickable { query = ""; onSearchValueChange(""); focusManager.clearFocus() },
                    )
                }
            }
            // The header shows only when there are events, so an empty state stands alone.
            if (containers.isNotEmpty()) {
                TitleAndDescription(texts?.eventPickerTitle.orEmpty(), texts?.eventPickerDescription.orEmpty(), textColor)
            }
            // weight(1f) gives the list or empty state all the height left between the search row
            // and the footer, which keeps the sign-out footer at the bottom.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // The cases are checked in order. Any events show the list; no events with no
                // search text show the no-events state with its title; no events for a non-empty
                // search show only the no-results description.
                when {
                    containers.isNotEmpty() -> EventsList(
                        containers, texts?.selectEventLabel.orEmpty(), backgroundColor, textColor, accentColor,
                        onSelectEvent, formatEventDate, focusManager,
                    )
                    query.isEmpty() -> EmptyState(texts?.noAvailableContainersTitle, texts?.noAvailableContainersDescription.orEmpty())
                    else -> EmptyState(null, texts?.noSearchedContainersDescription.orEmpty())
                }
                // The indicator is drawn after the content in the same Box, so it lies over the
                // top of the list or empty state.
                PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
            HorizontalDivider(color = ComposeColor(Color.parseColor("#F4F4F4")))
            // clickable comes before padding, so the whole padded footer is tappable; the value
            // onLogoutClicked returns is ignored.
            Text(
                texts?.logoutText.orEmpty(), color = ComposeColor(textColor), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().clickable { onLogoutClicked() }.padding(16.dp),
            )
        }
        // While loading is true, the overlay covers the screen and its empty clickable swallows
        // taps, so nothing beneath can be pressed; null or false shows no overlay.
        if (viewModel.loading.observeAsState().value == true) {
            Box(Modifier.fillMaxSize().background(ComposeColor(0x80FFFFFF)).clickable(enabled = true) {}, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ComposeColor(accentColor))
            }
        }
    }
}

@Composable
private fun TitleAndDescription(title: String, description: String, textColor: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, color = ComposeColor(textColor), fontSize = 20.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.testTag(stringResource(R.string.eventPickerHeaderTitle)))
        Text(description, color = ComposeColor(textColor), fontSize = 14.sp,
            modifier = Modifier.padding(top = 4.dp).testTag(stringResource(R.string.eventPickerHeaderDescription)))
    }
}

@Composable
private fun EventsList(
    events: List<ContainerEntity>, selectEventLabel: String, backgroundColor: Int, textColor: Int, buttonColor: Int,
    onSelectEvent: (ContainerEntity?) -> Unit, formatEventDate: (Long?) -> String, focusManager: FocusManager,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by container id, so ids must be unique within the list, because
        // LazyColumn rejects duplicate keys. A row also keeps its state when the list changes
        // order.
        items(events, key = { it.id }) { item ->
            Row(Modifier.fillMaxWidth().background(ComposeColor(backgroundColor)).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // factory creates one ImageView per row, and update loads the thumbnail or picture
                // URL into it through the app's ImageLoader with rounded corners; the modifier's
                // background fills the 40dp square behind the image.
                AndroidView(
                    factory = { ImageView(it) },
                    update = { ImageLoader.INSTANCE.loadImageUrl(it, item.thumbnailOrPictureUrl, Color.parseColor("#E5E5E5"), ImageScaleType.ROUND_CORNERS, null, null, false) },
                    modifier = Modifier.size(40.dp).background(ComposeColor(Color.parseColor("#E5E5E5")), RoundedCornerShape(8.dp)).testTag("iconViewFor" + item.id),
                )
                // Each row's test tags join a fixed prefix with the container id, so a test can
                // find the icon, title, date and button of a given event.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Text(item.name.orEmpty(), color = ComposeColor(textColor), fontSize = 15.sp, fontWeight = FontWeight.Bold,
                        modifier = Modifier.testTag("titleFor" + item.id))
                    // dateStart is converted to Long when present, and a missing one is passed on
                    // as null, so formatEventDate decides how a missing start date reads.
                    Text(formatEventDate(item.dateStart?.toLong()), color = ComposeColor(textColor).copy(alpha = 0.6f), fontSize = 13.sp,
                        modifier = Modifier.testTag("descriptionFor" + item.id))
                }
                // Selecting an event clears focus first, closing the keyboard, and then hands the
                // container to onSelectEvent.
                Button(
                    onClick = { focusManager.clearFocus(); onSelectEvent(item) },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ComposeColor(buttonColor)),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 11.dp),
                    modifier = Modifier.testTag("buttonFor" + item.id),
                ) {
                    Text(selectEventLabel, color = ComposeColor.White)
                }
            }
        }
    }
}

@Composable
private fun EmptyState(title: String?, description: String) {
    // The column scrolls vertically, so it still fits on short screens and a pull on it reaches
    // the pull-to-refresh of the screen.
    Column(Modifier.fillMaxSize().background(ComposeColor(Color.parseColor("#F7F7FC"))).verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Image(painterResource(R.drawable.event_picker_no_available_containers), stringResource(R.string.genericEmptyStateViewImageView))
        // A null title, as in the no-results case, leaves out the title line and keeps only the
        // image and description.
        if (title != null) {
            Text(title, color = ComposeColor(Color.parseColor("#262338")), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 16.dp).testTag(stringResource(R.string.genericEmptyStateViewTitle)))
        }
        Text(description, color = ComposeColor(Color.parseColor("#4E4B66")), fontSize = 14.sp, textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp).testTag(stringResource(R.string.genericEmptyStateViewDescription)))
    }
}
