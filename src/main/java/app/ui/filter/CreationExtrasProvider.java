/*
 * Supplies CreationExtras for FilterFragment's view-model lazy. It uses the optional producer's
 * extras when there are any; otherwise it takes the default extras of the owner held in the shared
 * lazy, or empty extras when that owner has no default factory.
 */
package app.ui.filter;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  final /* synthetic */ kotlin.jvm.functions.Function0 extrasProducer;
  final /* synthetic */ kotlin.Lazy ownerLazy;

  public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, kotlin.Lazy ownerLazy) {
    super(0);
    this.extrasProducer = extrasProducer;
    this.ownerLazy = ownerLazy;
  }

  @Override public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
    androidx.lifecycle.viewmodel.CreationExtras extras;
    kotlin.jvm.functions.Function0 producer = this.extrasProducer;
    // A null producer, or one that returns null, falls through to the owner; FilterFragment passes
    // null, so the owner path is the one that runs.
    if (producer != null && (extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke()) != null) {
      return extras;
    }
    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
  }
}
