/*
 * Single-method callback; the host decides what follows the finished step.
 */
package onboarding;

/**
 * Implemented by the activity hosting OnboardingContactSharingFragment; told when the
 * contact-sharing step is finished.
 */
public interface OnboardingListener {
    void onFinished();
}
