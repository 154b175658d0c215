/*
 * Supplies the ViewModelStore of the lazily resolved owner. The first read of the Lazy resolves
 * the owner, and each call asks that owner for its store.
 */
package app.meeting;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
