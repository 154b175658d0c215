/*
 * The single method BaseFragment.inject calls on the component, once per fragment.
 */
package app.thing.detail;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the fragment component: injects the profile screens (ThingMainFragment,
 * ThingDetailsFragment and the other screens built on BaseFragment).
 */
public interface ThingDetailEntryPoint {
    void injectThingFragment(Fragment fragment);
}
