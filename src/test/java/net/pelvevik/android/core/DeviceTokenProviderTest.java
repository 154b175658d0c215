package net.pelvevik.android.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.FakeAndroidKeyStore;

// The SDK's remote calls take their session token from DeviceTokenProvider, on a worker thread.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTokenProviderTest {

    // With no token stored yet, the first call signs the device in and gives the session's token.
    // The device's Cognito session is in the SDK's cache (the pool's client id is blank in this tree).
    @Test
    public void theFirstTokenIsTheSignedInSessions() throws Exception {
        FakeAndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        String idToken = jwt("id");
        AWSKeyValueStore cache = new AWSKeyValueStore(app, "CognitoIdentityProviderCache", true);
        cache.put("CognitoIdentityProvider..device.idToken", idToken);
        cache.put("CognitoIdentityProvider..device.accessToken", jwt("access"));

        DeviceTokenProvider provider = new DeviceTokenProvider(app, "device", "secret", new SdkPreferences());
        FutureTask<String> token = new FutureTask<>(provider::getToken);
        new Thread(token).start();
        while (!token.isDone()) {
            shadowOf(Looper.getMainLooper()).idle(); // the Cognito SDK answers on the main thread
            Thread.sleep(10);
        }

        assertEquals(idToken, token.get());
    }

    private static String jwt(String use) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        long exp = System.currentTimeMillis() / 1000 + 3600;
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(("{\"sub\":\"device\",\"token_use\":\"" + use + "\",\"exp\":" + exp + "}")
                        .getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString("sig".getBytes(StandardCharsets.UTF_8));
    }
}
