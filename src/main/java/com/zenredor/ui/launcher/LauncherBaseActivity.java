/*
 * Sets up Hilt injection in the constructor, before LauncherActivity's own onCreate body runs. The
 * constructor adds a context-available listener, and that listener calls inject during
 * super.onCreate. inject asks the component of the lazily built ActivityComponentManager to inject
 * the activity, once. onCreate then attaches the saved-state holder when the application is itself
 * a component manager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * inherited factory in Hilt's activity factory.
 */
package com.zenredor.ui.launcher;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import di.LauncherActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

// Base of LauncherActivity that sets up its dependency injection.
public abstract class LauncherBaseActivity
        extends AppCompatActivity
        implements GeneratedComponentManager<Object>
{

    /**
     * The field is volatile so that the unlocked first check in getComponentManager sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object( );
    /**
     * The flag makes repeated context-available callbacks inject only once.
     */
    private boolean injected = false;
    /**
     * This stays null unless the application is a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateComponent;

    LauncherBaseActivity( ) {
        registerOnContextAvailableListener( );
    }

    private void registerOnContextAvailableListener( )
    {
        addOnContextAvailableListener(new OnContextAvailableListener( )
        {
            @Override
            public void onContextAvailable( Context p )
            {
                inject( );
            }
        } );
    }


    private void attachSavedStateComponent( )
    {
        Context application = getApplication( );
        if( application instanceof GeneratedComponentManager )
        {
            savedStateComponent = getComponentManager( ).getSavedStateHandleHolder( );
            // Default creation extras are set only while the holder reports itself invalid.
            if( savedStateComponent.isInvalid( ) )
                savedStateComponent.setExtras( getDefaultViewModelCreationExtras( ) );
        }
    }

    @Override
    public final Object generatedComponent( )
    {
        return getComponentManager( ).generatedComponent( );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory( )
    {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory( )
        );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        attachSavedStateComponent( );
    }

    @Override
    protected void onDestroy( )
    {
        super.onDestroy( );
        // The field was never set when the application was not a component manager, which is why
        // it is checked for null.
        if( savedStateComponent != null )
        {
            savedStateComponent.clear( );
        }
    }

    /**
     * Double-checked locking: the first check avoids taking the lock once the manager exists, and
     * the second check, made under the lock, lets only one concurrent caller create it.
     */
    public final ActivityComponentManager getComponentManager( )
    {
        if( componentManager == null )
        {
            synchronized( componentManagerLock )
            {
                if( componentManager == null )
                {
                    componentManager = createComponentManager( );
                }
            }
        }
        return componentManager;
    }


    protected ActivityComponentManager createComponentManager( )
    {
        return new ActivityComponentManager( this );
    }

    /**
     * The cast to LauncherActivity assumes this base class is used only by that activity.
     */
    protected void inject( )
    {
        if( !injected )
        {
            injected = true;
            ( ( LauncherActivityInjector ) generatedComponent( )).injectLauncherActivity(( LauncherActivity ) UnsafeCasts.unsafeCast( this ));
        }
    }
}
