/*
 * save overwrites one static field, while isLocationTrackingEnabled ignores that field and judges
 * only the theme passed in.
 */
package app.container;

/**
 * The container theme the event date provider last handled, and whether a theme turns on indoor
 * location tracking (it carries the positioning key, token and secret).
 */
public final class MessageStore {
    private static ChatTheme theme;

    private MessageStore() {
    }

    public static void save(ChatTheme config) {
        theme = config;
    }

    public static boolean isLocationTrackingEnabled(ChatTheme config) {
        // All three must be non-blank: a key and token with a secret of only spaces gives false,
        // since trim empties it.
        return notBlank(config.getCrowdConnectKey()) && notBlank(config.getCrowdConnectToken())
                && notBlank(config.getCrowdConnectSecret());
    }

    private static boolean notBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
