/*
 * Placement block for the constraint layout: it hands the placement scope and the measured
 * children back to the Measurer that solved their positions.
 */
package app.connection;

import E1.Measurer;

import Lc.Function1;

import Mc.Lambda;

import f1.Placeable;

import java.util.List;

import yc.Unit;

/**
 * Built freshly by the measure policy on each measure, so it always carries that pass's measurer
 * and measurables list.
 */
public final class LayoutMeasureLambda extends Lambda implements Function1 {
    final List $measurables;
    final Measurer $measurer;

    public LayoutMeasureLambda(Measurer measurer, List list) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = list;
    }

    public final void placeMeasurables(Placeable.PlacementScope $this$layout) {
        // Positions the children using the results of the measurer's preceding measure call; the
        // list must be the same one it measured.
        this.$measurer.performLayout($this$layout, this.$measurables);
    }

    @Override // Lc.Function1
    public Object invoke(Object placementScope) {
        placeMeasurables((Placeable.PlacementScope) placementScope);
        return Unit.INSTANCE;
    }
}
