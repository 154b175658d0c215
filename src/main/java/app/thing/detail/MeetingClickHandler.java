/*
 * Click callback for meeting rows. invoke casts the item to Meeting, rejects null, and asks the
 * fragment, through its public static bridge, to open that meeting. The bridge's return value is
 * dropped and Unit is returned instead.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.meeting.Meeting;

import kotlin.Unit;

final class MeetingClickHandler extends AdaptedFunctionReference implements Function1 {
    MeetingClickHandler(Object obj) {
        super(1, obj, ThingDetailsFragment.class, "onMeetingItemClicked",
                "onMeetingItemClicked-CmtIpJM(Lat/intros/api/models/meeting/Meeting;)Lkotlin/Result;", 8);
    }

    public final void onClicked(Meeting meeting) {
        Intrinsics.checkNotNullParameter(meeting, "p0");
        ThingDetailsFragment.openMeetingFor((ThingDetailsFragment) this.receiver, meeting);
    }

    @Override
    public Object invoke(Object obj) {
        onClicked((Meeting) obj);
        return Unit.INSTANCE;
    }
}
