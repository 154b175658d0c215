/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner. A result that
 * is not a store owner fails with ClassCastException when invoked. FloorPlanOptInFragment uses it
 * as the initializer of its owner lazy.
 */
package app.floorplan;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    final kotlin.jvm.functions.Function0 function;
    
    public StoreOwnerProvider(kotlin.jvm.functions.Function0 $function) {
        super(0);
        function = $function;
    }
    
    @java.lang.Override
    public final androidx.lifecycle.ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) function.invoke();
    }
}
