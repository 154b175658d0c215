/*
 * Serves as the search field's focus callback: each Boolean it receives, the field's isFocused
 * value, is stored through setExpanded into the state that isExpanded reads.
 */
package app.connection;

import v0.r0_2;

import yc.I_2;

final class ExpandedUpdater implements Lc.l_2 {
   final r0_2 $expandedState;

   ExpandedUpdater(r0_2 expandedState) {
      this.$expandedState = expandedState;
   }

   public final void onExpandedChange(boolean expanded) {
      SearchContainerKt.setExpanded($expandedState, expanded);
   }

   @Override
   public Object invoke(Object expanded) {
      onExpandedChange((Boolean) expanded);
      return I_2.a;
   }
}
