/*
 * Gives this fragment Hilt dependency injection. On attach it wraps the host context and injects
 * the fragment once through the component's ComponentEntryPoint. The component manager is built
 * lazily and shared across threads. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so views inflated here resolve dependencies against this fragment's component.
 */
package app.lead.profile;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseHiltFragment extends BaseConnectivityFragment implements GeneratedComponentManager {
    /**
     * Built on first attach or first getContext() call, then reused; nothing in this class clears
     * it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext() keeps returning
     * the wrapper even after the underlying context is gone.
     */
    private boolean contextInitialized;
    private final Object componentLock = new Object();

    @Nullable
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject(), so repeated attaches inject only once.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment was already attached to a different activity, since the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only when there is no underlying context and the flag is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to it, so their injection uses this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NotNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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

    /**
     * Override point for a different manager; called at most once, under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Assumes the concrete subclass is LeadProfileFragment and that the component
            // implements ComponentEntryPoint.
            ComponentEntryPoint injector = ((ComponentEntryPoint) generatedComponent());
            LeadProfileFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }
}
