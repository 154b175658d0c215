/*
 * Zero-argument function that always returns the fragment it was built with; super(0) records its
 * arity as zero.
 */
package app.floorplan2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class HostFragmentProvider extends Lambda implements Function0 {
    final Fragment host;

    public HostFragmentProvider(Fragment fragment) {
        super(0);
        this.host = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.host;
    }
}
