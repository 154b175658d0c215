/*
 * Zero-argument function that returns the fragment it was given. It serves as the owner producer
 * at the start of the view model lazy chain.
 */
package app.profileedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class OwnerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
