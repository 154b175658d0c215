/*
 * Chooses one coordinate of a popup along one axis. It tries one side of position, then the other
 * side, and finally pins the popup to a window edge.
 */
package contextmenu;

public abstract class PopupAlignmentKt {
    /**
     * Bit 8 of mask resets isStart to true; other bits have no effect and marker is unused.
     */
    public static int calculatePopupOffset$default(int position, int popupSize, int windowSize, boolean isStart, int mask, Object marker) {
        if ((mask & 8) != 0) {
            isStart = true;
        }
        return calculatePopupOffset(position, popupSize, windowSize, isStart);
    }

    /**
     * With isStart, checks popupSize <= position; without it, checks windowSize - popupSize >
     * position.
     */
    private static final boolean fitsWithinBounds(int position, int popupSize, int windowSize, boolean isStart) {
        return isStart ? popupSize <= position : windowSize - popupSize > position;
    }

    private static final boolean fitsWithinBoundsReversed(int position, int popupSize, int windowSize, boolean isStart) {
        return fitsWithinBounds(position, popupSize, windowSize, !isStart);
    }

    /**
     * A popup at least as large as the window goes to 0 or to windowSize - popupSize. With window
     * 1000, popup 300 and isStart true, position 100 gives 100 because 700 > 100. Position 800
     * gives 500 because 300 <= 800. When neither side fits, the popup is pinned to 700.
     */
    public static final int calculatePopupOffset(int position, int popupSize, int windowSize, boolean isStart) {
        return popupSize >= windowSize ? resolveEndOffset(popupSize, windowSize, isStart) : fitsWithinBoundsReversed(position, popupSize, windowSize, isStart) ? resolveStartOffset(position, popupSize, isStart) : fitsWithinBounds(position, popupSize, windowSize, isStart) ? reverseResolve(position, popupSize, isStart) : mirrorAlignment(popupSize, windowSize, isStart);
    }

    private static final int reverseResolve(int position, int popupSize, boolean isStart) {
        return resolveStartOffset(position, popupSize, !isStart);
    }

    private static final int mirrorAlignment(int popupSize, int windowSize, boolean isStart) {
        return resolveEndOffset(popupSize, windowSize, !isStart);
    }

    private static final int resolveEndOffset(int popupSize, int windowSize, boolean isStart) {
        return isStart ? 0 : windowSize - popupSize;
    }

    private static final int resolveStartOffset(int position, int popupSize, boolean isStart) {
        return !isStart ? position - popupSize : position;
    }
}
