// Stand-in for CameraX (the camera is a device; CameraX is not served here): the camera bound to a lifecycle.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
