/*
 * Supplies the CreationExtras used when the fragment's view model is created. It returns the
 * wrapped producer's result when there is one, and otherwise the hosting activity's default
 * extras.
 */
package com.zenredor.ui.login.regular;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Fragment $this_viewModels;

    public CreationExtrasProducer(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 extrasProducer = this.$extrasProducer;
        // A null producer and a null result both fall through to the activity defaults.
        // LoginGuestEmailFragment passes null here, so for that fragment the activity's extras are
        // always used.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
