/*
 * Click callback for the speaker's session rows in the event program list. invoke casts to
 * SessionSearchItem, rejects null, and calls the fragment's static bridge. The bridge records the
 * click on the view model before opening the session. Unit replaces the bridge's result.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.SessionSearchItem;

import kotlin.Unit;

final class SessionSpeakerClickHandler extends AdaptedFunctionReference implements Function1 {
    SessionSpeakerClickHandler(Object obj) {
        super(1, obj, ThingDetailsFragment.class, "onSessionSpeakerClicked",
                "onSessionSpeakerClicked-CmtIpJM(Lat/intros/api/models/SessionSearchItem;)Lkotlin/Result;", 8);
    }

    public final void onClicked(SessionSearchItem sessionSearchItem) {
        Intrinsics.checkNotNullParameter(sessionSearchItem, "p0");
        ThingDetailsFragment.openSessionFor((ThingDetailsFragment) this.receiver, sessionSearchItem);
    }

    @Override
    public Object invoke(Object obj) {
        onClicked((SessionSearchItem) obj);
        return Unit.INSTANCE;
    }
}
