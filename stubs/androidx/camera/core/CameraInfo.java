// Stand-in for CameraX (the camera is a device; CameraX is not served here): what the bound camera reports.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
