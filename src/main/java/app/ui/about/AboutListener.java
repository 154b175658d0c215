/*
 * Declares one callback that hands an AboutFragment to its implementer.
 */
package app.ui.about;

public interface AboutListener {
    void onAboutAttached(AboutFragment fragment);
}
