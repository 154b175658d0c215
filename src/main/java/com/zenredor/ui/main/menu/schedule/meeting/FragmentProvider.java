/*
 * Returns, on every call, the fragment it was built with. MeetingListFragment uses it as the
 * producer of its own ViewModelStoreOwner, so the view model is kept in that fragment's store.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.fragment;
    }
}
