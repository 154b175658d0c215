/*
 * Forwards the cancel label's click to the stored callback and returns I_2.a. SearchContainerImpl
 * rebuilds it whenever that callback changes.
 */
package app.connection;

import yc.I_2;

final class ClickForwarder implements Lc.a_2 {
   final Lc.a_2 $action;

   ClickForwarder(Lc.a_2 action) {
      this.$action = action;
   }

   public final void invokeAction() {
      $action.invoke();
   }

   @Override
   public Object invoke() {
      invokeAction();
      return I_2.a;
   }
}
