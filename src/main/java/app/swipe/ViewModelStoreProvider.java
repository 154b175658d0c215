/*
 * Returns the ViewModelStore of the owner held in a Kotlin Lazy, resolving that lazy value only
 * when a store is first needed.
 */
package app.swipe;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;


public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
    }
}
