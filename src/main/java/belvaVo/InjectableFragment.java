/*
 * Adds Hilt injection and a wrapped context to BaseConnectivityFragment. ensureContext builds the
 * wrapper once; getContext serves it and both onAttach overloads create it before calling
 * injectOnce. Inflaters are rewrapped separately in onGetLayoutInflater. The component manager is
 * created lazily under double-checked locking. injectOnce casts the component to
 * BelvaVoFragmentInjector and this to BelvaVoFragment.
 */
package belvaVo;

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

public abstract class InjectableFragment extends BaseConnectivityFragment implements GeneratedComponentManager {
    /**
     * volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injectOnce from injecting again when a second onAttach arrives.
     */
    private boolean injected = false;

    private ContextWrapper hostContext;
    // When set, getContext() hands out the wrapped context even if the fragment has no context of its own.
    private boolean contextFlag;

    private void ensureContext() {
        // Runs its body only on the first call; the wrapper and contextFlag then stay fixed even
        // if the base context changes.
        if (hostContext == null) {
            hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextFlag false, null is returned rather than wrapping a null
        // context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }

        ensureContext();
        return hostContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper that already exists must belong to this same activity, or checkState fails.
        ContextWrapper wrapper = hostContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        // Clones the inflater instead of changing it, so only views inflated through the clone see
        // the wrapped context.
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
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

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before the call, so an exception during injection still leaves the
            // fragment marked as injected.
            injected = true;
            ((BelvaVoFragmentInjector) generatedComponent()).injectBelvaVoFragment((BelvaVoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
