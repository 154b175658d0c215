/*
 * Zero-argument function that returns the fragment given at construction. FloorPlanOptInFragment
 * uses it as the source of its view model store owner.
 */
package app.floorplan;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda<androidx.fragment.app.Fragment> implements kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    final androidx.fragment.app.Fragment fragment;
    
    public FragmentProvider(androidx.fragment.app.Fragment $fragment) {
        super(0);
        fragment = $fragment;
    }
    
    @java.lang.Override
    public final androidx.fragment.app.Fragment invoke() {
        return fragment;
    }
}
