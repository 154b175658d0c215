// Stand-in for CameraX (the camera is a device; CameraX is not served here): a frame's metadata.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
