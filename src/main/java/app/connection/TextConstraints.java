/*
 * Constraint lambda for the text child: it spans from the parent's start to its end and reaches
 * the parent's bottom. Its top follows the icon's bottom when an icon resource is set, otherwise
 * the parent's top.
 */
package app.connection;

import E1.C_2;
import E1.ConstrainScope;
import E1.ConstrainedLayoutReference;
import E1.v_2;

import Lc.Function1;

import Mc.Intrinsics;

import yc.Unit;

final class TextConstraints implements Function1<ConstrainScope, Unit> {
    /**
     * The icon's reference, used only when $iconResId is non-null.
     */
    final ConstrainedLayoutReference $icoRef;
    /**
     * Its value is never read here, only whether it is null.
     */
    final Integer $iconResId;

    TextConstraints(Integer num, ConstrainedLayoutReference constrainedLayoutReference) {
        this.$iconResId = num;
        this.$icoRef = constrainedLayoutReference;
    }

    public final void constrainText(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Start and end are both linked to the parent's edges, so the text is bounded horizontally
        // by the parent.
        v_2.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Below the icon when there is one, otherwise at the top of the parent.
        C_2.b($this$constrainAs.getTop(), this.$iconResId != null ? this.$icoRef.getBottom() : $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Together with the top link, this ties the text vertically between its top anchor and the
        // parent's bottom.
        C_2.b($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override // Lc.Function1
    public Unit invoke(ConstrainScope constrainScope) {
        constrainText(constrainScope);
        return Unit.INSTANCE;
    }
}
