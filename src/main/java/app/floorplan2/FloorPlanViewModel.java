/*
 * Exposes the container and translation streams to FloorPlanFragment. It decides once, at
 * construction, whether the location opt-in prompt is still needed.
 */
package app.floorplan2;

import app.containers.ContainerRepository;
import app.translation.TranslationsRepository;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenredor.data.AppPreferences;

/** @noinspection unchecked*/
public final class FloorPlanViewModel extends ViewModel {

    private final boolean optInRequired;
    private final LiveData containerState;
    private final LiveData translationsState;
    public FloorPlanViewModel(ContainerRepository containerRepository, TranslationsRepository translationsRepository, AppPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(containerRepository, "containerRepository");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        // distinctUntilChanged forwards a value only when it is not equal to the previous one, so
        // repeated identical containers do not re-run the fragment's observer.
        containerState = Transformations.distinctUntilChanged(containerRepository.getContainer());
        translationsState = translationsRepository.getTranslations();
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences.getPrefsSource().getValue();

        // Only the preference source's current value is read. If that value is null at
        // construction the flag is false, and later preference changes are not seen by this
        // instance. With prefs loaded and the key unset or false, it is true.
        optInRequired = sharedPreferences2 != null && !sharedPreferences2.getBoolean("IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN", false);
    }

    public final LiveData getContainerState() {
        return containerState;
    }

    public final boolean isOptInRequired() {
        return optInRequired;
    }

    public final LiveData getTranslationsState() {
        return translationsState;
    }
}
