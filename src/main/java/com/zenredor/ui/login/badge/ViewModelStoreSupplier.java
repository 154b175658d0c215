/*
 * Hands out the host activity's ViewModelStore, so a view model obtained through it is shared with
 * the activity and lives as long as that store.
 */
package com.zenredor.ui.login.badge;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   final Fragment $fragment;

   public ViewModelStoreSupplier(Fragment $fragment) {
      super(0);
      this.$fragment = $fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.$fragment.requireActivity().getViewModelStore();
   }
}
