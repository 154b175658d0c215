/*
 * Returns the fragment it was built with on every call. WebViewFragment wraps it in
 * StoreOwnerProvider so the fragment acts as its own ViewModelStoreOwner.
 */
package com.zenredor.ui.main.other.webvew;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public WebViewFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
