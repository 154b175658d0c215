/*
 * Base fragment that ties into Hilt's fragment component manager: on attach it wraps the host
 * context, checks that the fragment is not re-attached to a different activity, and runs injection
 * once. getContext and the layout inflater hand out the component-bound wrapper, and the
 * view-model factory is routed through Hilt's fragment factory. The component manager is created
 * lazily and shared by every generatedComponent call.
 */
package app.notifications;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

public abstract class HiltBaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Read by getContext: when true, the wrapper is still returned after the base context has
     * become null.
     */
    private boolean needsContextFallback;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper only on the first call after attach. Later calls keep that wrapper, which
     * onAttach(Activity) relies on to detect a second attach.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // because the wrapper and component stay bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        // Injection follows ensureContext so the component sees the wrapped context, and the
        // injected flag makes repeat attaches a no-op.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, and after detach unless the fallback flag is set, callers get null
        // instead of a stale wrapper.
        if (super.getContext() == null && !needsContextFallback) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated for this fragment the component-bound
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily under a lock so that only one component manager exists.
    public final FragmentComponentManager componentManager() {
        // volatile lets this unlocked read see a fully built manager. The second check inside the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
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

    // Runs the generated injection only once per instance.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NotificationActionListener) generatedComponent()).onNotificationAction((NotificationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
