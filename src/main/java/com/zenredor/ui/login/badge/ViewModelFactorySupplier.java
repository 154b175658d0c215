/*
 * Returns the host activity's default view-model factory when invoked, so the fragment's view
 * model is built the way the activity builds its own.
 */
package com.zenredor.ui.login.badge;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   final Fragment $fragment;

   public ViewModelFactorySupplier(Fragment $fragment) {
      super(0);
      this.$fragment = $fragment;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
