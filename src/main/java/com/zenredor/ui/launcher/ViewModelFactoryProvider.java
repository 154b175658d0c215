/*
 * Lambda that gives ViewModelLazy the activity's default view model factory, read when it is
 * invoked rather than when it is built. For LauncherActivity that is the factory
 * LauncherBaseActivity wraps with Hilt's activity factory.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider
        extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>
{
    final ComponentActivity componentActivity;

    public ViewModelFactoryProvider( ComponentActivity componentActivity)
    {
        super(0);
        this.componentActivity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke()
    {
        return componentActivity.getDefaultViewModelProviderFactory();
    }
}
