/*
 * Click callback for relationship rows. invoke casts the item to Relation, rejects null, and calls
 * the fragment's static bridge so the private handler can open the related profile. The handler's
 * result is discarded and Unit is returned.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.Relation;

import kotlin.Unit;

final class RelationshipClickHandler extends AdaptedFunctionReference implements Function1 {
    RelationshipClickHandler(Object obj) {
        super(1, obj, ThingDetailsFragment.class, "onRelationshipClicked",
                "onRelationshipClicked-CmtIpJM(Lat/intros/api/models/Relation;)Lkotlin/Result;", 8);
    }

    public final void onClicked(Relation relation) {
        Intrinsics.checkNotNullParameter(relation, "p0");
        ThingDetailsFragment.openRelationFor((ThingDetailsFragment) this.receiver, relation);
    }

    @Override
    public Object invoke(Object obj) {
        onClicked((Relation) obj);
        return Unit.INSTANCE;
    }
}
