/*
 * Turns a producer of the fragment into a ViewModelStoreOwner by casting whatever the wrapped
 * function returns. WebViewFragment places it in a NONE-mode Lazy, so the cast runs once, on first
 * access.
 */
package com.zenredor.ui.main.other.webvew;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 fragmentProvider;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }

    public WebViewFragment$StoreOwnerProvider(Function0 function0) {
        super(0);
        fragmentProvider = function0;
    }
}
