/*
 * Holds one shared composable lambda, built once at class load by wrapping
 * SearchContainerLambda.INSTANCE with the same key that lambda passes to v0.p_2.Q, and hands it
 * out through the getter.
 */
package app.connection;

import D0.c_2;
import Lc.p_2;

public final class ComposableSingletons {
  public static final ComposableSingletons INSTANCE = new ComposableSingletons();

  public static p_2 containerLambda =
    c_2.c(
      -1318535814,
      false,
      SearchContainerLambda.INSTANCE);

  /** Gets the container lambda. */
  public final p_2 getContainerLambda() {
    return containerLambda;
  }
}
