// Stand-in for CameraX (the camera is a device; CameraX is not served here): the camera's zoom.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
}
