/*
 * Returns the host activity's default ViewModelProvider.Factory, which LoginFragment uses to build
 * its view model; requireActivity makes the call throw when the fragment is not attached.
 */
package com.zenredor.ui.login.regular;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

public final class LoginFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public LoginFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        FragmentActivity activity = fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}
