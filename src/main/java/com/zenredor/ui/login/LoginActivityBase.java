/*
 * Supplies the login activity's dependency injection: a component manager made on first use, a
 * single injection into the concrete LoginActivity once the activity's context is available,
 * Hilt's activity view-model factory, and a saved-state holder attached in onCreate and cleared in
 * onDestroy. Every piece reaches the component through getComponentManager.
 */
package com.zenredor.ui.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.main.UpdateActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import di.LoginActivityInjector;

public abstract class LoginActivityBase extends UpdateActivity implements GeneratedComponentManager {
   /**
    * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
    * written by another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Guards inject, so a repeated context-available callback does not inject a second time.
    */
   private boolean injected = false;
   private SavedStateHandleHolder viewModelComponent;

   LoginActivityBase() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            LoginActivityBase.this.inject();
         }
      });
   }

   /**
    * Runs only when the application itself is a component manager; if the holder reports it is
    * invalid, it is given this activity's default view-model creation extras.
    */
   private void attachSavedStateComponent() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder component = this.getComponentManager().getSavedStateHandleHolder();
         this.viewModelComponent = component;
         if (component.isInvalid()) {
            this.viewModelComponent.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner one stops two racing threads from both creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      // The runtime type must be LoginActivity, or the cast to it throws ClassCastException; the
      // flag is set before the call, so later callbacks skip injection.
      if (!this.injected) {
         this.injected = true;
         ((LoginActivityInjector) this.generatedComponent()).injectLoginActivity(
                 (LoginActivity) UnsafeCasts.unsafeCast(this)
         );
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.attachSavedStateComponent();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Null when the application was not a component manager, because attachSavedStateComponent
      // then never assigned it.
      SavedStateHandleHolder holder = this.viewModelComponent;
      if (holder != null) {
         holder.clear();
      }
   }
}
