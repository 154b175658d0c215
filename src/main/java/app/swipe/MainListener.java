/*
 * Declares one callback, onMainReady, that is handed a ProfileDialogFragment.
 */
package app.swipe;

public interface MainListener {
    void onMainReady(ProfileDialogFragment fragment);
}
