/*
 * Hilt plumbing for SearchFragment. Both attach callbacks build the component context and then
 * inject. getContext and the layout inflater hand out wrappers that resolve through this
 * fragment's component, which getComponentManager creates lazily on first use. inject casts that
 * component to SearchFragmentInjector, and that cast is how SearchFragment receives its members.
 */
package app.search;

import app.ui.main.BaseConnectivityFragment;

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

/**
 * SearchFragment's Hilt base (as app.swipe.HiltFragment is SwipeFragment's): it injects once on attach and
 * hands out a context wrapper bound to this fragment's component.
 */
public abstract class BaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager {

    /**
     * Built once by initContext around the host context and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Whether FragmentGetContextFix is disabled for the host context. It is read only by
     * getContext.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation in getComponentManager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment re-attached to another activity would keep a wrapper tied to the old
        // one. This check fails fast instead.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // The wrapper must exist before inject(), because injection may ask for getContext().
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The base class's deprecated onAttach(Activity) overload can run as well, so both
        // overloads reach initContext and inject, and both of those calls are idempotent.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null like a plain fragment. Once the flag is recorded as
        // true, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            // Example: after detach with the flag false, super.getContext() is null and so is the
            // result. With the flag true, the old wrapper is still returned.
            return null;
        }
        initContext();
        return componentContext;
    }

    private void initContext() {
        // The wrapper is built only once and survives detach. The flag is captured at the same
        // moment.
        if (componentContext == null) {
            // The wrapper ties the host context to this fragment, so lookups through it reach the
            // fragment's component.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated here see the component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager, which then builds the component.
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the created manager visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Goes through the overridable factory method, so a subclass can supply its
                    // own manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models for this fragment are created through its
        // component and other view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // This guard keeps injection to one run, even though both onAttach overloads call it and
        // attach may repeat.
        if (!injected) {
            // The flag is set before the call, so an injection that throws is not attempted again
            // on a later attach.
            injected = true;
            ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
