/*
 * Exposes two LiveData streams to PersonalMessageFragment: the current container, whose config
 * themes the screen, and the translations for its labels. Both are taken from the repositories
 * once, at construction.
 */
package app.meeting;

import app.containers.ContainerRepository;
import app.translation.TranslationsRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public final class PersonalMessageViewModel extends ViewModel {
    private final androidx.lifecycle.LiveData containerState;
    private final androidx.lifecycle.LiveData translations;

    public PersonalMessageViewModel(ContainerRepository containerRepository, TranslationsRepository translationsRepository) {
        Intrinsics.checkNotNullParameter(containerRepository, "containerRepository");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        // distinctUntilChanged emits only when a value is not equal to the previous one, so
        // repeated identical containers do not re-theme the screen.
        this.containerState = Transformations.distinctUntilChanged(containerRepository.getContainer());
        // Passed through unchanged, so every emission reaches the observer.
        this.translations = translationsRepository.getTranslations();
    }

    public final androidx.lifecycle.LiveData getContainerState() {
        return this.containerState;
    }

    public final androidx.lifecycle.LiveData getTranslations() {
        return this.translations;
    }
}
