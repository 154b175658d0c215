package belvaVo;

import Mc.u_2;

import Lc.a_2;

import androidx.fragment.app.o_2;

/**
 * Supplies the fragment itself as the default store owner.
 */
public final class FragmentProvider extends u_2 implements a_2 {
    final o_2 fragment;

    public FragmentProvider(o_2 fragment) {
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final o_2 invoke() {
        return this.fragment;
    }
}
