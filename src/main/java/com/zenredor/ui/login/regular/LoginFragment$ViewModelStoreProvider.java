/*
 * Returns the host activity's ViewModelStore, so the view model LoginFragment creates is held by
 * the activity rather than the fragment; the call throws if the fragment is unattached.
 */
package com.zenredor.ui.login.regular;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

public final class LoginFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public LoginFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        FragmentActivity activity = fragment.requireActivity();
        return activity.getViewModelStore();
    }
}
