package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.i0_2;

import m2.r_2;

import kotlin.Lazy;

/**
 * Resolves the lazy owner and returns its store via o().
 */
public final class ViewModelStoreProvider
        extends Lambda
        implements Function0
{

  final Lazy lazy;

  public ViewModelStoreProvider(final Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  public final i0_2 invoke() { return r_2.a(lazy).o(); }
}
