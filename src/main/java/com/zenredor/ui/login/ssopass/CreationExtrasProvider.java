/*
 * Supplies the CreationExtras used when the shared login view model is created. An optional
 * producer is asked first, and the host activity's default extras are used instead.
 */
package com.zenredor.ui.login.ssopass;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // The assignment in the condition runs only when a producer exists. Both a missing
        // producer and a null result fall through to the activity's extras.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
