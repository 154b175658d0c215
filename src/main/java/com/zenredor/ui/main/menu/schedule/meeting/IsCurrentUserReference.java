/*
 * Exposes the fragment's isCurrentUser check to the schedule adapter as a function from a user id
 * string to Boolean. The answer comes from the view model through the fragment's static bridge.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IsCurrentUserReference extends FunctionReferenceImpl implements Function1 {
    IsCurrentUserReference(Object obj) {
        super(1, obj, MeetingListFragment.class, "isCurrentUser", "isCurrentUser(Ljava/lang/String;)Z", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invokeTyped((String) obj);
    }

    public final Boolean invokeTyped(String p0) {
        // A null id throws here, so the adapter must pass a real id.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(MeetingListFragment.access$isCurrentUser((MeetingListFragment) this.receiver, p0));
    }
}
