package app.scan;

import Cb.f_2;

import Eb.b_2;
import Eb.c_2;
import Eb.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.main.BaseConnectivityFragment;

import yb.a_2;

public abstract class HiltBaseFragment extends BaseConnectivityFragment implements b_2 {

    // Holds a reference to the component manager so we don't have to re-allocate on each call.
    private volatile f_2 componentManager;

    // Lock for the double-checked creation in componentManager().
    private final Object componentLock = new Object();

    // Holds whether the fragment has injected itself yet.
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    private boolean hasParentContext;

    /**
     * Creates the wrapper once, on first use, from whatever context the fragment holds then; later
     * calls keep that wrapper.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            hasParentContext = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so that case fails here.
        boolean condition = contextWrapper == null || f_2.d(contextWrapper) == activity;
        c_2.c(
                condition,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContext();
        // Runs after ensureContext so injection sees the wrapped context; the injected flag makes
        // the second onAttach overload a no-op.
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
        // Returns null only before attach when no parent context was recorded; otherwise the
        // wrapper is always returned, never the raw context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters are cloned against the wrapped context so inflated views resolve dependencies
        // through this fragment.
        return layoutInflater.cloneInContext(
                f_2.c(layoutInflater, this));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Bb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked creation: the volatile field lets the unlocked first read see a fully built
     * manager.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Guarded so injection happens at most once per instance, even though both onAttach overloads
     * call it.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            Injector generatedComponent = (Injector) e();
            generatedComponent.inject((ScanFragment) d_2.a(this));
        }
    }
}
