/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving that lazy on the first call.
 * The view model lazy uses this store to decide where its instance is kept and looked up.
 */
package app.profileedit;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
