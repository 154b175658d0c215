package app.home2;

import Cb.f_2;

import Eb.b_2;

import app.ui.main.BaseConnectivityFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The component manager is created lazily, and injection runs at most once per fragment instance.
 */
public abstract class BaseFragment extends BaseConnectivityFragment implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.disableGetContext = yb.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only with the same activity as the first attach.
        Eb.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment has no context and disableGetContext is false.
        // Otherwise it returns the wrapped context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Bb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 componentManager() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // Both onAttach overloads call inject(), so the flag keeps injection to one run. The cast
        // to MoreFragment holds only when this fragment is a MoreFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) e()).injectComponent((MoreFragment) Eb.d_2.a(this));
        }
    }
}
