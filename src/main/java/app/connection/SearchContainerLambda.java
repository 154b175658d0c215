/*
 * Composable body that emits nothing but trace markers. When the composer cannot skip, it brackets
 * an empty body with v0.p_2.Q and v0.p_2.P under the shared key; otherwise it calls B() to skip
 * the group.
 */
package app.connection;

import Lc.p_2;
import v0.m_2;
import yc.I_2;

final class SearchContainerLambda implements p_2 {
  public static final SearchContainerLambda INSTANCE = new SearchContainerLambda();

  public final void invoke(m_2 $composer, int $changed) {
    // Skips only when the low two bits of $changed equal 2 and v() returns true; for example,
    // $changed 2 with v() true goes to B(), while $changed 0 runs the body.
    if ( ( ($changed & 0x3) != 2 ) || !$composer.v() ) {
      if (v0.p_2.H()) {
        v0.p_2.Q(-1318535814, $changed, -1, "com.zenredor.ui.uicomponents.composables.ComposableSingletons$SearchContainerKt.lambda-1.<anonymous> (SearchContainer.kt:200)");
      }
      if (v0.p_2.H()) {
        v0.p_2.P();
      }
    } else {
      $composer.B();
    }
  }

  @Override
  public Object invoke(Object o, Object o2) {
    // Generic bridge that unboxes the Number into an int, delegates to the typed invoke, and
    // returns the unit value I_2.a.
    invoke((m_2) o, ((Number) o2).intValue());
    return I_2.a;
  }
}
