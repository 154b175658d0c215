package app.feed2;

import Cb.f_2;
import app.ui.main.BaseConnectivityFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

public abstract class InjectableFragment extends BaseConnectivityFragment implements Eb.b_2 {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile f_2 componentManager;
    private boolean hasHiltContext;
    private boolean injected = false;

    /**
     * Built once and reused, so later attaches keep the wrapper created for the first context.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper wrapper = f_2.b(super.G(), this);
            this.componentContext = wrapper;
            this.hasHiltContext = yb.a_2.a(super.G());
        }
    }

    @Override
    public void E0(Activity activity) {
        super.E0(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A reattach must reuse the same activity, since the wrapper holds the first context it
        // was built from.
        Eb.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void F0(Context context) {
        super.F0(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public Context G() {
        // Before attach there is no base context, so null is returned instead of building a
        // wrapper around nothing.
        if (super.G() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater R0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.R0(savedInstanceState);
        // Cloning the inflater with the fragment-aware context lets inflated views get injection
        // from this fragment.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public h0_2.c_2 j() {
        return Bb.a_2.b(this, super.j());
    }

    // Lazily creates the component manager with double-checked locking
    public final f_2 getComponentManager() {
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

    protected void injectOnce() {
        // The flag is set before binding, so a second attach path (activity or context) never
        // binds twice.
        if (!this.injected) {
            this.injected = true;
            ((UserFeedBinder) e()).bindFragment((UserFeedFragment) Eb.d_2.a(this));
        }
    }
}
