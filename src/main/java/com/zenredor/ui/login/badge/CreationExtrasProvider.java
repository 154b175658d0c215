/*
 * Supplies the CreationExtras used when a view model is built for a fragment. An optional
 * initializer is asked first, and the hosting activity's default extras are the fallback.
 */
package com.zenredor.ui.login.badge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 initializer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0 $receiver, Fragment fragment) {
        super(0);
        final Function0 function0 = $receiver;
        this.initializer = function0;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.initializer;
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Reached when there is no initializer or it returns null. requireActivity throws if the
        // fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
