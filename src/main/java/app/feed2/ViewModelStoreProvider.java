/*
 * Supplies the ViewModelStore of the owner held in a shared Lazy, so the ViewModel is stored with
 * that owner.
 */
package app.feed2;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Reading the Lazy resolves the owner on first use and reuses it after that.
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
