package app.meeting;

import Lc.a_2;

import Mc.u_2;

import androidx.fragment.app.o_2;

/**
 * Supplies this fragment as the owner the view model is scoped to.
 */
public final class FragmentOwnerProvider extends u_2 implements a_2 {
    final o_2 fragment;

    public FragmentOwnerProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final o_2 invoke() {
        return this.fragment;
    }
}
