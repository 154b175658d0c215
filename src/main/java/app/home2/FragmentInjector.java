/*
 * BaseFragment casts its generated component to this injector type before injecting a
 * MoreFragment.
 */
package app.home2;

public interface FragmentInjector {
    void injectComponent(MoreFragment fragment);
}
