/*
 * Both values are read fresh on every call; nothing is cached.
 */
package device;

import android.provider.Settings;

import com.zenredor.App;

import java.util.Locale;

/**
 * Device values sent with tracking and configuration requests: the device's id (its ANDROID_ID)
 * and the language code of the device's locale.
 */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getLanguageCode() {
        // The default locale's language code, for example "de" for a German locale; it follows the
        // default locale at call time.
        return Locale.getDefault().getLanguage();
    }
}
