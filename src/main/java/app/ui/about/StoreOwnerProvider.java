package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.j0_2;

/**
 * Passes through the result of the wrapped provider, cast to j0_2; a different type makes the cast
 * throw.
 */
public final class StoreOwnerProvider
        extends Lambda
        implements Function0
{

  final Function0 provider;

  public StoreOwnerProvider(final Function0 provider) {
    super(0);
    this.provider = provider;
  }

  public final j0_2 invoke()
  { return (j0_2) this.provider.invoke(); }
}
