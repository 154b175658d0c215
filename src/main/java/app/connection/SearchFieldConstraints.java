/*
 * Holds the constraint block that SearchContainerImpl applies to the cancel label's reference,
 * with the search field's reference as $startRef. Its f() and a() anchors are linked to the
 * field's e() and b(), while c() goes to the scope's own d().c(), the same target
 * ClearButtonConstraints uses while the state is false.
 */
package app.connection;

import E1.C_2;
import E1.e_2;
import E1.f_2;

import Mc.t_2;

import yc.I_2;

final class SearchFieldConstraints implements Lc.l_2 {
   final f_2 $startRef;

   SearchFieldConstraints(f_2 startRef) {
      this.$startRef = startRef;
   }

   public final void applyFieldConstraints(e_2 $this$constrainAs) {
      t_2.f($this$constrainAs, "$this$constrainAs");
      E1.v_2.a($this$constrainAs.f(), $startRef.e(), 0.0F, 0.0F, 6, null);
      E1.v_2.a($this$constrainAs.a(), $startRef.b(), 0.0F, 0.0F, 6, null);
      C_2.b($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      applyFieldConstraints((e_2) scope);
      return I_2.a;
   }
}
