package net.pelvevik.android.core;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import data.TextDecoder;

final class DeviceTokenAuthHandler implements AuthenticationHandler{

    final DeviceTokenProvider helper;

    DeviceTokenAuthHandler(DeviceTokenProvider helper) {
        this.helper = helper;
    }

    @Override
    public void e(CognitoUserSession userSession, CognitoDevice newDevice) {
        helper.idToken = userSession.b().c();
        helper.authInProgress.set(false);
        helper.storage.setSessionKey(helper.appContext, helper.idToken);
    }

    @Override
    public void c(AuthenticationContinuation continuation, String userId) {
        AuthenticationDetails authDetails = new AuthenticationDetails(helper.username, helper.password, null);
        continuation.g(authDetails);
        continuation.f();
    }

    @Override
    public void f(MultiFactorAuthenticationContinuation continuation) {
        Log.w(PersistentStore.unmask(""), TextDecoder.decodeText(""));
    }

    @Override
    public void d(ChallengeContinuation continuation) {
        Log.w(PersistentStore.unmask(""), TextDecoder.decodeText(""));
    }

    @Override
    public void b(Exception ex) {
        Log.e(PersistentStore.unmask(""), TextDecoder.decodeText(""), ex);

        helper.authInProgress.set(false);

        LocationSdk instance = LocationSdk.getInstance();
        if (instance != null && ex.getMessage() != null
                && ex.getMessage().contains(PersistentStore.unmask(""))) {
            instance.reportError("");
        }
    }

}
