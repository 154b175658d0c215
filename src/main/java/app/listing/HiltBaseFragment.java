/*
 * Gives a fragment a Hilt component context and injects it once when it attaches. The context
 * wrapper is created lazily on first need. The component manager is also created lazily, under a
 * lock. getContext, the layout inflater and the ViewModel factory all route through Hilt.
 * injectOnce casts this to ResultsListFragment, so a subclass of another type fails there with a
 * ClassCastException.
 */
package app.listing;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import app.ui.main.BaseConnectivityFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * BaseConnectivityFragment which is injectable with Hilt.
 */
public abstract class HiltBaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag. When true, getContext keeps returning the wrapper even with no host
     * context.
     */
    private boolean contextUsable;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce; this flag makes every call after the first do
     * nothing.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only once, from the host context at that moment. contextUsable is
     * captured at the same time.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is null and the check passes. A later attach must come
        // from the same activity, or this throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    // Hand out the component context wrapper instead of the plain host context
    @Override
    public Context getContext() {
        // With no host context and the flag off, this returns null the way a plain fragment would.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextUsable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    // Inflate views with the component context
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater lf = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated through it reach this
        // fragment's component.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
    }

    // Create Hilt ViewModelProvider factory
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided ViewModels come from Hilt and others fall
        // back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Delegate to the component manager
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily create the component manager (double-checked locking)
    public final FragmentComponentManager getComponentManager() {
        // The first null check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager; it is called at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Inject this fragment only once
    protected void injectOnce() {
        if (!injected) {
            // Setting the flag before injecting keeps any nested attach callback from injecting a
            // second time.
            injected = true;
            ((ComponentInjector) generatedComponent()).inject(
                    (ResultsListFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

}
