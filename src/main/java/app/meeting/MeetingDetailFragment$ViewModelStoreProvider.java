/*
 * Yields the ViewModelStore for the fragment's view model by resolving the lazy owner and asking
 * it for its store. The owner is computed once, while the store is fetched on every invoke.
 */
package app.meeting;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeetingDetailFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   final Lazy ownerLazy;

   public MeetingDetailFragment$ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
   }
}
