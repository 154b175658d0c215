/*
 * Wraps the fragment's handler for adding a recommended item as a one-argument function for the
 * schedule adapter. The fragment passes the item to the view model's requestMeetingAsync.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import at.intros.api.models.ScheduleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RecommendedAddReference extends AdaptedFunctionReference implements Function1 {
    RecommendedAddReference(Object obj) {
        super(1, obj, MeetingListFragment.class, "onRecommendedAddClicked", "onRecommendedAddClicked(Lat/intros/api/models/ScheduleItem;)Lkotlinx/coroutines/Job;", 8);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The Job from the handler is dropped and Unit is returned, so the adapter cannot follow
        // the request.
        invokeTyped((ScheduleItem) obj);
        return Unit.INSTANCE;
    }

    public final void invokeTyped(ScheduleItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        MeetingListFragment.access$onRecommendedAddClicked((MeetingListFragment) this.receiver, p0);
    }
}
