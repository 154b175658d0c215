/*
 * The one injection entry point for the SSO password login screen; the fragment must call it
 * before it reads any injected field.
 */
package app.di;

import com.zenredor.ui.login.ssopass.LoginSsoPasswordFragment;

/**
 * Member injection into LoginSsoPasswordFragment; the fragment-level component implements it.
 */
public interface FragmentComponent {
    void injectLoginSsoPasswordFragment(LoginSsoPasswordFragment fragment);
}
