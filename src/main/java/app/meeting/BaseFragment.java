/*
 * Hilt base that builds its component manager lazily, wraps the attach context once and injects
 * the concrete subclass through the entry point that matches its runtime type. Each attach runs
 * initContext and then inject, and both return early on a repeat: the wrapper's null check and the
 * injected flag stop the second run. getContext, the layout inflater and the view-model factory
 * all go through Hilt wrappers, and showMessage shows its toast through the wrapped context.
 */
package app.meeting;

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
import dagger.hilt.internal.UnsafeCasts;

import android.widget.Toast;

/**
 * Hilt base of the meeting screens (detail and personal message): wraps the context and injects
 * once, through the screen's entry point (EventListener or PersonalMessageCallback).
 */
public abstract class BaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager {

    /**
     * Created at the first attach from the host context and kept for the fragment's life; later
     * attaches reuse it.
     */
    private ContextWrapper contextWrapper;
    /**
     * The get-context flag's value, read once together with the wrapper; when true, getContext
     * keeps returning the wrapper even while super has no context.
     */
    private boolean contextReady;

    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked locking on a volatile field creates the component manager at most once.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails, since the wrapped context is kept from the
        // first attach.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }


    @Override
    public void onAttach(Context context) {
        // The framework's Context overload can call the Activity overload, so this path may run
        // initContext and inject a second time; both return early then.
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * The wrapper is built only once; the flag decides whether getContext may return it after
     * detach.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public Context getContext() {
        // Returns null before attach unless the fix flag allows keeping the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the parent inflater in a new context tied to this fragment, separate
        // from the cached contextWrapper, and clones the inflater onto it.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    protected void inject() {
        // The flag stops a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            // The entry point is chosen by runtime type; a subclass that is neither of these gets
            // no injection, though the flag is still set.
            if (this instanceof MeetingDetailFragment) {
                ((EventListener) generatedComponent()).onEvent((MeetingDetailFragment) UnsafeCasts.unsafeCast(this));
            } else if (this instanceof PersonalMessageFragment) {
                ((PersonalMessageCallback) generatedComponent()).onMessageReady((PersonalMessageFragment) UnsafeCasts.unsafeCast(this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call here creates the manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory, with the superclass factory as the fallback for view
        // models that Hilt does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Shows a short message to the user; a null message shows nothing. */
    public void showMessage(String message) {
        // A fragment with no context yet also shows nothing; getContext is called again for the
        // toast and then returns the wrapper.
        if (message != null && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
