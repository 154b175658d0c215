/*
 * Hands the view-model lazy the hosting activity's ViewModelStore. The view model therefore lives
 * in activity scope, and any fragment of that activity asking for the same class gets the same
 * instance.
 */
package com.zenredor.ui.login.regular;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public OwnerStoreProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
