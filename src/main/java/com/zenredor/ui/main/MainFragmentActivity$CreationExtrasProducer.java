/*
 * Supplies the CreationExtras used when the activity's view model is created. An optional producer
 * is tried first; no producer, or a producer that returns null, falls back to the activity's
 * default extras. MainFragmentActivity passes null, so it always gets the defaults.
 */
package com.zenredor.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentActivity$CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public MainFragmentActivity$CreationExtrasProducer(Function0 function0, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = activity;
    }

    // Uses the given extras producer when it yields a value, else the activity's default extras.
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.$extrasProducer;
        return (function0 == null || (extras = (CreationExtras) function0.invoke()) == null)
                ? this.$this_viewModels.getDefaultViewModelCreationExtras() : extras;
    }
}
