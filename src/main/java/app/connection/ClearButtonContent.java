/*
 * Draws the clear icon in the trailing slot that SearchFieldDecorator fills. Unless Vc.l_2.W
 * reports true for the text, it shows R.drawable.ic_close, described by the searchXButton string
 * and tinted with the given color, and a click on it runs onClear. The color comes from
 * CustomSearchTextField's textColor, passed through the decorator.
 */
package app.connection;

import B1.h_2;

import P0.t0_2;

import events.grip.lbr1036.R;

import k1.e_2;

import v0.m_2;

import yc.I_2;

final class ClearButtonContent implements Lc.p_2 {
   final String $segmentText;
   final Lc.a_2 $onClear;
   final int $segmentTextColor;

   ClearButtonContent(String segmentText, Lc.a_2 onClear, int segmentTextColor) {
      this.$segmentText = segmentText;
      this.$onClear = onClear;
      this.$segmentTextColor = segmentTextColor;
   }

   /**
    * Wraps onClear so that the click lambda returns I_2.a after running the callback.
    */
   private static final I_2 invoke$lambda$2$lambda$1(Lc.a_2 onClear) {
      onClear.invoke();
      return I_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // Only when the low two bits of changed equal 2 is composer.v() consulted, and composer.B()
      // may then stand in for the whole body.
      if ((changed & 3) == 2 && composer.v()) {
         composer.B();
      } else {
         if (v0.p_2.H()) {
            v0.p_2.Q(1148533555, changed, -1, "com.zenredor.ui.uicomponents.composables.CustomSearchTextField.<anonymous>.<anonymous>.<anonymous> (SearchContainer.kt:156)");
         }
         // The clear button is only shown when there is text to clear
         if (!Vc.l_2.W($segmentText)) {
            I0.i_2 paddedModifier = androidx.compose.foundation.layout.m_2.h(I0.i_2.a_5, h_2.m(4));
            composer.T(-1004246791);
            // The click lambda is rebuilt only when composer.S($onClear) is true or composer.g()
            // yields the m_2.a.a() marker; otherwise the object from composer.g() is used as is.
            boolean onClearChanged = composer.S($onClear);
            Lc.a_2 onClear = $onClear;
            Object cachedClick = composer.g();
            if (onClearChanged || cachedClick == m_2.a.a()) {
               cachedClick = (Lc.a_2) () -> invoke$lambda$2$lambda$1(onClear);
               composer.J(cachedClick);
            }
            Lc.a_2 onClick = (Lc.a_2) cachedClick;
            composer.I();
            I0.i_2 clickableModifier = androidx.compose.foundation.c_2.d(paddedModifier, false, null, null, onClick, 7, null);
            t0.v_2.a(e_2.c(R.drawable.ic_close, composer, 6), k1.i_2.a(R.string.searchXButton, composer, 6), clickableModifier, t0_2.b($segmentTextColor),
                  composer, 0, 0);
         }
         if (v0.p_2.H()) {
            v0.p_2.P();
         }
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((m_2) composer, ((Number) changed).intValue());
      return I_2.a;
   }
}
