/*
 * Resolves the view model store owner by invoking the given producer and casting its result. The
 * fragment wraps this in a Lazy, so the producer's result is reused after the first read.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreProvider extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public StoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
