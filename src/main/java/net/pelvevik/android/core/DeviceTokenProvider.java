/*
 * Supplies a Cognito ID token for the SDK, first from memory, then from SdkPreferences, and
 * otherwise by signing in to a user pool with the stored credentials. getToken loads the cached
 * key under this object's lock, and goes through fetchToken when no token is found or a sign-in is
 * running. In fetchToken, the AtomicBoolean lets only one caller start login while the others just
 * wait. The result arrives asynchronously through DeviceTokenAuthHandler, which writes idToken and
 * clears the flag.
 */
package net.pelvevik.android.core;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;

import java.util.concurrent.atomic.AtomicBoolean;

import location.LocationSnapshot;

public final class DeviceTokenProvider {
    // Username to authenticate with AWS Cognito
    final String username;
    // Password to authenticate with AWS Cognito
    final String password;
    private CognitoUser user;
    /**
     * True from the compareAndSet in fetchToken until the handler's onSuccess or onFailure resets
     * it.
     */
    public AtomicBoolean authInProgress = new AtomicBoolean(false);
    // Token taken from the Cognito session
    String idToken = null;
    /**
     * The handler holds this instance and works on its package-private fields.
     */
    private final AuthenticationHandler authHandler = new DeviceTokenAuthHandler(this);
    final Context appContext;
    final SdkPreferences storage;

    public DeviceTokenProvider(Context appContext, String username, String password,
                               SdkPreferences prefs) {
        this.appContext = appContext;
        this.username = username;
        this.password = password;
        storage = prefs;
    }

    private void login() {
        // A new pool and user are built on each login; getSessionInBackground returns at once and
        // reports back through authHandler.
        user =
                new CognitoUserPool(appContext, decode(""),
                        LocationSnapshot.unscramble(""), decode(""), Regions.US_EAST_1).getUser(
                        username);
        user.getSessionInBackground(authHandler);
    }

    // Reverses the XOR masking, alternating the key per character from the end
    public static String decode(Object o) {
        // Walks backward from the last character in steps of two: index i is XORed with 0xd and
        // index i-1 with 0x42. For length 3, indices 2 and 0 use 0xd and index 1 uses 0x42, and
        // the break ends an odd length at index 0. A non-String argument throws ClassCastException
        // at the cast.
        String s = (String) o;
        int length = s.length();
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i -= 2) {
            chars[i] = (char) (s.charAt(i) ^ 0xd);
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (s.charAt(i - 1) ^ 0x42);
        }
        return new String(chars);
    }

    private void awaitAuthentication() {
        int count = 0;
        // Polls at most 20 times at 500 ms, so a caller waits about 10 seconds at most and then
        // returns whatever idToken holds, which may be null.
        while (authInProgress.get() && count < 20) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt is printed and the loop keeps counting.
                e.printStackTrace();
            }
            count++;
        }
    }

    public String fetchToken() {
        // Only the caller that flips the flag from false to true starts a login; concurrent
        // callers wait on that same attempt.
        if (authInProgress.compareAndSet(false, true)) {
            login();
            awaitAuthentication();
        } else {
            awaitAuthentication();
        }
        return idToken;
    }

    public String getToken() {
        // The lock covers only the lazy read from preferences; the fetch path runs outside it.
        synchronized (this) {
            if (idToken == null) {
                idToken = storage.getSessionKey(appContext);
            }
        }
        // A token is returned directly only when one is known and no sign-in is running; otherwise
        // the caller blocks in fetchToken.
        return (idToken == null || authInProgress.get())
                ? fetchToken() : idToken;
    }

}
