/*
 * Provides Hilt injection for the onboarding flow activity. The constructor registers a
 * context-available listener, so inject runs once the activity gets a context, and the injected
 * flag stops it from running twice. The activity component manager is created lazily on first use.
 * It backs generatedComponent, the view model factory and the saved-state holder, which onCreate
 * fetches and onDestroy clears.
 */
package com.zenredor.ui.onboarding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.main.UpdateActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import di.OnboardingFlowInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectableOnboardingActivity extends UpdateActivity implements GeneratedComponentManager {
   private final Object componentLock;
   /**
    * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private boolean injected;
   private SavedStateHandleHolder lifecycleHelper;

   InjectableOnboardingActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerInjector();
   }

   private void registerInjector() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            InjectableOnboardingActivity.this.inject();
         }
      });
   }

   private void injectIfNeeded() {
      // Runs only when the Application is itself a Hilt component manager. Otherwise
      // lifecycleHelper stays null and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.lifecycleHelper = this.getComponentManager().getSavedStateHandleHolder();
         // An invalid holder receives the default view model creation extras before it is used.
         if (this.lifecycleHelper.isInvalid()) {
            this.lifecycleHelper.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking so the component manager is created only once.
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

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory in Hilt's activity factory so that view models created here
      // can receive injected dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // Setting the flag before injecting makes any repeated call return early. The cast below
         // assumes this object is an OnboardingFlowActivity.
         this.injected = true;
         ((OnboardingFlowInjector)this.generatedComponent()).injectOnboardingFlowActivity((OnboardingFlowActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.lifecycleHelper != null) {
         this.lifecycleHelper.clear();
      }

   }
}
