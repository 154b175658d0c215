/*
 * Returns the store of the owner held in the shared Lazy, resolving it on first call; with
 * BelvaVoFragment's wiring this is the fragment's own ViewModelStore.
 */
package belvaVo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy storeOwner;

    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}
