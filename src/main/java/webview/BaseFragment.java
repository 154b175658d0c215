/*
 * Gives WebViewFragment Hilt injection. On attach it wraps the host context in a component-aware
 * wrapper, then casts the fragment component to WebViewFragmentInjector and injects exactly once.
 * getContext and the layout inflater hand out the wrapped context, so views and lookups made
 * through them reach the fragment component. The default ViewModel factory is routed through
 * Hilt's fragment factory, and the component manager is created lazily under a lock.
 */
package webview;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.main.BaseConnectivityFragment;
import com.zenredor.ui.main.other.webvew.WebViewFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The Hilt base of WebViewFragment: wraps its context in the fragment component's and injects it
 * once, through WebViewFragmentInjector, when it is attached.
 */
public abstract class BaseFragment extends BaseConnectivityFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach or getContext call, and kept after that because initializeContext
   * only sets it while it is null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from a Hilt flag on the base context; when true, getContext keeps returning the wrapper
   * even after the base context is gone.
   */
  private boolean hasBaseContext;

  /**
   * Volatile, so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment attached again to a different activity would keep a wrapper of the old one, so
    // the check fails instead of serving that context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
          + "should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, or once the base context is gone with the flag off, there is nothing to wrap
    // and null is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper makes every view it inflates see the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock keeps two threads from both creating a manager.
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

  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads call inject and both can run for one attach, so this flag keeps
    // injection to a single call.
    if (!injected) {
      injected = true;
      ((WebViewFragmentInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
