/*
 * Flag holder whose isEnabled check is fixed to true.
 */
package app.ui.filter;

public abstract class FeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
