/*
 * Returns the ViewModelStore of the owner held in the shared lazy, so the view model lives in that
 * owner's store; the first call resolves the lazy.
 */
package app.ui.filter;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  final /* synthetic */ kotlin.Lazy ownerLazy;

  public ViewModelStoreProvider(kotlin.Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
  }
}
