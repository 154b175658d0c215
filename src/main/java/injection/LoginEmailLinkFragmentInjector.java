/*
 * One method, implemented by the component, fills the injected members of the
 * LoginEmailLinkFragment it is given.
 */
package injection;

import com.zenredor.ui.login.regular.LoginEmailLinkFragment;

/**
 * Injects LoginEmailLinkFragment (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginEmailLinkFragmentInjector {
   void injectLoginEmailLinkFragment(LoginEmailLinkFragment loginEmailLinkFragment);
}
