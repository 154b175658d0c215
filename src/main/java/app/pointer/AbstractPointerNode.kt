/*
 * Runs the gesture loop in the suspending delegate, and onPointerEvent and onCancelPointerInput
 * forward events to it. Focus events set hasFocus, which picks the pass in which movement is
 * watched. Pointer types other than stylus and eraser are ignored. A gesture ends without a
 * callback when the pointer lifts, its change is consumed elsewhere, or it stays within the slop
 * until the timeout.
 */
package app.pointer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

// Calls the callback when a stylus pointer moves beyond the touch slop before the long-press timeout;
// if the callback returns true, the rest of that pointer's events are consumed
abstract class AbstractPointerNode(var callback: () -> Boolean)
    : DelegatingNode(), PointerInputModifierNode, FocusEventModifierNode {
    private val delegate = SuspendingPointerInputModifierNode {
        awaitEachGesture {
            // Listening in the Initial pass sees the down before descendant nodes, and downs
            // already consumed are skipped.
            val firstEvent = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            if (firstEvent.type != PointerType.Stylus && firstEvent.type != PointerType.Eraser) {
                return@awaitEachGesture
            }

            val isInBounds = firstEvent.position.x >= 0f && firstEvent.position.x < size.width &&
                firstEvent.position.y >= 0f && firstEvent.position.y < size.height
            // An unfocused node whose down lies outside its size watches in the Main pass, so
            // descendants get the movement first. Otherwise the Initial pass lets this node
            // intercept it.
            val currentEvent = if (!hasFocus && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

            var lastChange: PointerInputChange?
            while (true) {
                val change = awaitPointerEvent(currentEvent).changes.firstOrNull {
                    !it.isConsumed && it.id == firstEvent.id && it.pressed
                }
                // A null change means the pointer lifted or another handler consumed it. Reaching
                // the long-press timeout also ends the wait without a callback.
                if (change == null ||
                    change.uptimeMillis - firstEvent.uptimeMillis >= viewConfiguration.longPressTimeoutMillis
                ) {
                    lastChange = null
                    break
                }
                // Only the distance from the first down counts, so small jitter under the slop
                // keeps the loop waiting.
                if ((change.position - firstEvent.position).getDistance() > viewConfiguration.touchSlop) {
                    lastChange = change
                    break
                }
            }

            // The callback is invoked at most once per gesture. Returning false leaves this and
            // all later events unconsumed.
            if (lastChange != null && callback()) {
                lastChange.consume()
                // consume the remaining events of the same pointer
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull {
                        !it.isConsumed && it.id == firstEvent.id && it.pressed
                    } ?: break
                    change.consume()
                }
            }
        }
    }.also(::delegate)

    /**
     * Stays false until the first focus event arrives.
     */
    private var hasFocus = false
    override fun onFocusEvent(focusState: FocusState) {
        hasFocus = focusState.isFocused
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) = delegate.onPointerEvent(pointerEvent, pass, bounds)

    override fun onCancelPointerInput() = delegate.onCancelPointerInput()
}
