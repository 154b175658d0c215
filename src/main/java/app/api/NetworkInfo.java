package app.api;

/**
 * Has the same simple name as android.net.NetworkInfo, which AppUtils imports.
 */
public interface NetworkInfo {
    void onResult();

    boolean isCancelled();

    /** Whether the device has a network connection now. */
    boolean isConnected();
}
