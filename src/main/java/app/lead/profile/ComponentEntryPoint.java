/*
 * Declares the injection hook the fragment's component exposes for LeadProfileFragment.
 */
package app.lead.profile;

public interface ComponentEntryPoint {
    void inject(LeadProfileFragment leadProfileFragment);

}
