package app.profileedit;

import Lc.Function0;

import Mc.Lambda;

import androidx.lifecycle.ViewModelStore;

import m2.FragmentViewModelLazyKt;

import yc.Lazy;

/**
 * Returns the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(this.lazy).getViewModelStore();
    }
}
