package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Passes through the result of the wrapped provider, cast to ViewModelStoreOwner; a different type makes the cast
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

  public final ViewModelStoreOwner invoke()
  { return (ViewModelStoreOwner) this.provider.invoke(); }
}
