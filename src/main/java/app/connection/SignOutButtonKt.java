/*
 * Draws a sign-out control: a clickable container with a white background and a described
 * semantics node, holding a red Lato text label. The three arguments are checked against the last
 * composition to build a dirty mask, and the body is skipped when none changed and the composer
 * allows it. Semantics and click lambdas are cached in composer slots and rebuilt only when their
 * inputs change. A restart lambda runs the function again with the same arguments.
 */
package app.connection;

import B1.h_2;
import Mc.t_2;
import P0.t0_2;
import android.graphics.Color;
import c0.b_2;
import com.zenredor.App;
import events.grip.lbr1036.R;
import f1.F_2;
import o1.O_2;
import t0.i0_2;
import t1.e_2;
import v0.F1_2;
import v0.M0_2;
import v0.Y0_2;
import v0.f_2;
import v0.j_2;
import v0.m_2;
import v0.y_2;
import yc.I_2;

public abstract class SignOutButtonKt {
  /**
   * Renders a logout button showing the given text.
   *
   * @param modifier Modifier for styling and layout
   * @param signOutText Text shown on the button
   * @param signOut Callback when user clicks sign out
   */
  public static final void SignOutButton(
      I0.i_2 modifier,
      String signOutText,
      Lc.a_2 signOut,
      m_2 $composer,
      int $changed) {
    $composer = $composer.s(-925250025);
    int dirty = $changed;
    // Each parameter owns a group of bits in $changed; if the caller left that group zero, the
    // composer compares the value itself, giving 4 for changed or 2 for same, shifted to 32/16 and
    // 256/128 for the later two.
    if (($changed & 6) == 0) {
      dirty |= $composer.S(modifier) ? 4 : 2;
    }
    if (($changed & 0x30) == 0) {
      dirty |= $composer.S(signOutText) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      dirty |= $composer.l(signOut) ? 256 : 128;
    }
    // 0x93 keeps bit 0 and the "same" flag of each group, so 146 means bit 0 is clear and all
    // three are unchanged (2+16+128); the body is skipped only then and when v() also returns
    // true.
    if (((dirty & 0x93) != 146) || !$composer.v()) {
      if (v0.p_2.H()) {
        v0.p_2.Q(-925250025, dirty, -1, "com.zenredor.ui.uicomponents.composables.SignOutButton (SignOutButton.kt:26)");
      }
      // The logoutButton string becomes the outer container's semantics description, and the
      // separate label string is applied to the inner text node below.
      String loginButtonText = k1.i_2.a(
        R.string.logoutButton,
        $composer,
        6
      );
      String loginButtonTextLabel = k1.i_2.a(
        R.string.logoutButtonTextLabel,
        $composer,
        6
      );

      long signOutBackgroundColor = t0_2.b(Color.parseColor("#FFFFFF"));
      I0.i_2 modifier3 = androidx.compose.foundation.layout.m_2.h(
        androidx.compose.foundation.a_2.b(
          androidx.compose.foundation.layout.p_2.g(modifier, 0.0F, 1, null),
          signOutBackgroundColor, null, 2, null),
        h_2.m(16));

      // Remember pattern: the stored semantics lambda is reused unless the description changed or
      // the slot still holds the empty marker m_2.a.a(); each T call must be paired with its I.
      $composer.T(-347944551);
      boolean invalid$iv = $composer.S(loginButtonText);
      Object value$iv = $composer.g();
      if (invalid$iv || value$iv == m_2.a.a()) {
        value$iv = (Lc.l_2) semantics -> applyButtonSemantics(loginButtonText, (m1.v_2) semantics);
        $composer.J(value$iv);
      }
      Lc.l_2 function1 = (Lc.l_2) value$iv;
      $composer.I();
      I0.i_2 semanticsModifier = m1.m_2.d(modifier3, false, function1, 1, null);

      $composer.T(-347942623);
      // Only the "changed" value 256 in signOut's group forces a new click lambda; otherwise the
      // stored lambda, which holds the earlier signOut, is reused.
      int invalid$iv2 = (dirty & 0x380) == 256 ? 1 : 0;
      Object value$iv2 = $composer.g();
      if (invalid$iv2 != 0 || value$iv2 == m_2.a.a()) {
        value$iv2 = (Lc.a_2) () -> invokeSignOut(signOut);
        $composer.J(value$iv2);
      }
      Lc.a_2 onClick = (Lc.a_2) value$iv2;
      $composer.I();
      I0.i_2 modifier$iv = androidx.compose.foundation.c_2.d(semanticsModifier, false, null, null, onClick, 7, null);

      F_2 it$iv = c0.g_2.a(b_2.a.f(), I0.c_2.a.k(), $composer, 0);
      int currentCompositeKeyHash$iv = j_2.a($composer, 0);
      y_2 currentCompositionLocalMap$iv = $composer.F();
      I0.i_2 modifier5 = I0.h_2.e($composer, modifier$iv);
      h1.g_2.a_2 companion2$iv = h1.g_2.v;
      Lc.a_2 factory$iv$iv = companion2$iv.a();

      // The node is emitted only when the applier is an f_2; otherwise j_2.c() is called first.
      // u() then opens the node, building it with the factory when n() is true and reusing the
      // existing one when it is false.
      if (!($composer.w() instanceof f_2)) {
        j_2.c();
      }
      $composer.u();
      if ($composer.n()) {
        $composer.M(factory$iv$iv);
      } else {
        $composer.H();
      }
      m_2 updater = F1_2.a($composer);
      F1_2.c(updater, it$iv, companion2$iv.c());
      F1_2.c(updater, currentCompositionLocalMap$iv, companion2$iv.e());
      Lc.p_2 setCompositeKeyHash$iv$iv = companion2$iv.b();
      Object currentCompositeKeyHash$iv_0 = Integer.valueOf(currentCompositeKeyHash$iv);
      // The composite key hash is written only for a newly inserted node or when the value stored
      // in the slot differs from the current one.
      if (updater.n() || !t_2.a(updater.g(), currentCompositeKeyHash$iv_0)) {
        updater.J(currentCompositeKeyHash$iv_0);
        updater.f(Integer.valueOf(currentCompositeKeyHash$iv), setCompositeKeyHash$iv$iv);
      }
      F1_2.c(updater, modifier5, companion2$iv.d());
      c0.j_2 columnScope = c0.j_2.a;

      I0.i_2.a_2 modifier6 = I0.i_2.a_5;
      $composer.T(1854653213);
      boolean invalid$iv3 = $composer.S(loginButtonTextLabel);
      value$iv = $composer.g();
      if (invalid$iv3 || value$iv == m_2.a.a()) {
        value$iv = (Lc.l_2) semantics -> applyLabelSemantics(loginButtonTextLabel, (m1.v_2) semantics);
        $composer.J(value$iv);
      }
      Lc.l_2 function13 = (Lc.l_2) value$iv;
      $composer.I();

      I0.i_2 contentModifier = m1.m_2.d(modifier6, false, function13, 1, null);

      // Text style: size 15, weight 400, letter spacing 0.25 and colour #FF4444, with the font
      // family read from App.Companion.getInstance().
      long l = B1.w_2.f(15);
      t1.i_2 latoFontFamily$iv = e_2.a(App.Companion.getInstance().getLatoRegular());
      t1.r_2 weight2 = new t1.r_2(400);
      long signOutButtonTextColor$iv = t0_2.b(Color.parseColor("#FF4444"));
      long letterSpacing$iv = B1.w_2.d(0.25);

      // dirty >> 3 & 14 moves signOutText's flags from the 0x70 group into the first-parameter
      // slot of the text call; for example, dirty 32 gives 4, marking the text as changed.
      i0_2.b(
        signOutText,
        contentModifier,
        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        new O_2(signOutButtonTextColor$iv, l, weight2, null, null, latoFontFamily$iv, null, letterSpacing$iv,
          null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null),
        $composer,
        dirty >> 3 & 14,
        0,
        65532
      );
      $composer.Q();
      if (v0.p_2.H()) {
        v0.p_2.P();
      }
    } else {
      $composer.B();
    }
    // When the composer returns a restart scope, it stores a lambda that calls SignOutButton again
    // with the captured arguments.
    Y0_2 scopeUpdate = $composer.y();
    if (scopeUpdate != null) {
      scopeUpdate.a((composer, changed) ->
          restartSignOutButton(modifier, signOutText, signOut, $changed, (m_2) composer, (Integer) changed));
    }
  }

  private static final I_2 applyButtonSemantics(String description, m1.v_2 $this$semantics) {
    m1.t_2.N($this$semantics, description);
    return I_2.a;
  }

  private static final I_2 invokeSignOut(Lc.a_2 signOut) {
    signOut.invoke();
    return I_2.a;
  }

  private static final I_2 applyLabelSemantics(String description, m1.v_2 $this$semantics) {
    m1.t_2.N($this$semantics, description);
    return I_2.a;
  }

  /**
   * Restart entry point: calls SignOutButton with the original $changed with bit 0 set, passed
   * through M0_2.a.
   */
  private static final I_2 restartSignOutButton(
      I0.i_2 modifier, String signOutText, Lc.a_2 signOut, int $changed, m_2 $composer, int force) {
    SignOutButton(modifier, signOutText, signOut, $composer, M0_2.a($changed | 1));
    return I_2.a;
  }
}
