/*
 * Immutable value that pairs a camera id string with a config object and implements
 * CameraUseCaseAdapter.CameraId with value equality. Construction rejects null for either part,
 * and equals, hashCode and toString are all built from the two fields.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.a0_2;

final class CameraIdValue extends CameraUseCaseAdapter.CameraId {
    private final a0_2 cameraConfigId;
    private final String cameraIdString;

    CameraIdValue(String cameraIdString, a0_2 cameraConfigId) {
        // Both parts are null-checked here, so equals, hashCode and toString can dereference them
        // without further checks. The string is checked first.
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            throw new NullPointerException("Null cameraConfigId");
        }
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    @NonNull
    public a0_2 getCameraConfigId() {
        return this.cameraConfigId;
    }

    @Override
    @NonNull
    public String getCameraIdString() {
        return this.cameraIdString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so it is equal to any CameraId implementation with the
        // same string and config, not only to this class.
        if (o instanceof CameraUseCaseAdapter.CameraId) {
            CameraUseCaseAdapter.CameraId that = (CameraUseCaseAdapter.CameraId) o;
            return (!this.cameraIdString.equals(that.getCameraIdString()) || !this.cameraConfigId.equals(that.getCameraConfigId())) ? false : true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes with the multiplier 1000003, putting the id string in first, so
        // swapping the two components changes the result.
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
