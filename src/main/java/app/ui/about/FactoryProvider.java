/*
 * Supplies the ViewModelProvider.Factory for createViewModelLazy. It resolves the lazy store owner
 * and uses that owner's default factory if the owner is a HasDefaultViewModelProviderFactory and
 * returns a non-null factory. Otherwise it falls back to the fragment's own default factory. In
 * AboutFragment the owner is the fragment itself, so both paths give the fragment's factory.
 */
package app.ui.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class FactoryProvider
        extends Lambda
        implements Function0
{

  final Fragment fragment;

  final Lazy lazy;

  public FactoryProvider(
          final Fragment fragment,
          final Lazy lazy
  ) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }

  public final ViewModelProvider.Factory invoke()
  {
    final ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
    final androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
            ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner
            : null;
    if (factoryOwner != null) {
      final ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
      if (factory != null) {
        return factory;
      }
    }
    return fragment.getDefaultViewModelProviderFactory();
  }

}
