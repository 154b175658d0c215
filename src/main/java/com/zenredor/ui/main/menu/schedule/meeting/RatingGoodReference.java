/*
 * Wraps the fragment's good-rating handler as a two-argument function that takes a ScheduleItem
 * and a completion callback. For a meeting the fragment opens the rating screen with code 2.
 * Otherwise it updates the view model and runs the callback.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import at.intros.api.models.ScheduleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RatingGoodReference extends AdaptedFunctionReference implements Function2 {
    RatingGoodReference(Object obj) {
        super(2, obj, MeetingListFragment.class, "onRatingGoodClicked", "onRatingGoodClicked(Lat/intros/api/models/ScheduleItem;Lkotlin/jvm/functions/Function0;)Ljava/lang/Object;", 8);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The handler's result is discarded and Unit is returned. A null item or callback throws
        // in invokeTyped before the fragment is reached.
        invokeTyped((ScheduleItem) obj, (Function0) obj2);
        return Unit.INSTANCE;
    }

    public final void invokeTyped(ScheduleItem p0, Function0<Unit> p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        MeetingListFragment.access$onRatingGoodClicked((MeetingListFragment) this.receiver, p0, p1);
    }
}
