package app.contacts

/**
 * The onboarding calls on the backend (ServiceModule builds it as app.contacts.ContactSharingRepository).
 */
interface OnboardingRepository {
    /** Records on the backend that the user has seen the onboarding; true on success. */
    suspend fun markOnboardingSeen(): Boolean
}
