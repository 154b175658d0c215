/*
 * Static factory that returns the Context held by a ContextHolder, passed through
 * ComponentUtils.requireNonNullProvided and cast back to Context.
 */
package Db;

import Fb.ComponentUtils;
import Fb.ProviderFactory;

import android.content.Context;

public abstract class ContextProvider implements ProviderFactory {
  public static Context provideContext(ContextHolder contextHolder) {
    return (Context) ComponentUtils.requireNonNullProvided(contextHolder.getContext());
  }
}
