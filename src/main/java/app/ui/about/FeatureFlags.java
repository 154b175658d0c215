/*
 * Reports a flag that is always on: isEnabled returns true unconditionally.
 */
package app.ui.about;

public abstract class FeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
