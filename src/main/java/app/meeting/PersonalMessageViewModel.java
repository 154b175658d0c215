package app.meeting;

import app.containers.ContainerRepository;
import app.translation.TranslationsRepository;

import Mc.t_2;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

/**
 * Exposes the current container, which drives the theme, and the translations, which drive the
 * labels, for the personal message screen.
 */
public final class PersonalMessageViewModel extends e0_2 {
    private final androidx.lifecycle.D_2 containerState;
    private final androidx.lifecycle.D_2 translations;

    public PersonalMessageViewModel(ContainerRepository containerRepository, TranslationsRepository translationsRepository) {
        t_2.f(containerRepository, "containerRepository");
        t_2.f(translationsRepository, "translationsRepository");
        // The container source is wrapped once at construction, so every observer shares the same
        // LiveData.
        this.containerState = d0_2.a(containerRepository.getContainer());
        // Passed through directly, so this model shares the repository's LiveData instance.
        this.translations = translationsRepository.getTranslations();
    }

    public final androidx.lifecycle.D_2 getContainerState() {
        return this.containerState;
    }

    public final androidx.lifecycle.D_2 getTranslations() {
        return this.translations;
    }
}
