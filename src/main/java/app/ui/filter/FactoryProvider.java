/*
 * Supplies the view-model factory for FilterFragment's lazy: the owner's default factory when it
 * offers one, else the fragment's own.
 */
package app.ui.filter;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class FactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  final /* synthetic */ Fragment fragment;
  final /* synthetic */ kotlin.Lazy ownerLazy;

  public FactoryProvider(Fragment fragment, kotlin.Lazy ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override public final ViewModelProvider.Factory invoke() {
    androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
    ViewModelProvider.Factory factory;
    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
    if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
      factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }
    // Falls back when the owner lacks HasDefaultViewModelProviderFactory or returns a null
    // factory; FilterFragment's owner is the fragment itself, so both paths reach the same
    // fragment.
    return (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
  }
}
