/*
 * Supplies the CreationExtras for a view model lookup. It asks the optional producer first, and
 * uses the host activity's default extras when there is no producer or the producer returns null.
 */
package com.zenredor.ui.login.sso;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentExtrasGetter extends Lambda implements Function0 {
    /**
     * May be null; LoginSsoErrorFragment passes null, so the activity's extras are always used
     * there.
     */
    final Function0 extrasProducer;
    final Fragment fragment;

    public FragmentExtrasGetter(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = extrasProducer;
        CreationExtras extras;
        // Falls back to the activity's default extras when no producer supplies any
        if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
            // requireActivity() throws when the fragment is not attached, so invoke must only run
            // while it is.
            extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
