/*
 * Chooses the factory that builds the fragment's view model. It takes the lazily resolved store
 * owner's default factory when the owner has one and it is non-null, else the fragment's own
 * default factory. In this screen the owner is the fragment itself, so both paths reach the
 * fragment's factory.
 */
package app.meeting;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeetingDetailFragment$DefaultFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy ownerLazy;

   public MeetingDetailFragment$DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if(factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if(factory != null) {
            return factory;
         }
      }

      // Fallback for an owner that is not a HasDefaultViewModelProviderFactory or that returns a
      // null factory.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
