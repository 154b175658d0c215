/*
 * Exposes the fragment's isSeen check to the schedule adapter as a function from ScheduleItem to
 * Boolean, answered by the view model. Unlike the click wrappers, this one boxes the result and
 * returns it instead of dropping it.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import at.intros.api.models.ScheduleItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IsSeenReference extends FunctionReferenceImpl implements Function1 {
    IsSeenReference(Object obj) {
        super(1, obj, MeetingListFragment.class, "isSeen", "isSeen(Lat/intros/api/models/ScheduleItem;)Z", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invokeTyped((ScheduleItem) obj);
    }

    public final Boolean invokeTyped(ScheduleItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(MeetingListFragment.access$isSeen((MeetingListFragment) this.receiver, p0));
    }
}
