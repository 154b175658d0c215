/*
 * Sets up dependency injection for the feed fragment through Hilt: on attach it wraps the host
 * context in a component context and injects the fragment once through UserFeedBinder. The
 * component manager is created lazily and shared by generatedComponent and injection. getContext,
 * the layout inflater and the view-model factory each hand out Hilt-aware versions, so views and
 * view models built from the fragment reach the same component.
 */
package app.feed2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.main.BaseConnectivityFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends BaseConnectivityFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on first attach and kept afterwards; the activity check in onAttach relies on it
     * staying set.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * When set, getContext keeps returning the wrapper even after the base context is gone.
     */
    private boolean hasHiltContext;
    /**
     * Guards injection because both onAttach overloads may run for one attachment.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext = wrapper;
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity fails here rather than reusing a component
        // built for the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so they can resolve its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback that Hilt's factory wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager getComponentManager() {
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

    protected void injectOnce() {
        if (!this.injected) {
            // The cast assumes the concrete subclass is UserFeedFragment, and the flag is set
            // before binding so a second attach call skips injection.
            this.injected = true;
            ((UserFeedBinder) generatedComponent()).bindFragment((UserFeedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
