/*
 * Builds two file names for each process, one for session data and one for settings, by placing
 * the Base64 form of the current process name between a fixed prefix and suffix. Both names are
 * computed once when the class loads and are read through the singleton's getters.
 */
package app.session4;

import android.util.Base64;

import app.text.StringHelpers;

public final class FirebaseSessionKeys {
    public static final FirebaseSessionKeys INSTANCE = new FirebaseSessionKeys();
    // URL-safe Base64 of the current process name, without line wrapping
    private static final String processNameHash = Base64.encodeToString(StringHelpers.encodeToBytes(ProcessInspector.INSTANCE.getCurrentProcessName()), 10);
    /**
     * Static initializers run in text order, so processNameHash is set before either name is
     * built; processes with different names get different file names.
     */
    private static final String sessionDataFileName = "firebase_session_" + processNameHash + "_data";
    private static final String sessionSettingsFileName;

    static {
        sessionSettingsFileName = "firebase_session_" + processNameHash + "_settings";
    }

    private FirebaseSessionKeys() {
    }

    public final String getSessionDataFileName() {
        return sessionDataFileName;
    }

    public final String getSessionSettingsFileName() {
        return sessionSettingsFileName;
    }
}
