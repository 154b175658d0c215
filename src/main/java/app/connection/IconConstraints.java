/*
 * Constraint lambda for the icon child, pinning it to the parent's start, top and end edges; it
 * holds no state, so one shared INSTANCE serves every layout.
 */
package app.connection;

import E1.C_2;
import E1.ConstrainScope;
import E1.v_2;

import Lc.Function1;

import Mc.Intrinsics;

import yc.Unit;

final class IconConstraints implements Function1<ConstrainScope, Unit> {
    public static final IconConstraints INSTANCE = new IconConstraints();

    IconConstraints() {
    }

    public final void constrainIcon(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        v_2.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        C_2.b($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override // Lc.Function1
    public Unit invoke(ConstrainScope constrainScope) {
        constrainIcon(constrainScope);
        return Unit.INSTANCE;
    }
}
