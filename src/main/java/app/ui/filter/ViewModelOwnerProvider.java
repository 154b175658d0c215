/*
 * Wraps a producer function and casts its result to ViewModelStoreOwner; FilterFragment feeds it
 * ActivityProvider, so the owner is the fragment itself.
 */
package app.ui.filter;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  final /* synthetic */ kotlin.jvm.functions.Function0 provider;

  public ViewModelOwnerProvider(kotlin.jvm.functions.Function0 provider) {
    super(0);
    this.provider = provider;
  }

  @Override public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) this.provider.invoke();
  }
}
