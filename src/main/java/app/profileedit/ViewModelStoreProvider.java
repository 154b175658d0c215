/*
 * Returns the ViewModelStore of the owner held in the lazy, so view models live in that owner's
 * store. The first read of the lazy resolves the owner.
 */
package app.profileedit;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
