/*
 * injectOnboardingFlowActivity lets the implementing component fill the given activity's injected
 * members.
 */
package di;

import com.zenredor.ui.onboarding.OnboardingFlowActivity;

/**
 * Injects OnboardingFlowActivity (Hilt-style); implemented by the component that the host's
 * component manager builds.
 */
public interface OnboardingFlowInjector {
   void injectOnboardingFlowActivity(OnboardingFlowActivity onboardingFlowActivity);
}
