/*
 * Declares the one call an owner makes so a visible screen reports its view.
 */
package app.ui.main;

/**
 * A screen that reports a screen view when it becomes visible.
 */
public interface ScreenTrackable {
    void trackScreenViewIfVisible();
}
