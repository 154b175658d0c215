/*
 * Holds only static factories; the single action carries no arguments, so ActionOnlyNavDirections
 * wraps just its id for NavController.navigate.
 */
package com.zenredor.ui.onboarding.metadata;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import events.grip.lbr1036.R;

/**
 * The actions of the onboarding graph's metadata destination (res/navigation/onboarding_navigation),
 * in the form the navigation Safe Args plugin writes them.
 */
public class OnboardingMetadataFragmentDirections {
    /**
     * Private constructor: the class is never instantiated.
     */
    private OnboardingMetadataFragmentDirections() {
    }

    /** From the last metadata step on to the contact-sharing step. */
    @NonNull
    public static NavDirections actionOnboardingMetadataToNext() {
        return new ActionOnlyNavDirections(R.id.action_onboarding_metadata_to_next);
    }
}
