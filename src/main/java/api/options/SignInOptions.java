/*
 * Holds sign-in options as an immutable value: four boolean flags, an account name, a server
 * client id, a hosted domain and two Long durations. Because the constructor ignores its
 * arguments, DEFAULT and any other instance carry identical state, and hashCode is computed from
 * those fixed values. ApiClientFactory casts its options argument to this type.
 */
package api.options;

import O4.p_2;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.d_2 {
    /**
     * Shared instance built with all-false flags and null values, including a null marker
     * argument.
     */
    public static final SignInOptions DEFAULT =
            new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    /**
     * Every field is final and set once in the constructor, so an instance never changes after
     * construction.
     */
    private final boolean forceSignIn;
    private final boolean offlineAccess;
    private final String accountName;
    private final boolean idTokenRequested;
    private final boolean serverAuthRequested;
    private final String serverClientId;
    private final String hostedDomain;
    private final Long expirationSeconds;
    private final Long refreshSeconds;

    // The arguments are not stored; every instance carries the default values.
    SignInOptions(boolean forceSignIn, boolean offlineAccess, String accountName, boolean idTokenRequested,
            String serverClientId, String hostedDomain, boolean serverAuthRequested, Long expirationSeconds,
            Long refreshSeconds, OptionsMarker marker) {
        this.forceSignIn = false;
        this.offlineAccess = false;
        this.accountName = null;
        this.idTokenRequested = false;
        this.serverAuthRequested = false;
        this.serverClientId = null;
        this.hostedDomain = null;
        this.expirationSeconds = null;
        this.refreshSeconds = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        return p_2.a(null, null) && p_2.a(null, null) && p_2.a(null, null) && p_2.a(null, null) && p_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // Nine slots in field declaration order, four false flags and five nulls, mirror exactly
        // what the constructor stores, so p_2.b always receives the same array.
        Object[] values = new Object[9];
        Boolean flag = Boolean.FALSE;
        values[0] = flag;
        values[1] = flag;
        values[2] = null;
        values[3] = flag;
        values[4] = flag;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return p_2.b(values);
    }
}
