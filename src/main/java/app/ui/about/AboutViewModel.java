/*
 * Holds the two LiveData streams that AboutFragment observes, created once in the constructor so
 * every observer shares the same instances. Container data is wrapped in distinctUntilChanged, so
 * an emission equal to the previous one is not passed on. Translations come straight from
 * TranslationsRepository. Both repositories must be non-null, or the constructor throws.
 */
package app.ui.about;

import app.containers.ContainerRepository;
import app.translation.TranslationsRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public final class AboutViewModel extends ViewModel {
  private final LiveData containerData;
  private final LiveData translationsData;

  public AboutViewModel(
          final ContainerRepository containerRepository,
          final TranslationsRepository translationsRepository
  ) {
    super();
    Intrinsics.checkNotNullParameter(containerRepository, "containerRepository");
    Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");

    // Container data is passed through Transformations.a, while translations are used exactly as the
    // repository returns them.
    this.containerData = Transformations.distinctUntilChanged(containerRepository.getContainer());
    this.translationsData = translationsRepository.getTranslations();

  }

  public final LiveData getContainerData() {
    return containerData;
  }

  public final LiveData getTranslationsData() {
    return translationsData;
  }

}
