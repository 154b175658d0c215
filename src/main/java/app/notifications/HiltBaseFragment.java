package app.notifications;

import Cb.f_2;

import Eb.b_2;
import Eb.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import app.ui.main.BaseConnectivityFragment;

/**
 * Supplies a component context that wraps the host context, and runs injection once, on first
 * attach.
 */
public abstract class HiltBaseFragment extends BaseConnectivityFragment implements b_2 {
    private ContextWrapper componentContext;

    private boolean needsContextFallback;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Built only once. A later attach reuses the wrapper, so the fallback flag is also taken from
     * the first host context.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.G(), this);
            needsContextFallback = yb.a_2.a(super.G());
        }
    }

    @Override
    public void E0(Activity activity) {
        super.E0(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper stays tied to the first activity, so attaching this same instance to a
        // different activity fails here.
        Eb.c_2.c(
            wrapper == null || f_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        inject();
    }

    @Override
    public void F0(Context context) {
        super.F0(context);
        ensureContext();
        inject();
    }

    @Override
    public Context G() {
        // Once detached, returns null like a plain fragment unless the fallback flag was set, and
        // then the wrapper is still returned.
        if (super.G() == null && !needsContextFallback) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater R0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R0(savedInstanceState);
        // Inflates views with the component context rather than the host one.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public h0_2.c_2 j() {
        return Bb.a_2.b(this, super.j());
    }

    // Created lazily under a lock so that only one component manager exists.
    public final f_2 componentManager() {
        // The volatile field lets the unlocked first check skip the lock once the manager exists.
        if (componentManager == null) {
            synchronized(componentLock) {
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

    // Runs the generated injection only once per instance.
    protected void inject() {
        // Both attach callbacks call this. The flag is set before the listener runs, so a nested
        // call does not inject twice.
        if (!injected) {
            injected = true;
            ((NotificationActionListener) e()).onNotificationAction((NotificationsFragment) d_2.a(this));
        }
    }
}
