/*
 * HomeBaseFragment.inject casts the fragment component to this type.
 */
package app.home;

/** Member injection into MainTabsFragment; the fragment component implements it. */
public interface MainTabsFragmentInjector {
    void injectMainTabsFragment(MainTabsFragment fragment);
}
