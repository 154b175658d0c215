package app.profileedit;

import Lc.Function0;

import Mc.Lambda;

import androidx.lifecycle.i0_2;

import m2.FragmentViewModelLazyKt;

import yc.Lazy;

/**
 * Resolves the lazy owner and returns its store, which creates the owner on first use.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final i0_2 invoke() {
        return FragmentViewModelLazyKt.a(this.ownerLazy).o();
    }
}
