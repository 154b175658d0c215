package app.swipe;

import Mc.u_2;

import androidx.fragment.app.o_2;

/**
 * Returns the fragment it was built with, used as the default store owner.
 */
public final class FragmentProvider extends u_2 implements Lc.a_2 {
    final o_2 fragment;

    public FragmentProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final o_2 invoke() {
        return fragment;
    }
}
