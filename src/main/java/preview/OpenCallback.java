/*
 * Callback receiving either a decoded YuvFrame or the failure's Exception.
 */
package preview;

import geometry.YuvFrame;

public interface OpenCallback {
    void onSuccess(YuvFrame p);
    void onError(Exception e);
}
