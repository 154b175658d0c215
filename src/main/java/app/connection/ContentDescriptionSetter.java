/*
 * Semantics lambda that sets a node's content description from a captured string, using an empty
 * description when the string is null.
 */
package app.connection;

import Lc.Function1;

import m1.SemanticsPropertiesKt;
import m1.SemanticsPropertyReceiver;

import Mc.Intrinsics;

import yc.Unit;

final class ContentDescriptionSetter implements Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * May be null; applySemantics substitutes an empty string.
     */
    final String $icoDescription;

    ContentDescriptionSetter(String str) {
        this.$icoDescription = str;
    }

    public final void applySemantics(SemanticsPropertyReceiver $receiver) {
        // Throws at once when called with a null receiver.
        Intrinsics.checkNotNullParameter($receiver, "$this$semantics");
        String str = this.$icoDescription;
        // A null description becomes an empty description rather than leaving the property unset.
        if (str == null) {
            str = "";
        }
        SemanticsPropertiesKt.setContentDescription($receiver, str);
    }

    @Override // Lc.Function1
    public Unit invoke(SemanticsPropertyReceiver semanticsScope) {
        applySemantics(semanticsScope);
        return Unit.INSTANCE;
    }
}
