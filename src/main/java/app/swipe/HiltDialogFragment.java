/*
 * Base dialog fragment that ties a subclass to a Hilt fragment component. On attach it wraps the
 * host context in a component-aware ContextWrapper and runs injection once. getContext and the
 * layout inflater then hand out that wrapper. A lazily built component manager backs
 * generatedComponent and inject, and view models get Hilt's factory layered over the default one.
 */
package app.swipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built once and reused. contextInjected records, at wrap time, whether getContext may keep
     * returning it after the base context is gone.
     */
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltDialogFragment() {
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks that a repeat attach targets the same activity as the existing wrapper. On the first
     * attach componentContext is null and the check passes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * One attach can run both onAttach overloads, so initContext and inject act only on their
     * first call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless contextInjected was set, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflaterFactory) {
        LayoutInflater layoutInflaterFactory2 = super.onGetLayoutInflater(layoutInflaterFactory);
        // Views inflated through the cloned inflater resolve against the component wrapper.
        return layoutInflaterFactory2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterFactory2, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null test stops two threads from creating two managers.
     */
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes later attaches skip this. The component is cast to MainListener and
     * onMainReady receives this fragment as a ProfileDialogFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainListener) generatedComponent()).onMainReady((ProfileDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
