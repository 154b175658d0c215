/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it live as long
 * as the activity and are shared across its fragments.
 */
package com.zenredor.ui.login.badge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ViewModelStoreProvider(Fragment $receiver) {
        super(0);
        final Fragment fragment = $receiver;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
