/*
 * One method, implemented by the component, fills the injected members of the
 * LoginGuestEmailFragment it is given.
 */
package injection;

import com.zenredor.ui.login.regular.LoginGuestEmailFragment;

/**
 * Injects LoginGuestEmailFragment (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginGuestEmailFragmentInjector {
   void injectLoginGuestEmailFragment(LoginGuestEmailFragment loginGuestEmailFragment);
}
