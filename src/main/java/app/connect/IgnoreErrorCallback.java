/*
 * Listener whose onError does nothing, so errors the receiver reports are dropped.
 */
package app.connect;

public final class IgnoreErrorCallback implements ConnectSdkReceiver.ConnectListener {
    @Override
    public void onError(Exception e) {

    }
}
