/*
 * Base for Hilt-style injected fragments: it wraps the fragment's context, injects the fragment
 * once, and builds a component manager on demand. The first attach callback (E0 or F0) builds the
 * wrapped context, then runs injectOnce. G, R0 and injectOnce all depend on that wrapped context
 * or on the lazily created manager. The injection step casts to MeetingFilterFragment, so the
 * object d_2.a returns must be one.
 */
package app.filter2;

import Cb.f_2;

import Eb.b_2;
import Eb.c_2;
import Eb.d_2;

import app.ui.main.BaseConnectivityFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectedFragment
    extends BaseConnectivityFragment
    implements b_2 {

  private ContextWrapper baseContext;
  private boolean hasInjectedContext;
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void initializeContext() {
    if (baseContext == null) {
      // Runs only while baseContext is null, so later attaches keep the first wrapper and the
      // first hasInjectedContext value.
      baseContext = f_2.b(super.G(), this);
      hasInjectedContext = yb.a_2.a(super.G());
    }
  }

  @Override
  public void E0(Activity activity) {
    super.E0(activity);
    ContextWrapper wrapper = baseContext;
    // The condition is true on the first attach, when no wrapper exists yet. On later attaches,
    // f_2.d must return the same activity.
    c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    injectOnce();
  }

  @Override
  public void F0(Context context) {
    super.F0(context);
    initializeContext();
    injectOnce();
  }

  @Override
  public Context G() {
    // Before attach, with no injected context recorded, this returns null and does not build a
    // wrapper.
    if (super.G() == null && !hasInjectedContext) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.R0(savedInstanceState);
    // Inflated views get the context from f_2.c rather than the plain inflater context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public ViewModelProvider.Factory j() {
    return Bb.a_2.b(this, super.j());
  }

  public final f_2 getComponentManager() {
    // Double-checked locking: the field is volatile, and the second null check inside the lock
    // stops two threads from each creating a manager.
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
    // The flag is set before inject runs, so a second attach callback never injects again, even if
    // the first inject call threw.
    if (!injected) {
      injected = true;
      ((FragmentInjector) e())
              .inject((MeetingFilterFragment) d_2.a(this));
    }
  }
}
