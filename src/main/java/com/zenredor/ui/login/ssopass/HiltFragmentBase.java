/*
 * Hilt base for the SSO password login fragment. On attach it wraps the fragment's context in a
 * component-aware wrapper and injects the subclass once through the fragment component. getContext
 * and the layout inflater hand out that wrapped context, so later lookups and inflated views see
 * the component. The component manager is built lazily under a lock. The default view model
 * factory is wrapped so Hilt-provided view models can be created.
 */
package com.zenredor.ui.login.ssopass;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManagerField;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hasHiltContext;

    HiltFragmentBase() {
    }

    /**
     * Only the first call creates the wrapper. Later attaches reuse the context captured then,
     * which is why onAttach(Activity) checks that the activity has not changed.
     */
    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the get-context fix flag is disabled, this is true and getContext keeps
            // returning the wrapper even after the fragment loses its own context.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach (no wrapper yet) or when the same activity comes back.
        // Attaching to a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the flag above is off.
        // Otherwise it lazily builds and returns the wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }

        initComponentContext();
        return contextWrapper;
    }

    /**
     * The flag is set before injecting because both onAttach overloads can run for one attach. The
     * second one then skips injection.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).injectLoginSsoPasswordFragment(
                    (LoginSsoPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context so views inflated for this fragment can
        // reach the fragment component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, base);
    }
}
