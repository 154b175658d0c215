/*
 * Connects a fragment to Hilt. On attach it wraps the host context in a component context, then
 * injects the fragment once through its generated component. getContext and onGetLayoutInflater
 * hand out that wrapper, so views and lookups resolve against the fragment's component. The
 * component manager is created lazily under a lock. Subclasses must be GlobalSearchFragment
 * instances, because inject casts this to that type.
 */
package app.search2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.zenredor.ui.main.search.GlobalSearchFragment;

/**
 * Base connectivity fragment that sets up Hilt's component context and injects GlobalSearchFragment.
 */
public abstract class InjectableFragment extends BaseConnectivityFragment implements GeneratedComponentManager {
    /**
     * Set before injecting, so a repeated attach, or both attach overloads running for one attach,
     * injects only once.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper even after
     * super.getContext() has become null.
     */
    private boolean hasComponentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;

    private void initializeComponentContext() {
        // The wrapper is created at most once per fragment instance, and later calls keep the
        // first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context componentContext = this.componentContext;
        // A repeated attach must come from the same activity as the stored wrapper; otherwise
        // checkState throws with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper flag set, this behaves like the plain fragment and
        // returns null.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives each inflated view the component context.
        LayoutInflater cloned = base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
        return cloned;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the parent factory so that ViewModels receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, parentFactory);
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once the manager
     * is set, and the second check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    /**
     * Requires the generated component to implement GlobalSearchFragmentInjector and this fragment
     * to be a GlobalSearchFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GlobalSearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.<GlobalSearchFragment>unsafeCast(this));
        }
    }
}
