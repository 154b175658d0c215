package app.floorplan2;

import Eb.b_2;
import Eb.c_2;
import Eb.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import app.ui.main.BaseConnectivityFragment;

import yb.a_2;

/** @noinspection unchecked*/
public abstract class HiltBaseFragment extends BaseConnectivityFragment implements b_2 {
    private boolean useParentContext;
    private boolean injected = false;
    private volatile Cb.f_2 componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper hiltContext;

    /**
     * Built once from the parent context; later calls reuse the same wrapper.
     */
    private void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = Cb.f_2.b(super.G(), this);
            this.useParentContext = a_2.a(super.G());
        }
    }

    @Override
    public void E0(Activity activity) {
        super.E0(activity);
        boolean valid;
        ContextWrapper contextWrapper = this.hiltContext;
        if (contextWrapper == null) {
            valid = true;
        } else {
            valid = (Cb.f_2.d(contextWrapper) == activity);
        }
        // A second attach with a different activity fails this check, because the kept wrapper is
        // bound to the first one.
        c_2.c(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.inject();
    }



    @Override
    public void F0(Context context) {
        super.F0(context);
        this.ensureHiltContext();
        this.inject();
    }

    @Override
    public Context G() {
        // Returns null while detached, unless the parent context is to be used.
        if (super.G() == null && !this.useParentContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public LayoutInflater R0(Bundle bundle) {
        LayoutInflater layoutInflater2 = super.R0(bundle);
        // The inflater is cloned so that views inflated for this fragment get the wrapped context.
        return layoutInflater2.cloneInContext(Cb.f_2.c(layoutInflater2, this));
    }


    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public h0_2.c_2 j() {
        return Bb.a_2.b(this, super.j());
    }

    /**
     * Double-checked locking on a volatile field creates a single component manager even across
     * threads.
     */
    public final Cb.f_2 getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }

            }
        }

        return this.componentManager;
    }

    protected Cb.f_2 createComponentManager() {
        return new Cb.f_2(this);
    }

    protected void inject() {
        // The flag makes injection run once even though both attach callbacks call it.
        if (!this.injected) {
            this.injected = true;
            Object entryPoint = this.e();

            FloorPlanFragment fragment = (FloorPlanFragment) d_2.a(this);

            ((FloorPlanEntryPoint) entryPoint).inject(fragment);

        }
    }
}
