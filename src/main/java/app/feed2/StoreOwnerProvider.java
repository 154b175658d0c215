/*
 * Turns a wrapped no-argument function into a ViewModelStoreOwner producer by invoking it and
 * casting the result.
 */
package app.feed2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 function;

    public StoreOwnerProvider(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner fails here with a ClassCastException.
        return (ViewModelStoreOwner) this.function.invoke();
    }
}
