/*
 * Places a popup at a stored offset from its anchor's top-left corner. Horizontal placement
 * follows the layout direction, and vertical placement always treats the top as the start edge.
 */
package contextmenu;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContextMenuPositionProvider implements PopupPositionProvider {
    /**
     * Integer x and y offset from the anchor's top-left corner, packed into one long.
     */
    private final long offset;

    public ContextMenuPositionProvider(long offset, DefaultConstructorMarker marker) {
        this(offset);
    }

    private ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        int x = PopupAlignmentKt.calculatePopupOffset(anchorBounds.getLeft() + IntOffset.getX(this.offset), IntSize.getWidth(popupContentSize), IntSize.getWidth(windowSize), layoutDirection == LayoutDirection.Ltr);
        // The false argument is overridden, because bit 8 of the mask makes
        // calculatePopupOffset$default use isStart true; vertically the popup therefore opens
        // downward when it fits.
        return IntOffsetKt.IntOffset(x, PopupAlignmentKt.calculatePopupOffset$default(anchorBounds.getTop() + IntOffset.getY(this.offset), IntSize.getHeight(popupContentSize), IntSize.getHeight(windowSize), false, 8, null));
    }
}
