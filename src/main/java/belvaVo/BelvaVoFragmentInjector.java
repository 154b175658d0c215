/*
 * Lets the component fill BelvaVoFragment's injected members.
 */
package belvaVo;

/** Member injection into BelvaVoFragment; the fragment component implements it. */
public interface BelvaVoFragmentInjector {
    void injectBelvaVoFragment(BelvaVoFragment fragment);
}
