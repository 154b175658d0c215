// Stand-in for CameraX (the camera is a device; CameraX is not served here): a use case bound to the
// camera.
package androidx.camera.core;

public abstract class UseCase {
}
