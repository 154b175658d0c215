/*
 * Connects the fragment to Hilt's fragment component: on attach it wraps the host context, then
 * injects its dependencies once through the component cast to ComponentInjector. The component
 * manager is built lazily under a lock, and both getContext and the layout inflater hand out
 * FragmentComponentManager context wrappers. Attach must come first, since injection needs the
 * manager and context. The injected flag keeps injection to one run when both onAttach overloads
 * fire.
 */
package app.eventprogram.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.intrinsics.HiltInjector;
import app.intrinsics.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.zenredor.ui.main.menu.schedule.eventProgram.EventProgramFragment;
import app.ui.main.BaseConnectivityFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentFragment extends BaseConnectivityFragment implements GeneratedComponentManager<Object> {
    
    /**
     * Read outside the lock in componentManager; volatile makes that first read see a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    
    private boolean injected = false;
    
    private final Object componentLock = new Object();
    
    private ContextWrapper contextWrapper;
    
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after
     * super.getContext has become null.
     */
    private boolean parentContextCompatible;

    
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean sameContext = false;
        // A wrapper whose activity differs from the new one means the fragment was re-attached to
        // another activity, so the state check is given false.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // The wrapper is built from the first attach context only and is reused for the life
            // of the instance.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextCompatible = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    
    
    @Override
    public Context getContext() {
        // When detached and the fix flag is not disabled, this returns null as a plain fragment
        // would.
        if (super.getContext() == null && !parentContextCompatible) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper gives inflated views a context that reaches this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before inject, so a failing inject is not retried on a later attach.
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((EventProgramFragment) HiltInjector.identity(this));
        }
    }

    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    
    
    @Override 
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    
    
    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in for DefaultViewModelFactories to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Shows a short toast with the message. */
    public void showToast(String message) {
        // requireContext throws if the fragment is not attached, so call this only while attached.
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
