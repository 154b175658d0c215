/*
 * injectLoginCreatePasswordFragment hands an existing fragment to the implementing component,
 * which sets its injected members; it does not create the fragment.
 */
package di;

import com.zenredor.ui.login.badge.LoginCreatePasswordFragment;

/**
 * Injects LoginCreatePasswordFragment (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginCreatePasswordFragmentInjector {
   void injectLoginCreatePasswordFragment(LoginCreatePasswordFragment loginCreatePasswordFragment);
}
