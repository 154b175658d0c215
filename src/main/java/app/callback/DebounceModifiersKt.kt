/*
 * Debounces clicks: each click emits its handler into a remembered shared flow, and one
 * effect-scoped collector runs only the handler that is followed by 100 ms of quiet. The modifier
 * supplies the clicks, while multipleEventsCutter owns the flow, the registrar and the collector.
 */
package app.callback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

fun Modifier.clickableWithDebounce(
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = label
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Clicks at 0, 50 and 120 ms each restart the wait, so only the third handler runs, at 220 ms;
    // indication is null, so no ripple is drawn.
    multipleEventsCutter { manager ->
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = label,
            role = role,
            onClick = { manager.register { onClick() } }
        )
    }
}

/**
 * Collects events registered through the given registrar and runs only the last one
 * of each burst, after 100 ms without a new event.
 */
@Composable
fun <T> multipleEventsCutter(content: @Composable (CallbackRegistrar) -> T): T {
    // Remembered so that each recomposition's registrar feeds the one flow being collected; with
    // one DROP_OLDEST slot, tryEmit replaces a pending handler rather than fail.
    val pass = remember {
        val events = MutableSharedFlow<() -> Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        events
    }

    val result = content(object : CallbackRegistrar {
        override fun register(event: () -> Unit) {
            pass.tryEmit(event)
        }
    })

    // A constant key starts the collector once, not on every recomposition.
    LaunchedEffect(key1 = true) {
        pass.debounce(100).collect(EventInvoker)
    }
    return result

}
