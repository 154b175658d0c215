/*
 * The implementing component fills the given badge fragment's injected members through
 * injectLoginBadgeFragment.
 */
package di;

import com.zenredor.ui.login.badge.LoginBadgeFragment;

/**
 * Injects LoginBadgeFragment (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginBadgeFragmentInjector {
   void injectLoginBadgeFragment(LoginBadgeFragment loginBadgeFragment);
}
