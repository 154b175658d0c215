/*
 * Declares the single callback a page's owner calls to reload it.
 */
package app.ui.main;

/**
 * A tab page that reloads its content when asked.
 */
public interface Refreshable {
    void refresh();
}
