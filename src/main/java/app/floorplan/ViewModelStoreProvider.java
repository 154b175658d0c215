/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving the owner on first use. View
 * models obtained through it live as long as that owner's store.
 */
package app.floorplan;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStore> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    final kotlin.Lazy lazy;
    
    public ViewModelStoreProvider(kotlin.Lazy $lazy) {
        super(0);
        lazy = $lazy;
    }
    
    @java.lang.Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
