/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException when the owner lazy is first read.
 */
package app.profileedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
