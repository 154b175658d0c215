/*
 * One method, implemented by the component, fills the injected members of the LoginEmailFragment
 * it is given.
 */
package injection;

import com.zenredor.ui.login.regular.LoginEmailFragment;

/**
 * Injects LoginEmailFragment (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginEmailFragmentInjector {
   void injectLoginEmailFragment(LoginEmailFragment loginEmailFragment);
}
