/*
 * Supplies the CreationExtras used when LoginFragment builds its view model. It returns the
 * wrapped producer's result when there is a producer and that result is non-null, and otherwise
 * the host activity's default creation extras.
 */
package com.zenredor.ui.login.regular;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class LoginFragment$CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public LoginFragment$CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.extrasProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = extrasProducer;
        CreationExtras creationExtras;
        // LoginFragment passes a null producer, so there the activity defaults are used every
        // time; requireActivity throws if the fragment is not attached.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        FragmentActivity activity = fragment.requireActivity();
        creationExtras = activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
