/*
 * Builds the ContactSharingRepository by passing the context, the language repository and the
 * onboarding repository straight to ServiceModule.provideOnboardingStore. A null from the module
 * throws in Dagger's check and is never injected.
 */
package app.di;

import android.content.Context;

import app.contactsharing.ContactSharingRepository;
import app.contacts.OnboardingRepository;
import app.language.LanguageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnboardingStoreFactory implements Factory {
    public static ContactSharingRepository provideOnboardingStore(ServiceModule module, Context context,
            LanguageRepository languageRepository, OnboardingRepository onboardingRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideOnboardingStore(context, languageRepository, onboardingRepository));
    }
}
