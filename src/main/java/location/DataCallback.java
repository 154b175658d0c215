/*
 * Callback through which a LocationSnapshot is handed to its receiver.
 */
package location;

public interface DataCallback {
    public void onData(LocationSnapshot snapshot);
}
