/*
 * Returns the fragment it was given, which serves as the owner producer for the view model lazy.
 */
package com.zenredor.ui.login.eventPicker;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    final Fragment $fragment;

    public FragmentOwnerProvider(Fragment $fragment2) {
        super(0);
        this.$fragment = $fragment2;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
