package belvaVo;

import Cb.f_2;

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

/**
 * Base for a fragment that gets its members injected once it is attached, and that hands out a
 * context wrapped by the component manager.
 */
public abstract class InjectableFragment extends BaseConnectivityFragment implements b_2 {
    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper hostContext;
    // When set, G() hands out the wrapped context even if the fragment has no context of its own.
    private boolean contextFlag;

    private void ensureContext() {
        if (hostContext == null) {
            // Built once, on first need, and reused after that; the flag is read from the same
            // super context.
            hostContext = f_2.b(super.G(), this);
            contextFlag = yb.a_2.a(super.G());
        }
    }

    @Override
    public Context G() {
        // Gives null before attach so callers can tell a detached fragment, unless the flag says
        // to keep handing out the wrapper.
        if (super.G() == null && !contextFlag) {
            return null;
        }

        ensureContext();
        return hostContext;
    }

    @Override
    public void F0(Context context) {
        super.F0(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void E0(Activity activity) {
        super.E0(activity);

        // A retained fragment that attaches again to another activity would keep a stale wrapper,
        // so that case fails here.
        ContextWrapper wrapper = hostContext;
        c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater R0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R0(savedInstanceState);
        // Inflated views must see the wrapped context, so the inflater is cloned around it.
        Context wrappedContext = f_2.c(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public h0_2.c_2 j() {
        return Bb.a_2.b(this, super.j());
    }

    /**
     * Double-checked locking: the field is volatile, so a second thread sees the fully built
     * manager and never builds another.
     */
    public final f_2 getComponentManager() {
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

    protected void injectOnce() {
        // Attach can arrive through both F0 and E0; the flag makes injection run only on the first
        // of them.
        if (!injected) {
            injected = true;
            ((BelvaVoFragmentInjector) e()).injectBelvaVoFragment((BelvaVoFragment) d_2.a(this));
        }
    }

}
