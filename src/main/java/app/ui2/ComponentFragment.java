/*
 * Adds Hilt injection to a fragment. It wraps the fragment's context so that lookups reach the
 * fragment's component, and it creates the component manager once under a lock. It injects the
 * fragment on its first attach. Both onAttach overloads create the wrapper before injecting, and
 * the layout inflater and the view model factory also go through Hilt.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.main.BaseConnectivityFragment;

public abstract class ComponentFragment extends BaseConnectivityFragment implements GeneratedComponentManager<Object> {
    /**
     * Created when first needed and then reused for the life of the fragment.
     */
    private ContextWrapper contextWrapper;
    private boolean allowGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag reports the get-context fix as disabled, getContext keeps returning
            // the cached wrapper even after the base context is gone.
            this.allowGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null; any later attach must come
        // from the same activity, or the state check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached the base context is null, so null is returned unless the
        // fix is disabled.
        if (super.getContext() == null && !this.allowGetContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models provided by Hilt can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and the second check keeps two threads from both creating a manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the injection only on the first attach.
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting. The casts require the component to implement
            // SortFragmentListener and this instance to be a SortFragment.
            this.injected = true;
            ((SortFragmentListener) generatedComponent()).injectSortFragment((SortFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
