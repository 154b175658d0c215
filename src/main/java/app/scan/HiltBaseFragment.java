/*
 * Hilt-style base fragment that wraps the host context, builds its component manager lazily and
 * injects the fragment once on attach. Both onAttach overloads create the context wrapper before
 * calling inject, which casts the generated component to Injector and hands it this fragment as a
 * ScanFragment. getContext and onGetLayoutInflater expose contexts wrapped with this fragment, and
 * the default ViewModel factory is routed through the Hilt fragment factory.
 */
package app.scan;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager {

    // Holds a reference to the component manager so we don't have to re-allocate on each call.
    private volatile FragmentComponentManager componentManager;

    // Lock for the double-checked creation in componentManager().
    private final Object componentLock = new Object();

    // Holds whether the fragment has injected itself yet.
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    private boolean hasParentContext;

    /**
     * Builds the wrapper only once, so later calls keep the first wrapper even if the parent
     * context changes. hasParentContext records whether the get-context fix is disabled, which
     * getContext checks once the parent context is gone.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A repeat attach passes only when the existing wrapper resolves to the same activity;
        // attaching to a different activity fails the state check.
        boolean condition = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                condition,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContext();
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
        // Once the parent context is gone, this returns null unless the fix is disabled, in which
        // case the existing wrapper is still handed out.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the lock keeps two threads from each creating a separate manager.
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

    protected void inject() {
        // The flag makes injection happen once, even though it can be reached from both onAttach
        // overloads and from repeated attaches.
        if (!injected) {
            injected = true;
            Injector generatedComponent = (Injector) generatedComponent();
            generatedComponent.inject((ScanFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
