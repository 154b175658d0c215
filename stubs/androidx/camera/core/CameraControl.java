// Stand-in for CameraX (the camera is a device; CameraX is not served here): controls the bound camera.
package androidx.camera.core;

public interface CameraControl {
    void setZoomRatio(float ratio);
}
