/*
 * Feature check with no condition: isEnabled always returns true.
 */
package app.listing;

public abstract class FeatureGate {
  public static boolean isEnabled() {
    return true;
  }
}
