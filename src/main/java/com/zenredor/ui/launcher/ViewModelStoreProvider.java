/*
 * Lambda that returns the activity's ViewModelStore when ViewModelLazy first resolves a view
 * model. The store is therefore read after the activity is set up, not in the constructor where
 * the lambda is built.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider
        extends Lambda<ViewModelStore> implements Function0<ViewModelStore>
{
    final ComponentActivity componentActivity;

    public ViewModelStoreProvider( ComponentActivity componentActivity )
    {
        super(0);
        this.componentActivity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke()
    {
        return componentActivity.getViewModelStore();
    }
}
