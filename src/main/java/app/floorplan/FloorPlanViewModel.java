/*
 * Holds the data for the notification opt-in screen: the current container, the translations
 * stream, and a preference write that records the screen was shown. Consecutive equal container
 * values are dropped. The repositories are read only in the constructor, and their LiveData is
 * kept and exposed.
 */
package app.floorplan;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.containers.ContainerRepository;
import app.container.ContainerEntity;
import model.AdInfoSource;
import app.translation.TranslationsRepository;

import com.zenredor.data.AppPreferences;

import kotlin.Unit;

public final class FloorPlanViewModel extends androidx.lifecycle.ViewModel {
    private final com.zenredor.data.AppPreferences sharedPreferences;
    private final androidx.lifecycle.LiveData<app.container.ContainerEntity> containerData;
    private final androidx.lifecycle.LiveData<model.AdInfoSource> translationsData;
    
    public FloorPlanViewModel(app.containers.ContainerRepository containerRepository,
            app.translation.TranslationsRepository translationsRepository,
            com.zenredor.data.AppPreferences sharedPref) {
        super();
        sharedPreferences = sharedPref;
        // distinctUntilChanged skips a value equal to the last one sent, so observers see the
        // container again only when it differs.
        containerData = Transformations.distinctUntilChanged(containerRepository.getContainer());
        translationsData = translationsRepository.getTranslations();
    }
    
    public final androidx.lifecycle.LiveData<app.container.ContainerEntity> getContainerData() {
        return containerData;
    }
    
    public final androidx.lifecycle.LiveData<model.AdInfoSource> getTranslationsData() {
        return translationsData;
    }
    
    // Returns null when the preferences are not available
    public final kotlin.Unit markFloorPlanOptInShown() {
        // Each step of the write chain is null-checked, and a null anywhere ends with a null
        // result instead of an exception.
        SharedPreferences preferences = (SharedPreferences) sharedPreferences.getPrefsSource().getValue();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean("IS_NOTIFICATION_ONBOARDING_ALREADY_SHOWN", true);
                if (updatedEditor != null) {
                    // apply writes asynchronously, so the flag may not be on disk yet when this
                    // returns.
                    updatedEditor.apply();
                    return Unit.INSTANCE;
                }
            }
        }
        return null;
    }
}
