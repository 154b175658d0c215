/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.listing;

public interface ComponentInjector {

    void inject(final ResultsListFragment resultsListFragment);

}
