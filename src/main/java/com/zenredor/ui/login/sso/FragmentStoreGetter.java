/*
 * Supplies the ViewModelStore for a lookup by returning the host activity's store, so view models
 * are scoped to the activity.
 */
package com.zenredor.ui.login.sso;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentStoreGetter extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws if the fragment is detached; the store outlives this fragment.
        return fragment.requireActivity().getViewModelStore();
    }
}
