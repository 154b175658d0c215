/*
 * Carries the onboarding_seen flag as an integer, which defaults to 1.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class OnboardingSeenInfo(
    @SerializedName("onboarding_seen")
    val onboardingSeen: Int = 1
)
