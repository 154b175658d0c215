package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

/**
 * Uses extras from the explicit provider when it supplies non-null ones. Otherwise it uses the
 * owner's extras if the owner is an HasDefaultViewModelProviderFactory, and falls back to the empty default a_3.b.
 */
public final class CreationExtrasProvider
        extends Lambda
        implements Function0
{

  final Function0 provider;

  final Lazy lazy;

  public CreationExtrasProvider(final Function0 provider, final Lazy lazy) {
    super(0);
    this.provider = provider;
    this.lazy = lazy;
  }

  public final CreationExtras invoke()
  {
    final Function0 fn = this.provider;
    CreationExtras extras;
    if (fn != null) {
      extras = (CreationExtras) fn.invoke();
      if (extras != null) {
        return extras;
      }
    }
    final ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
    final HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    if (factoryOwner != null) {
      extras = factoryOwner.getDefaultViewModelCreationExtras();
    } else {
      extras = CreationExtras.Empty.INSTANCE;
    }

    return extras;
  }

}
