/*
 * Placement step that SearchContainerImpl's measure block returns once the size is known; it
 * passes the placement scope and the same measurables list the measure call saw to measurer.h.
 */
package app.connection;

import E1.y_2;

import Mc.u_2;

import f1.Q_2;

import java.util.List;

import yc.I_2;

public final class PlaceChildrenBlock extends u_2 implements Lc.l_2 {
   final y_2 measurer;
   final List measurables;

   public PlaceChildrenBlock(y_2 measurer, List measurables) {
      super(1);
      this.measurer = measurer;
      this.measurables = measurables;
   }

   public final void placeChildren(Q_2.a_2 placementScope) {
      measurer.h(placementScope, measurables);
   }

   @Override
   public Object invoke(Object placementScope) {
      placeChildren((Q_2.a_2) placementScope);
      return I_2.a;
   }
}
