/*
 * Returns the ViewModelStore of the lazily resolved owner, where the fragment's view model is kept
 * and looked up. Each call reads the shared Lazy, so the owner is resolved only once.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Reading the Lazy here can be the first access that resolves the owner.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
