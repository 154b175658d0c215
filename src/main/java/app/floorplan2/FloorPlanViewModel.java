package app.floorplan2;

import app.containers.ContainerRepository;
import app.translation.TranslationsRepository;

import Mc.t_2;

import android.content.SharedPreferences;

import androidx.lifecycle.D_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

import com.zenredor.data.AppPreferences;

/** @noinspection unchecked*/
public final class FloorPlanViewModel extends e0_2 {

    private final boolean optInRequired;
    private final D_2 containerState;
    private final D_2 translationsState;
    public FloorPlanViewModel(ContainerRepository containerRepository, TranslationsRepository translationsRepository, AppPreferences sharedPreferences) {
        t_2.f(containerRepository, "containerRepository");
        t_2.f(translationsRepository, "translationsRepository");
        t_2.f(sharedPreferences, "sharedPreferences");

        containerState = d0_2.a(containerRepository.getContainerFlow());
        translationsState = translationsRepository.getTranslations();
        // A prefs source that has not produced a value leaves opt-in not required.
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences.getPrefsSource().e();

        // Read once at construction, so later changes to the flag do not affect this instance.
        optInRequired = sharedPreferences2 != null && !sharedPreferences2.getBoolean("IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN", false);
    }

    public final D_2 getContainerState() {
        return containerState;
    }

    public final boolean isOptInRequired() {
        return optInRequired;
    }

    public final D_2 getTranslationsState() {
        return translationsState;
    }
}
