/*
 * Declares client operations to set or clear an account, sign in and start connecting.
 */
package api.options;

import O4.k_2;

public interface ClientCallbacks extends com.google.android.gms.common.api.a_2.f_2 {
    void setAccount(k_2 accountAccessor, boolean persist);

    void signIn(m5.f_2 callbacks);

    void clearAccount();

    void startConnection();
}
