/*
 * Turns the owner producer into a typed store-owner function. Each invoke calls the producer again
 * and casts its result to ViewModelStoreOwner.
 */
package app.meeting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeetingDetailFragment$ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   final Function0 ownerProducer;

   public MeetingDetailFragment$ViewModelStoreOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
