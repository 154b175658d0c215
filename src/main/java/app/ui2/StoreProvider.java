/*
 * Returns the view-model store of the owner held in the shared lazy, and resolves that owner on
 * the first call. SortFragment passes it as the store producer, so its view model lives in the
 * fragment's own store.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
