/*
 * Supplies the Hilt activity component for its subclass and holds helpers the main screen calls.
 * The component manager is created lazily on first use and then serves generatedComponent and the
 * SavedStateHandleHolder. Injection runs once, from the context-available callback, which the
 * activity dispatches as its creation starts, so fields are set before a subclass's onCreate body
 * reads them. onCreate gives the holder default creation extras when the application provides a
 * component, and onDestroy clears the holder again.
 */
package com.zenredor.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import di.MainFragmentActivityInjector;

/**
 * Base of MainFragmentActivity that sets up its dependency injection, in the same way as
 * LauncherBaseActivity, and offers the keyboard and error-message helpers the main screen uses.
 */
public abstract class MainComponentActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so the double-checked creation in getComponentManager shows other threads
     * a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call, so a later context-available event does not inject a second
     * time.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only subclasses in this package can extend it; registering the listener
     * here ties injection to context availability.
     */
    MainComponentActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models get their dependencies and other view
        // models fall back to the activity's own factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that is itself a component manager yields a holder; otherwise the
        // field stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet; handing it the default creation extras lets
            // saved-state handles be built for the activity's view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The first unsynchronized check skips the lock once the manager exists; the second check
     * inside the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before injecting, and the cast requires this to be a
            // MainFragmentActivity; any other subclass fails with ClassCastException here.
            injected = true;
            ((MainFragmentActivityInjector) generatedComponent())
                    .injectMainFragmentActivity((MainFragmentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hides the soft keyboard from whichever view has the focus, or from the window when none has.
     */
    public void hideKeyboard() {
        // Falls back to the decor view, so there is always a window token to pass even when
        // nothing has focus.
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the message in a snackbar over the screen's content.
     */
    public void showErrorMessage(String message) {
        // android.R.id.content is the activity's content root, so the snackbar attaches above
        // whatever layout the subclass set.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
