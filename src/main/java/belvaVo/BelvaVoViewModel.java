/*
 * Exposes three LiveData streams for the belvaVo screen: translations from the translations
 * repository, the container, and network status from the application callback's session data. All
 * three are taken once in the constructor into final fields, so each getter returns the same
 * LiveData instance for the view model's whole lifetime.
 */
package belvaVo;

import app.containers.ContainerRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.translation.TranslationsRepository;

import app.callback.ApplicationCallback;

public final class BelvaVoViewModel extends ViewModel {
   private final LiveData container;
   private final LiveData networkStatus;
   private final LiveData translations;

   public BelvaVoViewModel(TranslationsRepository translationsRepository, ContainerRepository containerRepository, ApplicationCallback applicationCallback) {
      super();
      Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
      Intrinsics.checkNotNullParameter(containerRepository, "containerRepository");
      Intrinsics.checkNotNullParameter(applicationCallback, "applicationCallback");
      this.translations = translationsRepository.getTranslations();
      // distinctUntilChanged drops repeated equal containers, so observers are not triggered by
      // re-emitted identical values.
      this.container = Transformations.distinctUntilChanged(containerRepository.getContainer());
      this.networkStatus = applicationCallback.sessionData();
   }

   public final LiveData getContainer() {
      return this.container;
   }

   public final LiveData getNetworkStatus() {
      return this.networkStatus;
   }

   public final LiveData getTranslations() {
      return this.translations;
   }
}
