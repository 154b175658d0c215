/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving the lazy on the first call.
 * AboutFragment passes it to createViewModelLazy, so the view model lives in the fragment's own
 * store.
 */
package app.ui.about;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

public final class ViewModelStoreProvider
        extends Lambda
        implements Function0
{

  final Lazy lazy;

  public ViewModelStoreProvider(final Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  public final ViewModelStore invoke() { return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore(); }
}
