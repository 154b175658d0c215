/*
 * Returns the fragment it was built with, so the lazy view model owner is derived from the
 * fragment only when it is first read.
 */
package com.zenredor.ui.onboarding.contactSharing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingContactSharingFragment$FragmentSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    public OnboardingContactSharingFragment$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
