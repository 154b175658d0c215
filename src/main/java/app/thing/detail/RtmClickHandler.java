/*
 * Click callback for plain RTM rows. invoke casts the Rtm and its optional title, rejects a null
 * Rtm, and forwards both to the fragment's static bridge, which opens only website entries. Unit
 * is returned in place of the bridge's result.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.Rtm;

import kotlin.Unit;

final class RtmClickHandler extends AdaptedFunctionReference implements Function2 {
    RtmClickHandler(Object obj) {
        super(2, obj, ThingDetailsFragment.class, "onRtmClicked",
                "onRtmClicked(Lat/intros/api/models/Rtm;Ljava/lang/String;)Ljava/lang/Object;", 8);
    }

    public final void onClicked(Rtm rtm, String str) {
        Intrinsics.checkNotNullParameter(rtm, "p0");
        ThingDetailsFragment.openRtmFor((ThingDetailsFragment) this.receiver, rtm, str);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onClicked((Rtm) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
