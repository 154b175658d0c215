/*
 * Adapts a delegate to the ImageInfo interface. The tag bundle, Exif population and timestamp are
 * forwarded to the delegate, while rotation is fixed.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.L0_2;
import androidx.camera.core.impl.r_2;

import z.ImageInfo;

public final class CaptureControllerImpl implements ImageInfo {

    @NonNull
    private final r_2 delegate;

    public CaptureControllerImpl(@NonNull r_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    @NonNull
    public L0_2 getTagBundle() {
        return delegate.a();
    }

    @Override
    public void populateExifData(@NonNull C.h_2.b_2 exifBuilder) {
        delegate.b(exifBuilder);
    }

    @Override
    public int getRotationDegrees() {
        // Always reports 0 degrees; the delegate is not consulted for rotation.
        return 0;
    }

    @NonNull
    public r_2 getDelegate() {
        // Exposes the wrapped delegate so callers can reach it directly.
        return delegate;
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }
}
