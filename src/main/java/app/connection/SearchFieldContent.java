/*
 * Draws the leading row inside the search field: a search icon and the hint text side by side, in
 * a row node set up by hand. The constructor values come from SearchFieldDecorator, which passes
 * CustomSearchTextField's textColor, label, hintColor and hint. As a result, $searchButtonColor
 * feeds, through m8.a_2.f, both the icon tint and the hint style's color, while $segmentTextColor
 * colors the hint text. The label is never drawn; it is attached to the hint through m1.t_2.N.
 */
package app.connection;

import I0.h_2;

import Mc.t_2;

import P0.t0_2;

import c0.J_2;
import c0.b_2;

import events.grip.lbr1036.R;

import f1.F_2;

import k1.e_2;

import o1.O_2;

import t0.i0_2;

import v0.F1_2;
import v0.f_2;
import v0.j_2;
import v0.m_2;
import v0.y_2;

import yc.I_2;

final class SearchFieldContent implements Lc.p_2 {
   final int $searchButtonColor;
   final String $label;
   final int $segmentTextColor;
   final String $segmentHint;

   SearchFieldContent(int searchButtonColor, String label, int segmentTextColor, String segmentHint) {
      this.$searchButtonColor = searchButtonColor;
      this.$label = label;
      this.$segmentTextColor = segmentTextColor;
      this.$segmentHint = segmentHint;
   }

   public static I_2 semanticsBlock(String label, m1.v_2 receiver) {
      return invoke$lambda$1(label, receiver);
   }

   private static final I_2 invoke$lambda$1(String label, m1.v_2 $this$semantics) {
      t_2.f($this$semantics, "$this$semantics");
      m1.t_2.N($this$semantics, label);
      return I_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.v()) {
         composer.B();
      } else {
         if (v0.p_2.H()) {
            v0.p_2.Q(-276370780, changed, -1, "com.zenredor.ui.uicomponents.composables.CustomSearchTextField.<anonymous>.<anonymous>.<anonymous> (SearchContainer.kt:168)");
         }
         int iconColor = $searchButtonColor;
         String label = $label;
         int hintColor = $segmentTextColor;
         String hint = $segmentHint;
         I0.i_2.a_2 modifierCompanion = I0.i_2.a_5;
         b_2.e_2 arrangement = b_2.a.e();
         I0.c_2.a_2 alignments = I0.c_2.a;
         // The row's layout policy comes from c0.G_2.b with arrangement b_2.a.e() and
         // alignments.l(); the same alignments object later supplies alignments.i() for the hint.
         F_2 rowPolicy = c0.G_2.b(arrangement, alignments.l(), composer, 0);
         int compositeKeyHash = j_2.a(composer, 0);
         y_2 localMap = composer.F();
         I0.i_2 materializedModifier = h_2.e(composer, modifierCompanion);
         h1.g_2.a_2 nodeFactory = h1.g_2.v;
         Lc.a_2 nodeConstructor = nodeFactory.a();
         // When composer.w() is not an f_2, j_2.c() is called before any node work starts.
         if (!(composer.w() instanceof f_2)) {
            j_2.c();
         }
         composer.u();
         // composer.n() chooses between composer.M with nodeConstructor and composer.H. The F1_2.c
         // updates below run in both cases.
         if (composer.n()) {
            composer.M(nodeConstructor);
         } else {
            composer.H();
         }
         m_2 updater = F1_2.a(composer);
         F1_2.c(updater, rowPolicy, nodeFactory.c());
         F1_2.c(updater, localMap, nodeFactory.e());
         Lc.p_2 setKeyHash = nodeFactory.b();
         // The key hash is written only when updater.n() is true or the value from updater.g()
         // fails the t_2.a comparison with compositeKeyHash; a stored 17 against a current 17
         // skips both calls.
         if (updater.n() || !t_2.a(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.f(compositeKeyHash, setKeyHash);
         }
         F1_2.c(updater, materializedModifier, nodeFactory.d());
         c0.I_2 rowScope = J_2.a;
         I0.i_2 iconModifier = androidx.compose.foundation.layout.m_2.j(modifierCompanion, 0.0F, B1.h_2.m(4), 1, null);
         t0.v_2.a(e_2.c(R.drawable.ic_search_icon, composer, 6), k1.i_2.a(R.string.searchIconImage, composer, 6), iconModifier,
               t0_2.b(m8.a_2.f(iconColor, 0.0F, 1, null)), composer, 384, 0);
         // The hint gets p_2.u, then m_2.l with 8 as its first value, and rowScope.b with
         // alignments.i() applied last.
         I0.i_2 hintModifier = rowScope.b(androidx.compose.foundation.layout.m_2.l(androidx.compose.foundation.layout.p_2.u(modifierCompanion,
               null, false, 3, null), B1.h_2.m(8), 0.0F, 0.0F, 0.0F, 14, null), alignments.i());
         composer.T(-220296990);
         // The semantics lambda is rebuilt only when composer.S(label) is true or composer.g()
         // yields the m_2.a.a() marker, so a changed label reaches m1.t_2.N.
         boolean labelChanged = composer.S(label);
         Object cachedSemantics = composer.g();
         if (labelChanged || cachedSemantics == m_2.a.a()) {
            cachedSemantics = (Lc.l_2) receiver -> semanticsBlock(label, (m1.v_2) receiver);
            composer.J(cachedSemantics);
         }
         Lc.l_2 semantics = (Lc.l_2) cachedSemantics;
         composer.I();
         I0.i_2 describedModifier = m1.m_2.d(hintModifier, false, semantics, 1, null);
         long hintTextColor = t0_2.b(hintColor);
         O_2 hintStyle = new O_2(t0_2.b(m8.a_2.f(iconColor, 0.0F, 1, null)), B1.w_2.f(15), null, null, null, null, null, 0L, null,
               null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
         // hintTextColor goes in as the explicit color argument while hintStyle carries the color
         // derived from iconColor, so i0_2.b receives both.
         i0_2.b(hint, describedModifier, hintTextColor, 0L, null, null, null, 0L, null, z1.j_2.h(z1.j_2.b.a()), 0L, 0, false, 0, 0, null, hintStyle,
               composer, 0, 0, 65016);
         // composer.Q() comes after both children, so the icon and hint are emitted within the
         // span that starts at composer.u().
         composer.Q();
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
