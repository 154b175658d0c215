/*
 * A single no-argument callback: the host learns only that the steps finished.
 */
package cpf;

/**
 * Implemented by the activity hosting OnboardingMetadataFragment; told when the metadata steps are
 * done.
 */
public interface OnboardingMetadataListener {
    void onMetadataCompleted();
}
