/*
 * Wraps the fragment's item-click handler as a one-argument function that the schedule adapter
 * calls when a ScheduleItem is tapped. The handler ignores team meetings and otherwise opens a
 * meeting or a session screen on the hosting activity.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import at.intros.api.models.ScheduleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class MeetingClickedReference extends AdaptedFunctionReference implements Function1 {
    MeetingClickedReference(Object obj) {
        super(1, obj, MeetingListFragment.class, "onMeetingClicked", "onMeetingClicked(Lat/intros/api/models/ScheduleItem;)Ljava/lang/Object;", 8);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Whatever the handler returns, a boxed result or null, is discarded and Unit is returned.
        invokeTyped((ScheduleItem) obj);
        return Unit.INSTANCE;
    }

    public final void invokeTyped(ScheduleItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        MeetingListFragment.access$onMeetingClicked((MeetingListFragment) this.receiver, p0);
    }
}
