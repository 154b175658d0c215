/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, and resolves that owner on the
 * first call. The view-model lazy uses it, so WebViewModel lives in this fragment's own store
 * rather than in the activity's store.
 */
package com.zenredor.ui.main.other.webvew;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        return owner.getViewModelStore();
    }

    public WebViewFragment$ViewModelStoreGetter(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }
}
