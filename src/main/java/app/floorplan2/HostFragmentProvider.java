package app.floorplan2;

import Lc.a_2;

import Mc.u_2;

import androidx.fragment.app.o_2;

/**
 * Provides the fragment itself as the lazily read store owner.
 */
public final class HostFragmentProvider extends u_2 implements a_2 {
    final o_2 host;

    public HostFragmentProvider(o_2 fragment) {
        super(0);
        this.host = fragment;
    }

    @Override
    public final o_2 invoke() {
        return this.host;
    }
}
