/*
 * Base fragment that gives its subclass a Hilt component. On attach it wraps the host context and
 * then injects the fragment once through FloorPlanEntryPoint. The wrapped context is returned from
 * getContext and used for inflation. The default view model factory is wrapped so that
 * FactoryProvider hands out Hilt-aware factories, and the component manager is created lazily and
 * shared across threads.
 */
package app.floorplan2;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** @noinspection unchecked*/
public abstract class HiltBaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager {
    /**
     * Taken from the Hilt flag when the wrapper is made; when true, getContext still returns the
     * wrapper after the fragment loses its own context.
     */
    private boolean useParentContext;
    /**
     * Guards inject so it runs once even when both onAttach overloads fire, since the AndroidX
     * Fragment calls onAttach(Activity) from onAttach(Context).
     */
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper hiltContext;

    /**
     * Creates the wrapper only on first use; later calls keep it, so it stays tied to the first
     * host.
     */
    private void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid;
        ContextWrapper contextWrapper = this.hiltContext;
        if (contextWrapper == null) {
            valid = true;
        } else {
            valid = (FragmentComponentManager.findActivity(contextWrapper) == activity);
        }
        // Throws IllegalStateException when the fragment is attached again to an activity other
        // than the one the existing wrapper belongs to.
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.inject();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag kept the parent context.
        if (super.getContext() == null && !this.useParentContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater2 = super.onGetLayoutInflater(bundle);
        return layoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater2, this));
    }


    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field makes the created manager visible to all threads,
     * and the lock ensures only one manager is created.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }

            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            Object entryPoint = this.generatedComponent();

            // The cast assumes the subclass is FloorPlanFragment; any other subclass fails here
            // with ClassCastException.
            FloorPlanFragment fragment = (FloorPlanFragment) UnsafeCasts.unsafeCast(this);

            ((FloorPlanEntryPoint) entryPoint).inject(fragment);

        }
    }
}
