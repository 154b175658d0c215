/*
 * Lazily builds one component manager per fragment, and generatedComponent, inject and the
 * view-model factory all go through it. The context wrapper is made on the first attach or the
 * first getContext and reused afterwards. Every inflater the fragment hands out is cloned onto a
 * wrapper of the same component.
 */
package app.thing.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of the profile screens (ThingMainFragment and its details page): it wraps the
 * context in the fragment's component, injects the screen once on attach through the component's
 * ThingDetailEntryPoint, gives its view models Hilt's factory, and shows messages in a snackbar.
 */
public abstract class BaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * after the fragment's own context is gone.
     */
    private boolean allowGetContext;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Created only once; later calls keep the first wrapper even if the fragment's context has
     * changed.
     */
    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.allowGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach to a different activity fails here, because the kept wrapper would still
        // point at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so inject runs twice in one attach; the injected flag turns the second call
        // into a no-op.
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, there is no base context, and null
        // is returned instead of a wrapper.
        if (super.getContext() == null && !this.allowGetContext) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a new wrapper around the inflater, so views built from it resolve to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so injected view models are built by Hilt and the
        // others as before.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a call made during injection cannot inject again.
            this.injected = true;
            ((ThingDetailEntryPoint) generatedComponent()).injectThingFragment(UnsafeCasts.<Fragment>unsafeCast(this));
        }
    }

    /** Shows an error message in a snackbar on this screen. */
    public void showError(String message) {
        // getView is null before onCreateView and after the view is destroyed; then nothing is
        // shown.
        showSnackbar(getView(), message);
    }

    /** Shows a message in a snackbar on the given view; nothing for a null message. */
    public void showSnackbar(View view, String message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
