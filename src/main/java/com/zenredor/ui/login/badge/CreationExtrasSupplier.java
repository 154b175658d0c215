/*
 * Supplies view-model creation extras, preferring a caller's producer and falling back to the host
 * activity's defaults.
 */
package com.zenredor.ui.login.badge;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
   final Function0 $extrasProducer;
   final Fragment fragment;

   public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.$extrasProducer;
      CreationExtras extras;
      // A null producer, or one that yields null, falls through to the activity's default extras;
      // requireActivity throws if the fragment is not attached.
      if (producer != null) {
         extras = (CreationExtras) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
