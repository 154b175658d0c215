package app.ui.filter;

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

public abstract class BaseHiltFragment extends BaseConnectivityFragment implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.G(), this);
      hasBaseContext = yb.a_2.a(super.G());
    }
  }

  @Override
  public void E0(Activity activity) {
    super.E0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
          + "should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void F0(Context context) {
    super.F0(context);
    initializeContext();
    inject();
  }

  @Override
  public Context G() {
    if (super.G() == null && !hasBaseContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater R0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.R0(savedInstanceState);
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

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ComponentInjector) e()).inject((FilterFragment) d_2.a(this));
    }
  }
}
