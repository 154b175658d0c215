/*
 * Callback reporting that a connection is ready, or that it failed with a message.
 */
package location;

public interface ConnectionListener {
    void onReady();
    void onError(String error);
}
