/*
 * Gives its subclasses Hilt's fragment wiring: on attach it wraps the host context so lookups
 * reach this fragment's component, and it clones inflaters around a similar wrapper. It also
 * builds the component on first request and routes the default view-model factory through Hilt.
 */
package session;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the session details and event filter screens: their component comes from the
 * activity's, and their view models from Hilt's view model factory. They inject no fields.
 */
public abstract class BaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager<Object> {

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;

    private boolean parentContextCompatible;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the same activity, since the component is tied to the first
        // one; otherwise Preconditions throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
    }

    private void ensureContext() {
        // The wrapper and the flag are created once, on the first attach, and reused on later
        // attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextCompatible = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless the flag read in ensureContext says
        // otherwise, this returns null as a plain fragment would, instead of the stale wrapper.
        if (super.getContext() == null && !parentContextCompatible) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's wrapped context, so
        // Hilt-injected views resolve against the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the field is volatile so the unlocked test sees
        // a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models get injected and others fall
        // back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
