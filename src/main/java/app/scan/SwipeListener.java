/*
 * Callback for swipe and tap gestures detected on a notification item.
 */
package app.scan;

public interface SwipeListener {
    void onSwipe(String direction);

    void onTap(int view);
}
