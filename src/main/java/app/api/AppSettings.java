package app.api;

/**
 * No getter declares whether it may return null.
 */
public interface AppSettings {
    /**
     * @return the selected language
     */
    String getLanguage();

    /**
     * @return the device identifier
     */
    String getDeviceId();

    /**
     * @return the platform code
     */
    String getPlatform();

    /**
     * @return the application version
     */
    String getAppVersion();

    /**
     * @return the User-Agent string for HTTP requests
     */
    String getUserAgent();
}
