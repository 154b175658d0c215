/*
 * Supplies the CreationExtras used when the fragment's view model is created. An explicit producer
 * wins if it returns non-null extras. Otherwise the lazily resolved store owner's default extras
 * are used, and an owner without a default factory gets empty extras.
 */
package app.meeting;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeetingDetailFragment$CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final Lazy ownerLazy;

   public MeetingDetailFragment$CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      CreationExtras extras;
      // The fragment builds this provider with a null producer, so in that use this step is
      // skipped and the owner always decides.
      if(producer != null) {
         extras = (CreationExtras)producer.invoke();
         if(extras != null) {
            return extras;
         }
      }

      // Reading the lazy owner here, not in the constructor, delays resolving it until extras are
      // first needed.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
