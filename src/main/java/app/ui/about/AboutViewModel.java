package app.ui.about;

import app.containers.ContainerRepository;
import app.translation.TranslationsRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.D_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

/**
 * Holds the container and translations streams for the About screen.
 */
public final class AboutViewModel extends e0_2 {
  private final D_2 containerData;
  private final D_2 translationsData;

  public AboutViewModel(
          final ContainerRepository containerRepository,
          final TranslationsRepository translationsRepository
  ) {
    super();
    Intrinsics.checkNotNullParameter(containerRepository, "containerRepository");
    Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");

    // Container data is passed through d0_2.a, while translations are used exactly as the
    // repository returns them.
    this.containerData = d0_2.a(containerRepository.getContainers());
    this.translationsData = translationsRepository.getTranslations();

  }

  public final D_2 getContainerData() {
    return containerData;
  }

  public final D_2 getTranslationsData() {
    return translationsData;
  }

}
