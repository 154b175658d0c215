/*
 * Returns the fragment given at construction, unchanged, on each call. The notifications fragment
 * passes itself, which makes it the owner of its view model.
 */
package app.notifications;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
