/*
 * Supplies CreationExtras to a lazily created view model. It uses the producer's result when a
 * producer exists and returns non-null, and otherwise falls back to the activity's default extras.
 * LauncherActivity builds it with a null producer, so there it always yields the activity
 * defaults.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider
        extends Lambda<CreationExtras> implements Function0<CreationExtras>
{
    final Function0<CreationExtras> extrasProducer;
    final ComponentActivity componentActivity;

    public CreationExtrasProvider( Function0<CreationExtras> extrasProducer, ComponentActivity componentActivity)
    {
        super(0);
        this.extrasProducer = extrasProducer;
        this.componentActivity = componentActivity;
    }

    @Override
    public final CreationExtras invoke()
    {
        Function0<CreationExtras> e = extrasProducer;
        CreationExtras ret;
        // With a null producer, or one that returns null, control goes to the else branch.
        if (( e != null) && (( ret = e.invoke( )) != null)
        )
        {
            return ret;
        } else {
            return componentActivity.getDefaultViewModelCreationExtras();
        }
    }
}
