/*
 * Declares one callback, onProfileChanged, that is handed a SwipeFragment.
 */
package app.swipe;

public interface ProfileListener {
    void onProfileChanged(SwipeFragment fragment);
}
