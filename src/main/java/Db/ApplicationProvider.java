/*
 * Static factory that takes the Application from a ContextHolder, passes it through
 * ComponentUtils.requireNonNullProvided and casts it back to Application.
 */
package Db;

import Fb.ComponentUtils;
import Fb.ProviderFactory;

import android.app.Application;

public abstract class ApplicationProvider implements ProviderFactory {
  public static Application provideApplication(ContextHolder contextHolder) {
    return (Application) ComponentUtils.requireNonNullProvided(contextHolder.getApplication());
  }
}
