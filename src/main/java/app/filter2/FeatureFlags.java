/*
 * Provides one check that unconditionally reports enabled.
 */
package app.filter2;

public abstract class FeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
