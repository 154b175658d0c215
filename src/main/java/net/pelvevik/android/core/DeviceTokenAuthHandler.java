/*
 * Relays the Cognito sign-in callbacks back into the DeviceTokenProvider that created it, reading
 * and writing that provider's fields directly. When the pool asks for credentials, it hands back
 * the provider's username and password and resumes the task. On success it stores the session's ID
 * JWT in the provider and in SdkPreferences and clears the in-progress flag that
 * awaitAuthentication polls. On failure it also clears the flag, and for a matching message it
 * reports an error through the running LocationSdk.
 */
package net.pelvevik.android.core;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import tracking.Strings;

final class DeviceTokenAuthHandler implements AuthenticationHandler{

    final DeviceTokenProvider helper;

    DeviceTokenAuthHandler(DeviceTokenProvider helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        // The token is assigned before the flag is cleared, because fetchToken returns idToken as
        // soon as its wait sees the flag drop.
        helper.idToken = userSession.getIdToken().getJWTToken();
        helper.authInProgress.set(false);
        helper.storage.setSessionKey(helper.appContext, helper.idToken);
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
        // The third argument is null, so no validation data map is sent with the credentials.
        AuthenticationDetails authDetails = new AuthenticationDetails(helper.username, helper.password, null);
        continuation.setAuthenticationDetails(authDetails);
        // continueTask resumes the sign-in; the outcome arrives later in onSuccess or onFailure.
        continuation.continueTask();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        // The continuation is not resumed here, so authInProgress stays set and waiters stop only
        // at the awaitAuthentication limit of 20 sleeps of 500 ms.
        Log.w(Strings.decode(""), Strings.decode(""));
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        Log.w(Strings.decode(""), Strings.decode(""));
    }

    @Override
    public void onFailure(Exception ex) {
        Log.e(Strings.decode(""), Strings.decode(""), ex);

        // Clearing the flag lets waiting fetchToken calls return at once, with idToken left
        // unchanged.
        helper.authInProgress.set(false);

        LocationSdk instance = LocationSdk.getInstance();
        // getInstance is null before start and after shutdown, so no report is made then;
        // reportError also stops the SDK.
        if (instance != null && ex.getMessage() != null
                && ex.getMessage().contains(Strings.decode(""))) {
            instance.reportError("");
        }
    }

}
