/*
 * Click callback for link RTM rows, bound to a fragment receiver. invoke casts the row's LinkRtm
 * and its optional title, opens the link through the fragment's static bridge, and always returns
 * Unit instead of the open call's result.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.LinkRtm;

import kotlin.Unit;

final class LinkRtmClickHandler extends AdaptedFunctionReference implements Function2 {
    LinkRtmClickHandler(Object obj) {
        super(2, obj, ThingDetailsFragment.class, "onLinkRtmClicked",
                "onLinkRtmClicked(Lat/intros/api/models/LinkRtm;Ljava/lang/String;)Ljava/lang/Object;", 8);
    }

    public final void onClicked(LinkRtm linkRtm, String str) {
        // A null LinkRtm fails here. A null title is allowed, and the fragment then uses
        // "Website".
        Intrinsics.checkNotNullParameter(linkRtm, "p0");
        ThingDetailsFragment.openLinkRtmFor((ThingDetailsFragment) this.receiver, linkRtm, str);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onClicked((LinkRtm) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
