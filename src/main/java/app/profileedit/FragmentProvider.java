package app.profileedit;

import Lc.Function0;

import Mc.Lambda;

import androidx.fragment.app.o_2;

/**
 * Supplies the fragment itself, which becomes the ViewModel owner.
 */
public final class FragmentProvider extends Lambda implements Function0 {

    final o_2 fragment;

    public FragmentProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final o_2 invoke() {
        return this.fragment;
    }
}
