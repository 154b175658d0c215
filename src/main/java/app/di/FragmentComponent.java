package app.di;

import com.zenredor.ui.login.ssopass.LoginSsoPasswordFragment;

/**
 * Injector of the SSO e-mail/password screen; the fragment component that its Hilt base gets
 * from the component manager implements it.
 */
public interface FragmentComponent {
   void injectLoginSsoPasswordFragment(LoginSsoPasswordFragment loginSsoPasswordFragment);
}
