/*
 * Adapts a zero-argument producer into a ViewModelStoreOwner supplier by invoking it and casting
 * the result. A result that is not an owner fails with ClassCastException.
 */
package app.meeting;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
