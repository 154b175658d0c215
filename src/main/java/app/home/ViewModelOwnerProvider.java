/*
 * Turns a producer of any object into a ViewModelStoreOwner producer by casting its result. A
 * result that is not an owner throws ClassCastException.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
