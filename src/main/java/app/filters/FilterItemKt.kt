/*
 * Renders one row of a filter list: a checkbox for leaf filters or a forward arrow for the others,
 * the filter's text, and an optional selected-children count. A local expanded flag, seeded from
 * isFilterChecked, drives the checkbox. Clicking the row and changing the checkbox both flip that
 * flag and then pass the filter to onFilterSelected. Colors arrive as Int values wrapped in Color,
 * with enabled choosing between the active and disabled variants. Test tags combine string
 * resources with itemPath and the filter value, so each part of every row can be found on its own.
 */
package app.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import at.intros.api.models.FilterValue
import com.zenredor.App
import events.grip.lbr1036.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.connection.roundedCornerCheckbox
import app.modifiers.itemClickable

@Composable
fun FilterItem(
    filter: FilterValue,
    itemPath: String,
    selectedBackground: Int,
    textColor: Int,
    countColor: Int,
    disabledBackground: Int,
    checkboxUncheckedColor: Int,
    arrowDisabledColor: Int,
    checkboxCheckedColor: Int,
    rememberKey: Boolean,
    onFilterSelected: (FilterValue) -> Unit,
    isFilterChecked: (FilterValue) -> Boolean,
    selectedChildrenCount: (FilterValue) -> String?,
    enabled: Boolean
) {
    // Keying remember on rememberKey re-reads isFilterChecked whenever that key changes; otherwise
    // the flag is kept only here and can drift from the caller's selection.
    var expanded by remember(rememberKey) { mutableStateOf(isFilterChecked(filter)) }
    val scope = rememberCoroutineScope()
    // Kotlin string concatenation turns a null filter.value into the text "null", so such rows
    // still get a distinct tag.
    val itemTestTag = stringResource(R.string.filterItem) + itemPath + filter.value
    val itemTitleTestTag = stringResource(R.string.filterItemTitle) + itemPath + filter.value
    val itemSelectedCountTestTag = stringResource(R.string.filterSelectedChildrenCount) + itemPath + filter.value
    val itemCheckboxTestTag = stringResource(R.string.filterItemCheckbox) + itemPath + filter.value
    // A null isLeaf counts as a leaf, so the row shows a checkbox and regular-weight text.
    val isLeaf = filter.isLeaf ?: true
    Row(
        Modifier
            .background(Color(if (enabled) selectedBackground else disabledBackground))
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
            .itemClickable(enabled = enabled) {
                // The flag is toggled before the callback runs, and the callback gets the filter,
                // not the new checked state.
                expanded = !expanded
                onFilterSelected(filter)
                // Suspends for 300 ms in the composition's coroutine scope
                scope.launch { delay(300L) }
            }
            .semantics { testTag = itemTestTag },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLeaf) {
            // The weights 24, 256, 62 and 16 split the row's width in proportion among whichever
            // children are present, so a missing count or arrow widens the title.
            val checkboxModifier = Modifier
                .weight(24f)
                .height(24.dp)
                .width(24.dp)
                .semantics { testTag = itemCheckboxTestTag }
            val activeState = expanded
            val isEnabled = enabled
            val checkedColor = Color(checkboxCheckedColor)
            val checkmarkColor = Color(countColor)
            // When enabled, the unchecked box takes the row's background color; when disabled, it
            // uses checkboxUncheckedColor.
            val unchecked = Color(
                if (enabled) selectedBackground else checkboxUncheckedColor
            )
            // Repeats the row-click toggle-then-report order, so a tap on the box and a tap on the
            // row change the state the same way.
            val onSelectionChanged: (Boolean) -> Unit = {
                expanded = !expanded
                onFilterSelected(filter)
            }

            checkboxModifier.roundedCornerCheckbox(
            checked = activeState,
            enabled = isEnabled,
            checkedColor = checkedColor,
            checkmarkColor = checkmarkColor,
            uncheckedColor = unchecked,
            onCheckedChange = onSelectionChanged
            )
        }
        // A null value shows as empty text. The title wraps to at most three lines, then ends with
        // an ellipsis. The 24 dp start padding clears the checkbox, and rows without one use only
        // 4 dp.
        Text(
            text = filter.value ?: "",
            modifier = Modifier
            .weight(256f)
            .padding(start = if (isLeaf) 24.dp else 4.dp)
            .semantics { testTag = itemTitleTestTag },
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
            color = Color(textColor),
            fontSize = 15.sp,
            fontFamily = FontFamily(
            if (isLeaf) App.Companion.instance.latoRegular else App.Companion.instance.latoBold
            ),
            fontWeight = FontWeight(
            if (isLeaf) {
                FontWeight.Companion.Normal
            } else {
                FontWeight.Companion.Bold
            }.weight
        ),
            letterSpacing = 0.25.em
            )
        )
        // The count is drawn only when the callback returns non-null; an empty string still takes
        // its share of the width.
        selectedChildrenCount(filter)?.let { count ->
            val childrenCountModifier = Modifier
                .weight(62f)
                .semantics { testTag = itemSelectedCountTestTag }
            val digits = count
            val digitsColor = Color(countColor)
            val digitsStyle = TextStyle(
            color = digitsColor,
            fontSize = 13.sp,
            fontFamily = FontFamily(App.Companion.instance.latoRegular),
            fontWeight = FontWeight(400),
            letterSpacing = 0.25.em
            )

            Text(
                text = digits,
                modifier = childrenCountModifier,
                style = digitsStyle
            )
        }
        // Non-leaf rows end with an arrow tinted with textColor, or arrowDisabledColor when
        // disabled; its empty content description gives accessibility services no text to
        // announce.
        if (!isLeaf) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = "",
                modifier = Modifier
                    .weight(16f)
                    .width(16.dp)
                    .height(16.dp),
                colorFilter = ColorFilter.tint(Color(if (enabled) textColor else arrowDisabledColor))
            )
        }
    }
}
