/*
 * Builds the decoration lambda that the text field receives. It hands innerTextField to
 * textFieldDefaults.b together with the current text, a leading SearchFieldContent, a trailing
 * ClearButtonContent, padding value 2 and the container from
 * ComposableSingletons$SearchContainerKt. CustomSearchTextField fills $xCLRColor with textColor
 * and $segmentTextColor with hintColor, so both children take their colors from the field's text
 * and hint colors.
 */
package app.connection;

import B1.h_2;

import Lc.q_2;

import Mc.t_2;

import b0.k_2;

import t0.b0_2;

import v0.m_2;

import yc.I_2;

final class SearchFieldDecorator implements q_2 {
   final String $segmentText;
   final int $xCLRColor;
   final String $label;
   final int $segmentTextColor;
   final String $segmentHint;
   final Lc.a_2 $onClear;

   SearchFieldDecorator(String segmentText, int xCLRColor, String label, int segmentTextColor, String segmentHint, Lc.a_2 onClear) {
      this.$segmentText = segmentText;
      this.$xCLRColor = xCLRColor;
      this.$label = label;
      this.$segmentTextColor = segmentTextColor;
      this.$segmentHint = segmentHint;
      this.$onClear = onClear;
   }

   public final void decorate(Lc.p_2 innerTextField, m_2 composer, int changed) {
      t_2.f(innerTextField, "innerTextField");
      // If the caller left innerTextField's slot at zero, bits 1–2 get 4 or 2 from composer.l.
      if ((changed & 6) == 0) {
         changed |= composer.l(innerTextField) ? 4 : 2;
      }
      // 0x13 keeps bits 0, 1 and 4, and 18 needs bit 0 clear with bits 1 and 4 set; e.g. a changed
      // of 2 | 16 reaches composer.v().
      if ((changed & 0x13) == 18 && composer.v()) {
         composer.B();
      } else {
         if (v0.p_2.H()) {
            v0.p_2.Q(-1783335060, changed, -1, "com.zenredor.ui.uicomponents.composables.CustomSearchTextField.<anonymous>.<anonymous> (SearchContainer.kt:151)");
         }
         composer.T(1960008554);
         // The interaction source is built only when composer.g() yields the marker; no later
         // check in this method replaces it.
         Object cachedSource = composer.g();
         if (cachedSource == m_2.a.a()) {
            cachedSource = k_2.a();
            composer.J(cachedSource);
         }
         b0.l_2 interactionSource = (b0.l_2) cachedSource;
         composer.I();
         b0_2 textFieldDefaults = b0_2.a;
         c0.A_2 contentPadding = androidx.compose.foundation.layout.m_2.a(h_2.m(2));
         u1.b0_2 visualTransformation = u1.b0_2.a.c();
         // changed << 3 & 0x70 moves innerTextField's slot from bits 1–3 to bits 4–6, the slot of
         // textFieldDefaults.b's second argument; e.g. a changed of 4 becomes 32.
         textFieldDefaults.b($segmentText, innerTextField, true, true, visualTransformation, interactionSource, false, null,
               D0.c_2.e(-276370780, true, new SearchFieldContent($xCLRColor, $label, $segmentTextColor, $segmentHint), composer, 54), null,
               D0.c_2.e(1148533555, true, new ClearButtonContent($segmentText, $onClear, $xCLRColor), composer, 54), null, null, null, null,
               null, contentPadding, ComposableSingletons$SearchContainerKt.INSTANCE.getContainer(), composer, changed << 3 & 0x70 | 0x6036d80, 114819078, 64192);
         if (v0.p_2.H()) {
            v0.p_2.P();
         }
      }
   }

   @Override
   public Object e(Object innerTextField, Object composer, Object changed) {
      decorate((Lc.p_2) innerTextField, (m_2) composer, ((Number) changed).intValue());
      return I_2.a;
   }
}
