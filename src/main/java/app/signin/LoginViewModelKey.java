/*
 * Cannot be instantiated; provide always returns true, its only output.
 */
package app.signin;

/**
 * Key entry for LoginViewModel in the activity component's view-model key set: it marks the
 * view model as one the Hilt factory creates.
 */
public final class LoginViewModelKey {
    private LoginViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
