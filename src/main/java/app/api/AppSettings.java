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
    String getAndroidId();

    /**
     * @return the Authorization header value of the app
     */
    String getAuthorization();

    /**
     * @return the signed-in user's access token, or null
     */
    String getAccessToken();

    /**
     * @return the User-Agent string for HTTP requests
     */
    String getUserAgent();
}
