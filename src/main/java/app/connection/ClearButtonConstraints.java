/*
 * Holds the constraint block that SearchContainerImpl applies to the search field's reference,
 * with the cancel label's reference as endRef. It sets three links and calls h once, and only the
 * target of the c() link changes, following the shared expanded state.
 */
package app.connection;

import E1.C_2;
import E1.e_2;
import E1.f_2;
import E1.s_2;

import Mc.t_2;

import v0.r0_2;

import yc.I_2;

final class ClearButtonConstraints implements Lc.l_2 {
   final f_2 $endRef;
   final r0_2 $clearVisible;

   ClearButtonConstraints(f_2 endRef, r0_2 clearVisible) {
      this.$endRef = endRef;
      this.$clearVisible = clearVisible;
   }

   public final void applyConstraints(e_2 $this$constrainAs) {
      t_2.f($this$constrainAs, "$this$constrainAs");
      E1.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
      // isExpanded reads the state that ExpandedUpdater writes from the field's focus listener.
      // While it is true this link goes to endRef.d(); otherwise it goes to the scope's own
      // d().c().
      C_2.b($this$constrainAs.c(), SearchContainerKt.isExpanded($clearVisible) ? $endRef.d() : $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
      C_2.b($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      $this$constrainAs.h(s_2.a.a());
   }

   @Override
   public Object invoke(Object scope) {
      applyConstraints((e_2) scope);
      return I_2.a;
   }
}
