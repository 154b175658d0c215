/*
 * One method, implemented by the component, fills the injected members of the
 * LoginPasswordFragment it is given.
 */
package injection;

import com.zenredor.ui.login.regular.LoginPasswordFragment;

/**
 * Injects LoginPasswordFragment (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginPasswordFragmentInjector {
   void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment);
}
