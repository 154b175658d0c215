/*
 * Supplies the view model factory for a lookup by returning the host activity's default factory,
 * so view models are built as the activity would build them.
 */
package com.zenredor.ui.login.sso;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentFactoryGetter extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
