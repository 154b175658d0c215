/*
 * Calling injectLoginActivity fills the given activity's injected fields from the implementing
 * component.
 */
package di;

import com.zenredor.ui.login.LoginActivity;

/**
 * Injects LoginActivity (Hilt-style); implemented by the component that the host's component manager
 * builds.
 */
public interface LoginActivityInjector {
   void injectLoginActivity(LoginActivity loginActivity);
}
