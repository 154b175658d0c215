/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. Wrapped in a lazy, it
 * resolves the owner once for the view model providers.
 */
package app.profileedit;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    final Function0 producer;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
