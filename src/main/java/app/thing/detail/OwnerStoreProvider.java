/*
 * Supplies the ViewModelStore of the owner held in the shared Lazy, so the view model lives in
 * that owner's store. Reading the Lazy resolves the owner on first use.
 */
package app.thing.detail;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
