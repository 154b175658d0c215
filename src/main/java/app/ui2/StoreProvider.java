package app.ui2;

import Lc.Function0;

import Mc.Lambda;

import androidx.lifecycle.ViewModelStore;

import m2.FragmentViewModelLazyKt;

import yc.Lazy;

/**
 * Resolves the owner on first use, so the store is asked for only when the view model is.
 */
public final class StoreProvider extends Lambda implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.ownerOf(this.ownerLazy).getViewModelStore();
    }
}
