/*
 * BaseFragment.inject casts its generated component to this type to inject SearchFragment.
 */
package app.search;

/**
 * The fragment component's injection of the event switcher (SearchFragment).
 */
public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
