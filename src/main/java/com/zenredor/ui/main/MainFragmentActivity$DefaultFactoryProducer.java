/*
 * Hands ViewModelLazy the activity's default ViewModelProvider.Factory. The factory is read only
 * when invoke runs, so the view model is built by it on first access rather than when this object
 * is made.
 */
package com.zenredor.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentActivity$DefaultFactoryProducer extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity $this_viewModels;

    public MainFragmentActivity$DefaultFactoryProducer(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
