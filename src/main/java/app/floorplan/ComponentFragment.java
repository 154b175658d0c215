/*
 * Wires a Dagger Hilt component into the fragment that extends it. On attach it wraps the host
 * context, builds a FragmentComponentManager lazily, and injects the fragment once through
 * FragmentInjector. getContext and the layout inflater both hand out component-aware wrappers, so
 * views and lookups resolve through the component. The injection cast expects the runtime instance
 * to be a FloorPlanOptInFragment.
 */
package app.floorplan;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

public abstract class ComponentFragment extends app.ui.main.BaseConnectivityFragment implements GeneratedComponentManager<java.lang.Object> {
    private ContextWrapper componentContext;
    // true when Hilt's getContext() fix is disabled
    private boolean isContextSet;
    /**
     * volatile, so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Guards injectIfNeeded, because both onAttach overloads can run for one attach and would
     * otherwise inject twice.
     */
    private boolean injected = false;
    
    public ComponentFragment() {
        super();
    }
    
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Stops a retained instance from being re-attached to a different activity, since the
        // existing wrapper was built on the old activity's context. A null wrapper means this is
        // the first attach, and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
    
    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
    
    @java.lang.Override
    public android.content.Context getContext() {
        // isContextSet is still false before the first attach, so null is returned then. After
        // detach, super.getContext() is null: with the fix enabled null is returned, and with it
        // disabled the old wrapper is returned.
        if (super.getContext() == null && !isContextSet) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
    
    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    @java.lang.Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final FragmentComponentManager getComponentManager() {
        // The unsynchronized read skips the lock once the manager exists. The second check inside
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((FloorPlanOptInFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
