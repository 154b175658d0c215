/*
 * Connects the login password screen to Hilt injection. The first attach builds a component-backed
 * ContextWrapper around the host context. It then injects the fragment through the component of a
 * FragmentComponentManager that is created lazily and only once. getContext and the layout
 * inflater return the wrapped context, and view models get a factory that Hilt wraps. The wrapper,
 * the manager and the injected flag are per-instance state that these methods share.
 */
package com.zenredor.ui.login.regular;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.LoginPasswordFragmentInjector;

/**
 * Abstract, with a package-private constructor, limiting subclasses to this package.
 * injectIfNeeded casts this instance to LoginPasswordFragment, so the concrete class must be that
 * type.
 */
public abstract class HiltLoginPasswordFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Stays null until initContextIfNeeded runs; a non-null value marks a prior attach for the check
   * in onAttach.
   */
  private ContextWrapper componentContext;

  /**
   * Set only together with the wrapper, from the FragmentGetContextFix check on the host context;
   * false before that.
   */
  private boolean isHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Memoize this to inject only once.
  private boolean injected = false;

  HiltLoginPasswordFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists; the second, under
    // componentLock, stops two racing threads from each building one.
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
    // Overridable creation step; it runs once per fragment, inside the lock.
    return new FragmentComponentManager(this);
  }

  private void initContextIfNeeded() {
    if (componentContext == null) {
      // The base Fragment context is read instead of this class's getContext, which would recurse
      // back here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Allows a repeat attach only to the activity that the current wrapper belongs to; any other
    // activity trips the state check, since this instance was injected for the first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    // Safe to reach twice per attach: both helpers return early after their first run.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Without a host context, the wrapper is only handed out when the flag allows it.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    // If there is no host context, this line runs only when an earlier init set isHiltContext, so
    // it returns the wrapper kept from that init.
    initContextIfNeeded();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a component-backed wrapper gives inflated views access to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injection Binding for this Fragment. */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set ahead of the injection call and never reset, so injection runs at most once per
      // instance, even across re-attaches or reentry.
      injected = true;
      ((LoginPasswordFragmentInjector) generatedComponent()).injectLoginPasswordFragment(((LoginPasswordFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt takes the base factory and returns the factory used to create this fragment's view
    // models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
